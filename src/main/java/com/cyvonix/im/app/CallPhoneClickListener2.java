/*
 * Shows a confirmation dialog asking whether to call a fixed number, with CallClickListener on the
 * negative dialing button and DismissListener on the positive cancel button.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.view.View;

class CallPhoneClickListener2 implements View.OnClickListener {
    final AboutActivity owner;

    @Override
    public void onClick(View v) {
        (new AlertDialog.Builder(owner.context)).setMessage("是否拨打电话：55501234").setNegativeButton(

                "拨打", new CallClickListener(this)).setPositiveButton(
                "取消", new DismissListener(this)).create().show();
    }

    CallPhoneClickListener2(AboutActivity aboutactivity) {
        owner = aboutactivity;
    }
}
