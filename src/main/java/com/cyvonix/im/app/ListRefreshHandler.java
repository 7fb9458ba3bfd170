/*
 * Ends a list load. For either of its two message codes it stops the refresh and loading
 * indicators and redraws the question list. The question-list listeners post 0x1120 to it after
 * each reply, and any other code is ignored.
 */
package com.cyvonix.im.app;

import android.os.Handler;
import android.os.Message;

  class ListRefreshHandler extends Handler {
	final ConsultationListFragment fragment;

	ListRefreshHandler(ConsultationListFragment fragment) {
		this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
    	final int LOAD_DATA = 0x1120;
    	final int REFRESH_COMPLETE = 0x1110;
        switch (msg.what) {
            // Both codes take the same path.
            case REFRESH_COMPLETE:case LOAD_DATA:
            	fragment.refreshLayout.setRefreshing(false);
            	fragment.refreshLayout.setLoading(false);
            	fragment.questionAdapter.notifyDataSetChanged();
                break;
        }
    }
};
