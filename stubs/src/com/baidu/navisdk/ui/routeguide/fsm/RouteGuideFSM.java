// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the guidance state machine stays in its first state.
package com.baidu.navisdk.ui.routeguide.fsm;

public class RouteGuideFSM {
	private static final RouteGuideFSM INSTANCE = new RouteGuideFSM();

	public static RouteGuideFSM getInstance() {
		return INSTANCE;
	}

	public String getCurrentState() {
		return "Car3D";
	}

	public void run(String event) {
	}
}
