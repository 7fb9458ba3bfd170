// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): no assist-guide data.
package com.baidu.navisdk.ui.routeguide.model;

import android.os.Bundle;

public class RGAssistGuideModel {
	private static final RGAssistGuideModel INSTANCE = new RGAssistGuideModel();

	public static RGAssistGuideModel getInstance() {
		return INSTANCE;
	}

	public Bundle getData(int type, int arg1, int arg2) {
		return new Bundle();
	}
}
