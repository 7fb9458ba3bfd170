/*
 * Receives POI searcher notifications for RouteSearchPanel and acts only on space-search events,
 * which have type 3. On success it shows the result count as a toast, hands the list to the
 * panel's map layer, ends the progress dialog and enables the panel's search button. On an offline
 * failure it retries online with the panel's stored catalog and circle when the network is up.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcher;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcherObserver;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.jar.JarUtils;
import com.cyvonix.im.app.R;

class SearchResultObserver implements BNPoiSearcherObserver {
	/**
	 * Panel whose package-visible fields this observer reads and writes.
	 */
	final RouteSearchPanel owner;
	SearchResultObserver(RouteSearchPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public void update(BNSubject observable, int type, int level,
			Object object) {
		LogUtil.e("RouteGuide","event:" + level);
		// 3: space search notification; 258: success, 259: failure
		if(3 == type)
        {
			String fail_message;
			// The level gives the outcome; any other level is ignored.
			switch(level)
            {
			case 258:
				LogUtil.e("RouteGuide", "searchSpace. asynSpaceSearchByCatalog success, netmode = " + ((BNPoiSearcherObserver.SearchArg)object).mNetMode);
				// The message is the "found" string, then the count, then the "results" string;
				// e.g. 12 results puts 12 between the two strings.
				if(((BNPoiSearcherObserver.SearchArg)object).mPoiList.size() > 0)
					fail_message = JarUtils.getResources().getString(R.string.route_search_found) + ((BNPoiSearcherObserver.SearchArg)object).mPoiList.size() + JarUtils.getResources().getString(R.string.route_search_results);
				else
					fail_message = JarUtils.getResources().getString(R.string.route_search_none);
				TipTool.onCreateToastDialog(owner.activity, fail_message);
				owner.updateBkgLayer2(((BNPoiSearcherObserver.SearchArg)object).mPoiList);
				RouteGuideController.getInstance().dismissProgressDialog();
				owner.setSearchButtonIcon(R.drawable.icon_main_search_n);
				// Lets refreshSearch rerun, and bumping searchCount makes later searches centre on
				// the screen instead of the location.
				owner.hasResults = true;
				owner.setSearchButtonVisible(true);
				owner.searchButton.setClickable(true);
				owner.searchCount++;	
				break;
			case 259:
				LogUtil.e("RouteGuide", "searchSpace. asynSpaceSearchByCatalog failed, netmode = " + ((BNPoiSearcherObserver.SearchArg)object).mNetMode);
				// An offline failure falls back to an online search for 20 results; an online
				// failure ends with a toast.
				if(((BNPoiSearcherObserver.SearchArg)object).mNetMode == 0)
				{
					if(!NetworkUtils.isNetworkAvailable(owner.activity))
					{
						TipTool.onCreateToastDialog(owner.activity, JarUtils.getResources().getString(R.string.route_search_no_network));
						RouteGuideController.getInstance().dismissProgressDialog();
					} else
					{
						LogUtil.e("RouteGuide", "searchSpace. asynSpaceSearchByCatalog try ONLINE");
						// Reuses the panel's searchCatalog and searchCircle, so they must still
						// describe the search that failed.
						if (!BNPoiSearcher.getInstance().asynSpaceSearchByCatalog(owner.searchCatalog, owner.searchCircle, 20, 1)) {
							RouteGuideController.getInstance().dismissProgressDialog();
						}
					}
				}
				else
				{
					fail_message = JarUtils.getResources().getString(R.string.route_search_failed);
					LogUtil.e("RouteGuide", "searchSpace. asynSpaceSearchByCatalog failed when ONLINE");
					TipTool.onCreateToastDialog(owner.activity, fail_message);
					RouteGuideController.getInstance().dismissProgressDialog();
				}
				break;
			default:
				break;
            }
        }
		
	}

}
