package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Dismisses the loading dialog and stops the refresh and load indicators; the list keeps its
 * current rows, and the failed page is asked for again on the next load.
 */
class LawyerListErrorListener implements Response.ErrorListener {
    final LawyerListActivity activity;

    LawyerListErrorListener(LawyerListActivity lawyerListActivity) {
        this.activity = lawyerListActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        activity.page--;
        activity.refreshLayout.setRefreshing(false);
        activity.refreshLayout.setLoading(false);
        // The message comes from the VolleyError, and a null one is shown as "null".
        activity.showToast("加载失败：" + error.getMessage());
    }
}
