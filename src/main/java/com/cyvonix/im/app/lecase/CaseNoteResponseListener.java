/*
 * When the server accepts a new note, this listener closes the dialog, shows a success toast and
 * appends a locally built note to the activity's list, so the note shows without a reload.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BCaseNote;
import com.cyvonix.im.lkxle.bean.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

class CaseNoteResponseListener implements Response.Listener {
    CaseNoteResponseListener(CaseNoteSaveClickListener caseNoteSaveClickListeners, String noteContent) {
        this.clickListener = caseNoteSaveClickListeners;
        this.content = noteContent;
    }

    final CaseNoteSaveClickListener clickListener;
    private final String content;

    public void onNoteAdded(BaseResponse response) {
        clickListener.activity.loadingDialog.dismiss();
        clickListener.activity.showToast("添加日志成功");
        BCaseNote note = new BCaseNote();
        // The creation time is the device's current date in yyyy-MM-dd, with no time of day, not a
        // value taken from the response.
        note.setCreateTime(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // content is the text captured when save was clicked, so later edits to the input box
        // don't change the note added here.
        note.setNote(content);
        clickListener.activity.notes.add(note);
        clickListener.activity.noteAdapter.notifyDataSetChanged();
    }

	@Override
	public void onResponse(Object response) {
		onNoteAdded((BaseResponse)response);
	}
}
