/*
 * Full-screen pager over a list of image paths passed in the intent, with a "current/total" label
 * above it. It opens at the "image_position" extra and updates the label on each page selection.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Window;
import android.widget.TextView;

import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.base.MyJazzyViewPager;

import java.util.List;

public class ImageDetailsActivity extends BaseActivity implements
		OnPageChangeListener {
	List<String> imagePaths;
	private ImagePagerAdapter pagerAdapter;
	MyJazzyViewPager jazzyPager;
	private TextView pageText;

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int pos) {
		// Evaluated left to right, so pos + 1 is integer addition before concatenation: pos 2 of 5
		// paths gives "3/5".
		pageText.setText(pos + 1 + "/" + imagePaths.size());
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_image_details);
		// Defaults to the first page when the extra is absent.
		int pager = getIntent().getIntExtra("image_position", 0);
		// The key is spelled "iamge_paths" and must match the sender exactly, and the list must be
		// present since size() is called on it below.
		imagePaths = (List<String>) getIntent().getSerializableExtra(
				"iamge_paths");
		pageText = (TextView) findViewById(R.id.page_text);
		jazzyPager = (MyJazzyViewPager) findViewById(R.id.view_pager);
		pagerAdapter = new ImagePagerAdapter(this);
		jazzyPager.setAdapter(pagerAdapter);
		jazzyPager.setCurrentItem(pager);
		jazzyPager.setOnPageChangeListener(this);
		String indexString = pager + 1 + "/" + imagePaths.size();
		pageText.setText(indexString);
		LuximApplication.getInstance().addActivity(this);
	}

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
