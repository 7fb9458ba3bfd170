package com.cyvonix.im.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.af;
import android.support.v4.app.an;

import java.util.List;

/**
 * Serves fragments from the list, so list order is page order.
 */
public class GuidPagerAdapter extends an {
	private List<Fragment> fragments;

	public GuidPagerAdapter(af fm,
			List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment a(int pos) {
		return fragments.get(pos);
	}

	@Override
	public int b() {
		return fragments.size();
	}

}
