/*
 * Pager screen over image paths from the intent with a 1-based "current/total" label, using
 * Universal Image Loader display options. The options are built in onCreate and kept in a
 * package-visible field. The activity itself is passed to ImagePagerAdapter2. On destroy the
 * shared loader's memory cache is cleared.
 */
package com.cyvonix.im.app;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.Window;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.base.MyJazzyViewPager;

import java.util.List;

public class ImageDetailsActivity2 extends BaseActivity implements
		OnPageChangeListener {
	List<String> imagePaths;
	private ImagePagerAdapter2 pagerAdapter;
	MyJazzyViewPager jazzyPager;
	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions;

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	private TextView pageText;

	@Override
	public void onPageSelected(int pos) {
		// Same 1-based label: pos 0 of 4 paths shows "1/4".
		pageText.setText(pos + 1 + "/" + imagePaths.size());
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_image_details);
		int pos = getIntent().getIntExtra("image_position", 0);
		// Shows the launcher icon while loading and on failure, caches in memory and on disk, and
		// scales exactly. RGB_565 takes 2 bytes per pixel instead of 4 for ARGB_8888, and each
		// image fades in over 300 ms.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_launcher_le_144)
				.showImageOnFail(R.drawable.ic_launcher_le_144).cacheInMemory(true).cacheOnDisk(true)
				.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(300))
				.build();
		imagePaths = (List<String>) getIntent().getSerializableExtra(
				"iamge_paths");
		pageText = (TextView) findViewById(R.id.page_text);
		jazzyPager = (MyJazzyViewPager) findViewById(R.id.view_pager);
		pagerAdapter = new ImagePagerAdapter2(this);
		jazzyPager.setAdapter(pagerAdapter);
		jazzyPager.setCurrentItem(pos);
		jazzyPager.setOnPageChangeListener(this);
		// Also shows the label for the starting page, since onPageSelected is not called for the
		// initial setCurrentItem.
		String indexString = pos + 1 + "/" + imagePaths.size();
		pageText.setText(indexString);
		LuximApplication.getInstance().addActivity(this);
	}

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the memory cache of the singleton, which every other user of
		// ImageLoader.getInstance() shares; the disk cache is left as is.
		imageLoader.clearMemoryCache();
	}
}
