/*
 * Lets the user browse directories under external storage in a grid and confirm a choice. browse
 * replaces the contents of files, the list behind the grid, with a directory's children and
 * records the parent path. The back key walks up one level until the root is reached. The static
 * selectedFiles list is shared by all instances and outlives this activity.
 */
package com.cyvonix.im.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：文件浏览
 * 
 */
public class FileSelectActivity extends Activity {
	/**
	 * Static, so its contents persist across launches until some code clears it.
	 */
	public static List<File> selectedFiles = new ArrayList<File>();
	 //当前路径
    private String currentPath;
    //路径Label
    private TextView pathView;
    //网格视图
    private GridView gridView;
    Context context = this;
	List<File> files = new ArrayList<File>();
	//文件操作适配器
	private FileSelectAdapter fileAdapter;
	//根目录路径和父目录路径
	private String rootPath, parentPath;
	//确定按钮
	private Button okButton;
	
	private void initViews() {
		pathView = (TextView) findViewById(R.id.tv_file_path);
		okButton = (Button) findViewById(R.id.btn_ok);
		gridView = (GridView) findViewById(R.id.gv_files);
		fileAdapter = new FileSelectAdapter(this);
		//设置Adapter
		gridView.setAdapter(fileAdapter);
		// 设置grid view项被单击的监听器
		gridView.setOnItemClickListener(new FileSelectItemClickListener(this));
		okButton.setOnClickListener(new FileSelectConfirmListener(this));
		loadRootDirectory();
		// 添加
		LuximApplication.getInstance().addActivity(this);
	}

	/**
	 * 浏览指定路径下的文件
	 * 
	 * @param path
	 *            指定路径
	 */
	final void browse(String path) {
		currentPath = path;
		pathView.setText(path);
		if (!files.isEmpty()) {
			files.clear();
		}
		File f = new File(path);
		// parentPath is only updated away from the root; at the root it keeps its last value,
		// which onKeyDown never uses because it checks for the root first.
		if (!currentPath.equals(rootPath)) {
			parentPath = f.getParent();
		}
		// 无法读取的目录返回null
		File[] children = f.listFiles();
		// listFiles returns null for unreadable or non-directory paths, which leaves the grid
		// empty.
		if (children != null) {
			for (File file : children) {
				files.add(file);
			}
		}
		fileAdapter.notifyDataSetChanged();
	}

	/**
	 * 加载根目录
	 */
	private void loadRootDirectory() {
		// The root is the absolute external storage path, and back navigation stops there.
		rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
		browse(rootPath);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_file_select);
		// 初始化组件
		initViews();
		LuximApplication.getInstance().addActivity(this);
	}

	/**
	 * 点击手机按钮时调用
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// From root/a/b this browses root/a and returns true; at the root the key is not
			// consumed and false is returned.
			if (!currentPath.equals(rootPath)) {
				browse(parentPath);
				return true;
			}
		}
		return false;
	}
}
