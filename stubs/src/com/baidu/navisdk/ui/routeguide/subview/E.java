// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): a guidance panel with nothing to show here.
package com.baidu.navisdk.ui.routeguide.subview;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

public class E {
	public E(Activity activity, ViewGroup container, b_2 listener) {
	}

	public void a(boolean dayMode) {
	}

	public void a(int guideType) {
	}

	public void a(Bundle guide) {
	}

	public void b(Bundle guide) {
	}

	public void b() {
	}

	public void c() {
	}

	public void f() {
	}

	public void g() {
	}

	public void h() {
	}
}
