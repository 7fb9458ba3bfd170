// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the controller's callback for the assist-guide panel.
package com.baidu.navisdk.ui.routeguide.a;

class i implements com.baidu.navisdk.ui.routeguide.subview.c_2.b {
	final c_2 a;

	i(c_2 controller) {
		this.a = controller;
	}
}
