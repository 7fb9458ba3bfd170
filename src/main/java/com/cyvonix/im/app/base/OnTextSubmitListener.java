/*
 * Callback that SubmitClickListener calls with the non-empty text entered in EditDialogFragment.
 */
package com.cyvonix.im.app.base;

public interface OnTextSubmitListener {
    void onTextSubmit(String content);
}
