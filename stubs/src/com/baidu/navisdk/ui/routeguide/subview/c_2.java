// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the assist-guide panel, with nothing to show here.
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

public class c_2 {
	/** Told about the panel's events; it has none here. */
	public interface b {
	}

	public c_2(Context context, ViewGroup container, b_2 listener) {
	}

	public void a() {
	}

	public void b() {
	}

	public void c() {
	}

	public void a(Configuration newConfig) {
	}

	public void a(Bundle guide) {
	}

	public void a(b callback) {
	}
}
