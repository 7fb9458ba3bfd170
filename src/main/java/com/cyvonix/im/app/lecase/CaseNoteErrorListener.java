package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CaseNoteErrorListener implements Response.ErrorListener {
    CaseNoteErrorListener(CaseNoteSaveClickListener caseNoteSaveClickListeners) {
        this.clickListener = caseNoteSaveClickListeners;
    }

    final CaseNoteSaveClickListener clickListener;
	@Override
	public void onErrorResponse(VolleyError error) {
        // Shows the error's message as a toast. The notes list stays unchanged.
        clickListener.activity.showToast(error.getMessage());
		
	}
}
