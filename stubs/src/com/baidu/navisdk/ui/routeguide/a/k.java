// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the countdown dialog's button exits at once.
package com.baidu.navisdk.ui.routeguide.a;

import com.baidu.navisdk.ui.widget.BNDialog;

class k implements BNDialog.OnNaviClickListener {
	final c_2 a;

	k(c_2 controller) {
		this.a = controller;
	}

	@Override
	public void onClick() {
		a.a.removeMessages(1);
		a.U();
		a.g();
	}
}
