/*
 * Group click handler for the search screen's expandable list whose callback always returns true,
 * so tapping a group header never expands or collapses it.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.ExpandableListView;

class ExpandGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SearchActivity activity;
    
    ExpandGroupClickListener(SearchActivity searchActivity) {
        activity = searchActivity;
    }
    
    // Consumes group clicks so the groups cannot be collapsed
    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int n, long n2) {
        return true;
    }
}
