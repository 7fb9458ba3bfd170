/*
 * Asks the user to confirm a call to the lawyer office phone. CallConfirmListener places the call
 * and DismissDialogListener closes the dialog.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.view.View;

import com.cyvonix.im.app.util.StringUtils;

class CallPhoneClickListener3 implements View.OnClickListener{

    final ECardActivity activity;

    CallPhoneClickListener3(ECardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context4);
        builder.setMessage("是否拨打电话:"+activity.lawyerDetail.getLawyerOfficeTel()+" ?").setNegativeButton("拨打", new CallConfirmListener(this)).setPositiveButton("取消", new DismissDialogListener(this));
        // The dialog is shown only when the office number is non-empty; with an empty number the
        // click does nothing.
        if(!StringUtils.isEmpty(activity.lawyerDetail.getLawyerOfficeTel()))
            builder.create().show();
    }
}
