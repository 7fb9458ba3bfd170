/*
 * Forwards any click on its view to openCategory on the given fragment, doing no other work.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

class CaseMainClickListener implements View.OnClickListener {
    CaseMainClickListener(CaseMainFragmentV3_ caseMainFragmentV3_) {
        this.fragment = caseMainFragmentV3_;
    }

    final CaseMainFragmentV3_ fragment;
    @Override
    public void onClick(View v) {
        fragment.openCategory();
    }
}
