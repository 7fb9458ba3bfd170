/*
 * Volley error handler for the search view. It closes the view's loading dialog and then shows a
 * server-busy toast.
 */
package com.cyvonix.im.roster.im;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SearchErrorListener implements Response.ErrorListener {
    final IMSearchView searchView;

    SearchErrorListener(IMSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        searchView.loadingDialog.dismiss();
        Toast.makeText(searchView.context, "服务器忙！稍后重试", Toast.LENGTH_SHORT).show();
    }
}
