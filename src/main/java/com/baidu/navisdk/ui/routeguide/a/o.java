/*
 * First-button listener of the dialog built in c_2.i(); a click opens the system location source
 * settings from the controller's activity. If that fails, including when the activity has been
 * cleared, the error is logged and a toast is shown instead.
 */
package com.baidu.navisdk.ui.routeguide.a;

import android.content.Intent;

import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.ui.widget.BNDialog;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.cyvonix.im.app.R;

class o implements BNDialog.OnNaviClickListener {
    final c_2 a;

    o(c_2 controller) {
        this.a = controller;
    }

    @Override
    public void onClick() {
        try {
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            a.e.startActivity(intent);
        } catch (Exception ex) {
            LogUtil.e("", ex.toString());
            TipTool.onCreateToastDialog(a.f, JarUtils.getResources().getString(R.dimen.activity_horizontal_margin));
        }

    }
}
