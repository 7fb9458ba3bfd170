package com.cyvonix.im.app.base;

/**
 * Single-method listener for a swipe-triggered refresh.
 */
public interface RefreshCallback {
    /**
     * Called when a swipe gesture triggers a refresh.
     */
    public void onRefresh();
}
