// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): keeps the continue-navigation history in memory.
package com.baidu.navisdk.ui.routeguide.model;

import android.content.Context;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import java.util.ArrayList;

public class ContinueNaviHistoryHelper {
	private static final ContinueNaviHistoryHelper INSTANCE = new ContinueNaviHistoryHelper();
	private final ArrayList<RoutePlanNode> histories = new ArrayList<RoutePlanNode>();

	public static ContinueNaviHistoryHelper getInstance(Context context) {
		return INSTANCE;
	}

	public synchronized void clearAllHistories() {
		histories.clear();
	}

	public synchronized void addHistory(RoutePlanNode node) {
		histories.add(node);
	}
}
