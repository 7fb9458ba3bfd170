// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): saves the route's nodes as the continue-navigation history.
package com.baidu.navisdk.ui.routeguide.a;

class q implements Runnable {
	final c_2 a;

	q(c_2 controller) {
		this.a = controller;
	}

	@Override
	public void run() {
		a.V();
	}
}
