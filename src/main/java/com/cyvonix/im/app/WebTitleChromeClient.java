/*
 * Stores each page title the WebView reports in shareTitle, which WxShareWebpageTaskNew uses as
 * the WeChat message title.
 */
package com.cyvonix.im.app;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebTitleChromeClient extends WebChromeClient{

    final EcardNewActivity activity;

    WebTitleChromeClient(EcardNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.shareTitle = title;
    }
}
