/*
 * Shows the notes of one case step and an input box for writing a new note. The step arrives as
 * the "case_note" extra, and its notes are copied into the notes list that CaseNoteAdapter
 * displays under a header row labelled "时间". The submit button gets a CaseNoteSaveClickListener
 * built with this activity, which has package access to noteContent, notes, noteAdapter, stepVo
 * and loadingDialog.
 */
package com.cyvonix.im.app.lecase;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.lkxle.bean.BCaseNote;
import com.cyvonix.im.lkxle.bean.CaseStepVo;
import com.cyvonix.im.app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 写日志
 */
public class CaseWriteNoteActivity extends TitleActivity {

	// 输入框
	EditText noteContent;

	// 显示步骤名称
	private TextView titleView;

	// 日志列表
	private ListView noteListView;

	// 提交
	private Button submitButton;

	private void initViews() {
		// The dialog is created here, so it exists only once initViews has run.
		loadingDialog = new LoadingDialog(context);
		titleView = (TextView) findViewById(R.id.title);
		
		noteListView = (ListView) findViewById(R.id.note_list);
		noteContent = (EditText) findViewById(R.id.note_content);
		submitButton = (Button) findViewById(R.id.submit);

		View footerView = LinearLayout.inflate(context, R.layout.item_case_main_word, null);
		// Reuses the list-row layout as a header and relabels its key_word cell as "时间".
		TextView keyWordView = (TextView)footerView.findViewById(R.id.key_word);
		keyWordView.setText("时间");
		noteListView.addHeaderView(footerView);
		
		noteAdapter = new CaseNoteAdapter(this, context, notes, R.layout.item_case_main_word);
		noteListView.setAdapter(noteAdapter);		
		
		// stepVo must already be read from the intent, which onCreate does before calling
		// initViews.
		titleView.setText(stepVo.getStepName());
	}

	private void bindClicks() {
		submitButton.setOnClickListener(new CaseNoteSaveClickListener(this));
	}

	CaseNoteAdapter noteAdapter;
	CaseStepVo stepVo;
	
	List<BCaseNote> notes = new ArrayList<BCaseNote>();
	
	LoadingDialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_case_note);
		setTitleText("写日志");
		
		stepVo = (CaseStepVo) getIntent().getSerializableExtra("case_note");
		
		// getNotes must not return null, or addAll throws. The notes are copied, so later changes
		// to notes do not touch the step's own list.
		notes.addAll(stepVo.getNotes());
		
		initViews();
		
		bindClicks();
	}
}
