/*
 * Shows a five-page swipeable introduction with a circle indicator. initPages inflates the same
 * image layout once per page and fills it with a decoded drawable. Only the last page reveals its
 * start button, whose listener receives this activity. The page views are built once and passed as
 * a list to GuidPageAdapter.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.base.CirclePageIndicator;
import com.cyvonix.im.app.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class GuidActivity extends BaseActivity {
	//ViewPager滑动导航
	private ViewPager viewPager;
	//指示器
	private CirclePageIndicator pageIndicator;
	//要显示的页面列表
	private List<View> pages = new ArrayList<View>();
	
	private void initPages(){
		pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		View page1 = LinearLayout.inflate(context, R.layout.image_view, null);
		((ImageView) page1.findViewById(R.id.image_view))
				.setImageBitmap(ImageUtils.decodeSampledBitmap(getResources(), R.drawable.start1, 480, 720));
		pages.add(page1);
		View page2 = LinearLayout.inflate(context, R.layout.image_view, null);
		((ImageView) page2.findViewById(R.id.image_view))
				.setImageBitmap(ImageUtils.decodeSampledBitmap(getResources(), R.drawable.start2, 480, 720));
		pages.add(page2);
		View page3 = LinearLayout.inflate(context, R.layout.image_view, null);
		((ImageView) page3.findViewById(R.id.image_view))
				.setImageBitmap(ImageUtils.decodeSampledBitmap(getResources(), R.drawable.start3, 480, 720));
		pages.add(page3);
		View page4 = LinearLayout.inflate(context, R.layout.image_view, null);
		((ImageView) page4.findViewById(R.id.image_view))
				.setImageBitmap(ImageUtils.decodeSampledBitmap(getResources(), R.drawable.start4, 480, 720));
		pages.add(page4);
		View page5 = LinearLayout.inflate(context, R.layout.image_view, null);
		((ImageView) page5.findViewById(R.id.image_view))
			.setImageBitmap(ImageUtils.decodeSampledBitmap(getResources(), R.drawable.start5, 480, 720));
		pages.add(page5);
		// The button is looked up only on page5; the other pages leave it as the layout defines
		// it.
		Button button = (Button) page5.findViewById(R.id.btn_start);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new GuidLoginClickListener(this));
		viewPager.setAdapter(new GuidPageAdapter(this, pages));
		// Binds the indicator to the pager, after the adapter is set, so it follows the current
		// page.
		pageIndicator.setViewPager(viewPager);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView; the platform throws if content has
		// already been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_guid);
		initPages();
	}

}
