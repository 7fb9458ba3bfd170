/*
 * Routes a tap on a case list row to the edit screen for that case's type. The row position
 * indexes the fragment's caseList, which is the same list the adapter draws. The position
 * therefore matches the drawn row only while both read that one list. The switch builds an intent
 * for the matching screen and starts it from the fragment.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvonix.im.lkxle.bean.V3CaseMain;

class CaseItemClickListener implements AdapterView.OnItemClickListener {
    CaseItemClickListener(CaseListFragment caseListFragment) {
        this.fragment = caseListFragment;
    }

    final CaseListFragment fragment;
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index, so refreshing or paging in more cases changes
        // which case a given position maps to.
        V3CaseMain caseMain = fragment.caseList.get(position);
        // Types 1 and 3 share the civil screen. 2 opens criminal, 4 arbitration, and 5 and 6 the
        // two non-litigation screens. Any other type opens nothing. Every branch sends the same
        // keys: caseId, type, mode "edit" and caseTitle.
        switch(caseMain.getCaseType()) {
            case 1:
            case 3:
                // Type 3 falls through to the civil screen, but its own value 3 still goes in the
                // type extra, so that screen receives the actual type rather than 1.
                Intent intent = new Intent(fragment.context, V3CaseOfCivilActivity_.class);
                intent.putExtra("caseId", caseMain.getCaseId());
                intent.putExtra("type", caseMain.getCaseType());
                intent.putExtra("mode", "edit");
                intent.putExtra("caseTitle", caseMain.getCaseTitle());
                // startActivity is called on the fragment, not on the context, so the launch goes
                // through the fragment's host activity.
                fragment.startActivity(intent);
                break;
            case 2:
                Intent intent2 = new Intent(fragment.context, V3CaseOfCriminalActivity_.class);
                intent2.putExtra("caseId", caseMain.getCaseId());
                intent2.putExtra("type", caseMain.getCaseType());
                intent2.putExtra("mode", "edit");
                intent2.putExtra("caseTitle", caseMain.getCaseTitle());
                fragment.startActivity(intent2);
                break;
            case 4:
                Intent intent3 = new Intent(fragment.context, V3CaseOfArbitrationActivity_.class);
                intent3.putExtra("caseId", caseMain.getCaseId());
                intent3.putExtra("type", caseMain.getCaseType());
                intent3.putExtra("mode", "edit");
                intent3.putExtra("caseTitle", caseMain.getCaseTitle());
                fragment.startActivity(intent3);
                break;
            case 5:
                Intent intent4 = new Intent(fragment.context, V3CaseOfNonLitigationCompanyActivity_.class);
                intent4.putExtra("caseId", caseMain.getCaseId());
                intent4.putExtra("type", caseMain.getCaseType());
                intent4.putExtra("mode", "edit");
                intent4.putExtra("caseTitle", caseMain.getCaseTitle());
                fragment.startActivity(intent4);
                break;
            case 6:
                Intent intent5 = new Intent(fragment.context, V3CaseOfNonLitigationProjectActivity_.class);
                intent5.putExtra("caseId", caseMain.getCaseId());
                intent5.putExtra("type", caseMain.getCaseType());
                intent5.putExtra("mode", "edit");
                intent5.putExtra("caseTitle", caseMain.getCaseTitle());
                fragment.startActivity(intent5);
                break;
        }
    }


}
