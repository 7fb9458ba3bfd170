/*
 * Dialog button handler that places a phone call to the lawyer office number of the ECardActivity,
 * reached through the CallPhoneClickListener3 that built the dialog.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallConfirmListener implements DialogInterface.OnClickListener{

    final CallPhoneClickListener3 listener;

    CallConfirmListener(CallPhoneClickListener3 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_CALL dials at once instead of opening the dialer, and the number is read when the
        // button is clicked, not when the dialog was built.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + listener.activity.lawyerDetail.getLawyerOfficeTel()));
        listener.activity.startActivity(intent);
    }
}
