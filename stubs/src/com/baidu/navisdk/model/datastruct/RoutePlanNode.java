// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): a node of a route.
package com.baidu.navisdk.model.datastruct;

public class RoutePlanNode {
}
