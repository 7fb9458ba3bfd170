/*
 * Click handler whose only action is to run SearchActivity's search method.
 */
package com.cyvonix.im.app;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {
    final SearchActivity activity;
    
    SearchBackClickListener(SearchActivity searchActivity) {
        activity = searchActivity;

    }
    
    @Override
    public void onClick(View view) {
        activity.search();
    }
}
