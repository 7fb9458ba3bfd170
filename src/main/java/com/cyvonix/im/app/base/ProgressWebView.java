/*
 * A WebView with a 16 px horizontal ProgressBar added as a child at its top-left. The view passes
 * itself to the chrome and page clients. onScrollChanged moves the bar's layout position to the
 * scroll offset, so the bar stays at the visible top while the page scrolls.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class ProgressWebView extends WebView {

    ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView lays children out by absolute x/y, so the bar gets AbsoluteLayout params: full
        // width, 16 px tall, at 0,0.
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(LayoutParams.FILL_PARENT, 16, 0, 0);
        progressBar.setLayoutParams(lp);
        addView(progressBar);

        setWebChromeClient(new ProgressChromeClient(this));
        setWebViewClient(new ProgressWebViewClient(this));
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // LayoutParams here resolves to the AbsoluteLayout params that WebView inherits, matching
        // those set in the constructor.
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        // Child positions are in content coordinates, so setting them to the scroll offset pins
        // the bar to the visible top-left.
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

}
