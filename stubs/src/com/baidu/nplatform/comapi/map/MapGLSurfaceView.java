// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the map's drawing surface.
package com.baidu.nplatform.comapi.map;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class MapGLSurfaceView extends GLSurfaceView {
	public MapGLSurfaceView(Context context) {
		super(context);
	}
}
