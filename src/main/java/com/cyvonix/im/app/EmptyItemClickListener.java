/*
 * List item click handler for an ECardActivity; onItemClick is empty, so selecting any item in the
 * attached list has no effect.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.AdapterView;

class EmptyItemClickListener implements AdapterView.OnItemClickListener{

    final ECardActivity activity;

    EmptyItemClickListener(ECardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
