/*
 * On a successful agree request, reads the current count from the shown TextView and writes back
 * that number plus one. It also stores the new value on the answer, so a later rebind shows the
 * same count.
 */
package com.cyvonix.im.app;

import android.widget.TextView;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class AgreeSuccessListener implements Response.Listener<BaseResponse> {
    final AgreeClickListener agreeListener;
    private final TextView countView;

    AgreeSuccessListener(AgreeClickListener agreeListener, final TextView countView) {
        super();
        this.agreeListener = agreeListener;
        this.countView = countView;
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // The view text must be a plain integer. For example "4" becomes 5 on screen and 5 on the
        // answer.
        int count = Integer.parseInt(countView.getText().toString());
        countView.setText((count + 1) + "");
        agreeListener.answer.setAgreeNum(count + 1);
    }
}
