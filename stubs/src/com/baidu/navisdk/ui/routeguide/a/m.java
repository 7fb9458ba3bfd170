// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the exit dialog's confirm button.
package com.baidu.navisdk.ui.routeguide.a;

import com.baidu.navisdk.ui.widget.BNDialog;

class m implements BNDialog.OnNaviClickListener {
	final c_2 a;

	m(c_2 controller) {
		this.a = controller;
	}

	@Override
	public void onClick() {
		a.g();
	}
}
