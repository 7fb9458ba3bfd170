// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the map's centre, level and angles.
package com.baidu.nplatform.comapi.basestruct;

public class MapStatus {
	public int _Rotation;
	public int _Overlooking;
	public long _Xoffset;
	public long _Yoffset;
	public int _CenterPtX;
	public int _CenterPtY;
	public float _Level = 15F;
}
