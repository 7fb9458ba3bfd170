// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the nodes of the planned route (none).
package com.baidu.navisdk.model;

import android.content.Context;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import java.util.ArrayList;

public class RoutePlanModel {
	public static ArrayList<RoutePlanNode> sNavNodeList = new ArrayList<RoutePlanNode>();
	private final ArrayList<RoutePlanNode> routeInput = new ArrayList<RoutePlanNode>();

	public RoutePlanNode getEndNode() {
		return routeInput.isEmpty() ? null : routeInput.get(routeInput.size() - 1);
	}

	public String getNodeName(Context context, RoutePlanNode node, boolean withAddress) {
		return "";
	}

	public ArrayList<RoutePlanNode> getRouteInput() {
		return new ArrayList<RoutePlanNode>(routeInput);
	}
}
