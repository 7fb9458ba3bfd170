package com.cyvonix.im.roster.im;

import android.view.View;

/**
 * Opens the my-QR-code dialog from the barcode row.
 */
class AddRosterClickListener implements View.OnClickListener {
     final IMAddRosterActivity_ activity;

    AddRosterClickListener(IMAddRosterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showBarcodeDialog();
    }
}
