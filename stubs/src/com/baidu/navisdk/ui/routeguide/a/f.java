// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): a task the controller posts; it has nothing to do here.
package com.baidu.navisdk.ui.routeguide.a;

class f implements Runnable {
	final c_2 a;

	f(c_2 controller) {
		this.a = controller;
	}

	@Override
	public void run() {
	}
}
