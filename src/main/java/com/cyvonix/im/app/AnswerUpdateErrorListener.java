/*
 * When the additional-answer update fails, shows the Volley error message as a short toast, taking
 * the context from the submitter's menu owner.
 */
package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AnswerUpdateErrorListener implements Response.ErrorListener {
    final AnswerEditSubmitter submitter;

    AnswerUpdateErrorListener(AnswerEditSubmitter submitter) {
		this.submitter = submitter;
	}

	@Override
    public void onErrorResponse(VolleyError error) {
    	Toast.makeText(submitter.popupMenu.owner.context, error.getMessage(),Toast.LENGTH_SHORT).show();
    }

}
