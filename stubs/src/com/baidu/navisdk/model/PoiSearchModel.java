// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the places of the last search, put here by BNPoiSearcher.
package com.baidu.navisdk.model;

import com.baidu.navisdk.model.datastruct.SearchPoi;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchModel {
	private final ArrayList<SearchPoi> poiList = new ArrayList<SearchPoi>();

	public List<SearchPoi> getPoiList() {
		return poiList;
	}
}
