// Stand-in for the QQ SDK, which can't be had here (QQ is never installed): how QQ reports back.
package com.tencent.tauth;

public interface IUiListener {

	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
