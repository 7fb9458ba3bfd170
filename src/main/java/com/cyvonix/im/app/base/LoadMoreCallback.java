package com.cyvonix.im.app.base;

/**
 * Single-method listener for a load-more gesture.
 */
public interface LoadMoreCallback {
    /**
     * Called when a loading up gesture triggers a reload.
     */
    void onLoadMore();
}
