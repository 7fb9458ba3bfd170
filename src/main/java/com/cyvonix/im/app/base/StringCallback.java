/*
 * Single-method callback that receives a string result through onResult.
 */
package com.cyvonix.im.app.base;

public interface StringCallback
{

    public abstract void onResult(String s);
}
