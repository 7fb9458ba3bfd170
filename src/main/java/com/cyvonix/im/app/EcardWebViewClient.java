/*
 * WebView client that loads every clicked link inside the EcardNewActivity WebView and records it
 * in currentUrl, which WxShareWebpageTaskNew later shares.
 */
package com.cyvonix.im.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class EcardWebViewClient extends WebViewClient{

    final EcardNewActivity activity;

    EcardWebViewClient(EcardNewActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        System.out.println("当前地址:" + url);
        activity.currentUrl = url;
        activity.webView.loadUrl(url);
        return true;
    }
}
