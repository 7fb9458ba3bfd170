/*
 * Shows a short toast for a failed agree request, using the click listener's adapter context. The
 * error text has the Volley class prefix removed, so only the message part remains.
 */
package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AgreeErrorListener implements Response.ErrorListener {
    final AgreeClickListener agreeListener;

    AgreeErrorListener(AgreeClickListener agreeListener) {
		this.agreeListener = agreeListener;
	}

	@Override
    public void onErrorResponse(VolleyError error) {
    	Toast.makeText(agreeListener.adapter.context, error.toString().replace("com.android.volley.VolleyError:", ""),Toast.LENGTH_SHORT).show();
    }

}
