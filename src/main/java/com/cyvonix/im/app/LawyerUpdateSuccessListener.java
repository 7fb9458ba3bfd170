/*
 * Success callback for lawyer.update. It copies the submitted name, licence number, firm name and
 * address into AppSettings.currentLawyer, and saves the firm name and name through imHelper. It
 * then opens RegisterInfoActivity_ with the current user and lawyer as serializable extras under
 * "user" and "lawyer", and finishes the info screen.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.app.util.AppSettings;

class LawyerUpdateSuccessListener implements Response.Listener {
	final LawyerInfoActivity activity;
	private final String name;
	private final String cardNo;
	private final String office;
	private final String address;

	LawyerUpdateSuccessListener(LawyerInfoActivity activity,
			String name, String cardNo, String office, String address) {
		this.activity = activity;
		this.name = name;
		this.cardNo = cardNo;
		this.office = office;
		this.address = address;
	}

	@Override
	public void onResponse(Object res) {
		BaseResponse response = (BaseResponse) res;
		Intent intent = new Intent(activity.getApplicationContext(),
				RegisterInfoActivity_.class);
		Bundle bundle = new Bundle();
		
		// These are the values the user typed, captured at construction, not fields taken from the
		// server response.
		AppSettings.currentLawyer.setName(name);
		AppSettings.currentLawyer.setLawyerCardNo(cardNo);
		AppSettings.currentLawyer.setLawyerOffice(office);
		AppSettings.currentLawyer.setLawyerOfficeAddress(address);

		activity.imHelper.edit().lawyerOffice().put(office).name()
				.put(name).apply();
		
		bundle.putSerializable("user", AppSettings.currentUser);
		bundle.putSerializable("lawyer", AppSettings.currentLawyer);
		intent.putExtras(bundle);

		activity.startActivity(intent);
		activity.finish();
	}
}
