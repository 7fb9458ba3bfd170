package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.LawyerListResponse;

/**
 * Appends each loaded page to the activity's list, which the adapter shares.
 */
class LawyerListSuccessListener implements Response.Listener<LawyerListResponse> {
    final LawyerListActivity activity;

    LawyerListSuccessListener(LawyerListActivity lawyerListActivity) {
        this.activity = lawyerListActivity;
    }

    @Override
    public void onResponse(LawyerListResponse response) {
        {
            activity.loadingDialog.dismiss();
            if (response != null) {
                // page has already been advanced, so 2 means this response is page 1, which
                // replaces the old rows, also when it has none.
                if (activity.page == 2) {
                    activity.lawyers.clear();
                }
                if (response.getLawyers() != null && response.getLawyers().size() > 0) {
                    activity.lawyers.addAll(response.getLawyers());
                }
            }
            // This runs even for null or empty responses, so the refresh and load indicators
            // always stop.
            activity.adapter.notifyDataSetChanged();
            activity.refreshLayout.setRefreshing(false);
            activity.refreshLayout.setLoading(false);

        }
    }

}
