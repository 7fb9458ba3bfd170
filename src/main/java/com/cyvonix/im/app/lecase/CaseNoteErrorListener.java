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
        // Closes the loading dialog and shows the error's message as a toast. The notes list stays
        // unchanged.
        clickListener.activity.loadingDialog.dismiss();
        clickListener.activity.showToast(error.getMessage());
		
	}
}
