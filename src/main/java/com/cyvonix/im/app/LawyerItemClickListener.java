/*
 * Opens EcardNewActivity for the tapped lawyer. It passes the id as a string under lawyer_id, plus
 * lawyer_name and photo, and uses the adapter's activity both as the Intent context and to start
 * it.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.bean.LawyerVO;

class LawyerItemClickListener implements View.OnClickListener {
    final LawyerAdapter adapter;
    private final LawyerVO lawyer;

    LawyerItemClickListener(LawyerAdapter lawyerAdapter, LawyerVO lawyer) {
        this.adapter = lawyerAdapter;
        this.lawyer = lawyer;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, EcardNewActivity.class);
        intent.putExtra("lawyer_id", lawyer.getLawyerId() + "");
        intent.putExtra("lawyer_name", lawyer.getName());
        intent.putExtra("photo", lawyer.getPhoto());
        adapter.activity.startActivity(intent);
    }
}
