// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): no HUD data.
package com.baidu.navisdk.ui.routeguide.model;

import android.os.Bundle;

public class RGHUDDataModel {
	private static final RGHUDDataModel INSTANCE = new RGHUDDataModel();

	public static RGHUDDataModel getInstance() {
		return INSTANCE;
	}

	public Bundle getData() {
		return new Bundle();
	}
}
