/*
 * Saves a note for the activity's current case step. A click reads the input text and stops with a
 * toast if the text is empty. Otherwise it shows the dialog and posts a case.v2.add request with
 * add type note. CaseNoteResponseListener or CaseNoteErrorListener then closes the dialog and
 * finishes the flow.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

import com.android.volley.RequestQueue;
import com.cyvonix.im.lkxle.bean.AddNotePutBean;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.CaseAddRequest;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.StringUtils;

class CaseNoteSaveClickListener implements View.OnClickListener {
    CaseNoteSaveClickListener(CaseWriteNoteActivity caseWriteNoteActivity) {
        this.activity = caseWriteNoteActivity;
    }

    final CaseWriteNoteActivity activity;
    @Override
    public void onClick(View v) {
        String noteContent = activity.noteContent.getText().toString();
        if (StringUtils.isEmpty(noteContent)) {
            activity.showToast("日志内容为空！");
        } else {
            activity.loadingDialog.show();
            CaseAddRequest request = new CaseAddRequest();
            request.setAddType("note");
            // The case and step ids come from the activity's stepVo, so the note is tied to the
            // step held there.
            request.setNoteBean(new AddNotePutBean(Integer.valueOf(activity.imHelper.userId().get()), activity.stepVo.getCaseId(), activity.stepVo.getStepId(), noteContent));
            RequestQueue queue = ImageLoader.getInstance().getRequestQueue(activity.context);
            // The typed text is handed to the response listener too, so the local list shows
            // exactly the text that was sent.
            queue.add(new ApiRequest<>("case.v2.add", request, BaseResponse.class, new CaseNoteResponseListener(this, noteContent), new CaseNoteErrorListener(this)));
        }
    }


}
