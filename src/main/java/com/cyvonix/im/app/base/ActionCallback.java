/*
 * Single-method callback: callers invoke onStart and implementers supply what runs at that point.
 */
package com.cyvonix.im.app.base;

public interface ActionCallback
{

    public abstract void onStart();
}
