/*
 * Tencent IUiListener for an EcardNewActivity share; onComplete, onError and onCancel are all
 * empty, so every share outcome is ignored.
 */
package com.cyvonix.im.app;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqShareListenerNew implements IUiListener{

    final EcardNewActivity activity;

    QqShareListenerNew(EcardNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError error) {

    }

    @Override
    public void onCancel() {

    }
}
