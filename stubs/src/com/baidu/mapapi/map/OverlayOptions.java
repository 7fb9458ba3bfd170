// Stand-in for the Baidu map SDK, which can't be had here: base of what BaiduMap.addOverlay takes.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
