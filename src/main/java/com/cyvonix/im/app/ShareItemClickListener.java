/*
 * Share menu item handler for an ECardActivity: it logs the chosen item and hands its position and
 * the WeChat API to shareContent.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.mm.sdk.openapi.IWXAPI;

class ShareItemClickListener implements AdapterView.OnItemClickListener{

    final ECardActivity activity;
    private final IWXAPI api;

    ShareItemClickListener(ECardActivity activity, IWXAPI api) {
        this.activity = activity;
        this.api = api;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        System.out.println(activity.commonItems.get(position));
        // position indexes commonItems, so the shown list must be backed by that same list in the
        // same order.
        activity.shareContent(api, position);
    }
}
