/*
 * Volley success callback that stores the lawyer detail on the ECardActivity and fills the screen
 * from it. Click handlers such as CallPhoneClickListener3 and RecentCaseClickListener later read
 * that stored lawyerDetail.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.lkxle.bean.LawyerDetailResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;

class LawyerDetailListener implements com.android.volley.Response.Listener<LawyerDetailResponse>{

    final ECardActivity activity;
    private final LoadingDialog dialog;

    LawyerDetailListener(ECardActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(LawyerDetailResponse response) {
        System.out.println(response.toString());
        dialog.dismiss();
        // lawyerDetail is assigned even when info is null, but the views are filled only when info
        // is present.
        activity.lawyerDetail = response.getInfo();
        if(response.getInfo() != null)
            activity.fillLawyerDetail(activity.lawyerDetail);
    }
}
