/*
 * Opens a lawyer's card screen: a click starts EcardNewActivity through the adapter's context,
 * passing the lawyer's id, name and photo as extras.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.bean.LawyerVO;

class LawyerClickListener2 implements View.OnClickListener {
    private final LawyerVO lawyer;
    final SearchResultAdapter adapter;
    
    LawyerClickListener2(SearchResultAdapter searchResultAdapter, LawyerVO lawyer) {
        adapter = searchResultAdapter;

        this.lawyer = lawyer;
    }
    
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, EcardNewActivity.class);
        // The id is always passed as a String, made by concatenating it onto an empty string
        // whatever type getLawyerId returns.
        intent.putExtra("lawyer_id", "" + lawyer.getLawyerId());
        intent.putExtra("lawyer_name", lawyer.getName());
        intent.putExtra("photo", lawyer.getPhoto());
        adapter.context.startActivity(intent);
    }
}
