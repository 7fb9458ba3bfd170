/*
 * Click handler tied to an EcardNewActivity whose onClick is empty, so clicks on its view have no
 * effect.
 */
package com.cyvonix.im.app;

import android.view.View;

class EmptyClickListener implements View.OnClickListener{

    final EcardNewActivity activity;

    EmptyClickListener(EcardNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
