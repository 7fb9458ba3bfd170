/*
 * Parses the type-list JSON reply with fastjson and rebuilds the fragment's type list. Two pseudo
 * entries, for show-all and for the user's own consultations, come first. They are followed by the
 * child types of each top-level type, and then the drawer is redrawn.
 */
package com.cyvonix.im.app;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.ConsultationType;
import com.cyvonix.im.lkxle.bean.ConsultationTypeResponse;

import java.util.List;

 class TypeListSuccessListener implements Response.Listener<String> {
	final ConsultationListFragment fragment;

     TypeListSuccessListener(ConsultationListFragment fragment) {
		this.fragment = fragment;
    }

    @Override
    public void onResponse(String jsonResult) {
    	ConsultationTypeResponse typeResponse = JSON.parseObject(jsonResult, ConsultationTypeResponse.class);
    	fragment.consultationTypes.clear();
    	// The pseudo entries use the fragment's codes as both id and type-code string, which
    	// loadQuestions recognises.
    	fragment.consultationTypes.add(new ConsultationType(ConsultationListFragment.SHOW_ALL_CODE,0,ConsultationListFragment.SHOW_ALL_CODE+"","显示所有",null));
    	fragment.consultationTypes.add(new ConsultationType(ConsultationListFragment.MY_CONSULTATION_CODE,0,ConsultationListFragment.MY_CONSULTATION_CODE+"","我的咨询",null));
    	List<ConsultationType> types = typeResponse.getData();
		// Only the children of each parent are added; the parents themselves are not listed.
		for(int i=0; i<types.size();i++) {
			ConsultationType parent = types.get(i);
			fragment.consultationTypes.addAll(parent.getTypes());
		}
		fragment.typeAdapter.notifyDataSetChanged();
    }
}
