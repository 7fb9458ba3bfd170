/*
 * Handles a failed schedule request for ScheduleListFragment by closing the loading dialog and
 * showing a toast.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class ScheduleErrorListener2 implements Response.ErrorListener {
    private final LoadingDialog loadingDialog;
    final ScheduleListFragment fragment;
    
    ScheduleErrorListener2(ScheduleListFragment scheduleListFragment, LoadingDialog loadingDialog) {
        fragment = scheduleListFragment;

        this.loadingDialog = loadingDialog;
    }
    
    @Override
    public void onErrorResponse(VolleyError error) {
        loadingDialog.dismiss();
        // The toast text is a fixed prefix followed by the error's string form, rather than only
        // its message as the search error listeners show.
        fragment.showToast("加载日程错误：" + error);
    }
}
