/*
 * Hosts the main screen as two tabs, messages and contacts, paired with a ViewPager.
 * fragmentClasses, tabIcons and tabTitles are parallel arrays indexed by tab position, so an entry
 * added to one needs matching entries in the others. onCreate reads the start page from the "page"
 * extra. setupTabs then builds the tab host and both change listeners, and after that setupPages
 * gives the pager its fragments and selects the start page on both.
 */
package com.cyvonix.im.roster.im;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.cyvonix.im.app.GuidPagerAdapter;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class IMMainActivity extends BaseFragmentActivity {

	FragmentTabHost tabHost;
	ViewPager vpMain;

	// The Tab View
	private LayoutInflater inflater;
	// The Fragments
	@SuppressWarnings("rawtypes")
	private Class[] fragmentClasses = { IMMessagesActivity_.class,
			ContactListFragment.class };
	// The images
	private int[] tabIcons = { R.drawable.cyvonix_selector,
			R.drawable.contacts_selector };
	// The Indicators
	private String tabTitles[] = { "律信", "通讯录" };

	private List<Fragment> fragments = new ArrayList<Fragment>();

	// Default to 0
	private int currentPage = 0;

	/**
	 * @param id
	 *            tab index
	 * @return View
	 */
	private View createTabView(final int id) {
		// Fills one tab indicator from the parallel arrays at index id, so id must be below
		// tabTitles.length.
		View view = inflater.inflate(R.layout.tab_content, null);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.tab_imageview);
		TextView textView = (TextView) view.findViewById(R.id.tab_textview);
		imageView.setImageResource(tabIcons[id]);
		textView.setText(tabTitles[id]);
		textView.setTextColor(getResources().getColorStateList(
				R.color.bottom_text_selector));
		return view;
	}

	private void setupTabs() {
		inflater = LayoutInflater.from(this);
		// Initialize the FragmentTabHost.
		tabHost = (FragmentTabHost) this.findViewById(android.R.id.tabhost);
		// The tab host uses the ViewPager's id as its content container.
		tabHost.setup(this, this.getSupportFragmentManager(), R.id.vpMain);
		tabHost.getTabWidget().setDividerDrawable(null);
		// Set Listeners to sync the Pager and the TabHost
		tabHost.setOnTabChangedListener(new MainTabChangeListener(this));

		// For Pager, same with the Tab Host.
		vpMain = (ViewPager) this.findViewById(R.id.vpMain);
		vpMain.setOnPageChangeListener(new MainPageChangeListener(
				this));
		// Each tab is keyed by its title, and the fragment class at the same index is the one
		// registered for that tab.
		for (int i = 0, length = tabTitles.length; i < length; i++) {
			TabHost.TabSpec spec = tabHost.newTabSpec(tabTitles[i]).setIndicator(
					createTabView(i));
			tabHost.addTab(spec, fragmentClasses[i], null);
			tabHost.setTag(i);

		}
	}

	private void setupPages() {
		Fragment homeFragment = new IMMessagesActivity_();
		Fragment newFriendsFragment = new ContactListFragment();
		fragments.add(homeFragment);
		fragments.add(newFriendsFragment);
		// The pager gets its own fragment instances in the same order as the tabs, so page i and
		// tab i show the same kind of screen.
		vpMain.setAdapter(new GuidPagerAdapter(getSupportFragmentManager(), fragments));
		// Tab and page are both moved to currentPage so the two start out in agreement.
		tabHost.setCurrentTab(currentPage);
		vpMain.setCurrentItem(currentPage);
	}

	void setupUi() {
		setupTabs();
		setupPages();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.im_main_activity);
		// An intent without "page" starts on the first tab, index 0.
		currentPage = this.getIntent().getIntExtra("page", 0);
		if (currentPage > fragmentClasses.length) {
			currentPage = 0;
		}
		setupUi();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.add, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean rslt = true;// 消耗掉了
		switch (item.getItemId()) {
		// The add action opens the add-contact screen and is reported as consumed; any other item
		// goes to the superclass.
		case R.id.action_add: {
			startActivity(new Intent(this,IMAddRosterActivity_.class));
		}
			break;
		default: {
			rslt = super.onOptionsItemSelected(item);
		}
			break;
		}
		return rslt;
	}

}
