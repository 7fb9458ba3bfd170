/*
 * Fragment pager over a given fragment list. FragmentPagerAdapter calls getItem only when the
 * FragmentManager does not yet hold that position's fragment.
 */
package com.cyvonix.im.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class GuidPagerAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragments;

	public GuidPagerAdapter(FragmentManager fm,
			List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int pos) {
		return fragments.get(pos);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

}
