// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the exit dialog's cancel button (the dialog closes itself).
package com.baidu.navisdk.ui.routeguide.a;

import com.baidu.navisdk.ui.widget.BNDialog;

class l implements BNDialog.OnNaviClickListener {
	final c_2 a;

	l(c_2 controller) {
		this.a = controller;
	}

	@Override
	public void onClick() {
	}
}
