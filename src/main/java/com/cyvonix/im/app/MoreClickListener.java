/*
 * Handles the "more" link on a search result group: it reads the group's first child to decide the
 * kind of result and starts SearchMoreActivity with a matching SEARCH_TYPE extra.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.bean.Document;
import com.cyvonix.im.lkxle.bean.Judgement;
import com.cyvonix.im.lkxle.bean.LawyerVO;
import com.cyvonix.im.lkxle.bean.Question;

class MoreClickListener implements View.OnClickListener {
    private final int position;
    final SearchResultAdapter adapter;
    
    MoreClickListener(SearchResultAdapter searchResultAdapter, int position) {
        adapter = searchResultAdapter;

        this.position = position;
    }
    
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, SearchMoreActivity.class);
        // Child 0 must exist; SearchResultListener only builds groups from non-empty lists, so its
        // groups meet this.
        Object childObj = adapter.groups.get(position).getChilds().get(0);
        // The search type is derived from the kind of result in this group
        int type = 0;
        // For example a group of LawyerVO items sends 3, while a child of none of these four
        // classes leaves type at 0.
        if (childObj instanceof Question) { type = 4;}
        else if (childObj instanceof LawyerVO) { type = 3;}
        else if (childObj instanceof Judgement) { type = 6;}
        else if (childObj instanceof Document) { type = 5;}
        intent.putExtra("SEARCH_TYPE", type);
        adapter.context.startActivity(intent);
    }
}
