/*
 * Click handler for a business-card notice row; it opens EcardNewActivity and passes the lawyer's
 * id, the lawyer's name and the current user's stored photo address as extras.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.im.packet.ExamineBean;

class LawyerClickListener implements View.OnClickListener {
	final NoticeAdapter adapter;
	private final ExamineBean lawyer;

	LawyerClickListener(NoticeAdapter noticeAdapter, ExamineBean examineBean) {
		adapter = noticeAdapter;
		lawyer = examineBean;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.adapter.fragment.getActivity(),
				EcardNewActivity.class);
		// Appending an empty string makes each extra a String, so a null id or name arrives as the
		// text "null" rather than as a missing extra.
		intent.putExtra("lawyer_id", lawyer.getLawyerId() + "");
		intent.putExtra("lawyer_name", lawyer.getLawyerName() + "");
		intent.putExtra("photo", this.adapter.fragment.userData.photo().get());
		this.adapter.fragment.startActivity(intent);
	}
}
