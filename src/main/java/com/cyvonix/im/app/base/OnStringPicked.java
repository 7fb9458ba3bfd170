/*
 * Single-method callback that receives one picked string.
 */
package com.cyvonix.im.app.base;

public interface OnStringPicked {

    void onPicked(String province);
}
