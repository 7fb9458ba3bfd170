package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Dismisses only the loading dialog; the list keeps its current rows.
 */
class LawyerListErrorListener implements Response.ErrorListener {
    final LawyerListActivity activity;

    LawyerListErrorListener(LawyerListActivity lawyerListActivity) {
        this.activity = lawyerListActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        // The message comes from the VolleyError, and a null one is shown as "null".
        activity.showToast("加载失败：" + error.getMessage());
    }
}
