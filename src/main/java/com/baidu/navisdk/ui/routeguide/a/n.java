/*
 * Second-button listener of the dialog built in c_2.i(); a click shows a fixed toast message
 * through the controller's application context.
 */
package com.baidu.navisdk.ui.routeguide.a;

import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.ui.widget.BNDialog;
import com.baidu.navisdk.util.jar.JarUtils;
import com.cyvonix.im.app.R;

class n implements BNDialog.OnNaviClickListener {
    final c_2 a;

    n(c_2 controller) {
        this.a = controller;
    }

    @Override
    public void onClick() {
        TipTool.onCreateToastDialog(a.f, JarUtils.getResources().getString(R.dimen.default_title_indicator_top_padding));
    }
}
