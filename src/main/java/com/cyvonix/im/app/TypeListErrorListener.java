/*
 * On a failed type-list request, only prints the stack trace, so the drawer keeps whatever types
 * it already had.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

 class TypeListErrorListener implements Response.ErrorListener {
	final ConsultationListFragment fragment;
	
     TypeListErrorListener(ConsultationListFragment fragment) {
		this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    	error.printStackTrace();
    }
}
