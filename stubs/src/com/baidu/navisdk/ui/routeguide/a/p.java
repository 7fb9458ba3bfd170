// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the auto-hide task hides the guidance buttons.
package com.baidu.navisdk.ui.routeguide.a;

class p implements Runnable {
	final c_2 a;

	p(c_2 controller) {
		this.a = controller;
	}

	@Override
	public void run() {
		if (a.m != null)
			a.m.b();
	}
}
