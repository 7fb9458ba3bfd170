/*
 * Drives the nearby-search panel shown during route guidance. The constructor inflates the layout,
 * binds its views, loads the catalog-code arrays, wires each clickable area to onClick and
 * registers a SearchResultObserver with the POI searcher singleton. A category click sets
 * searchCatalog and searchType, then calls startSpaceSearch, which builds searchCircle and starts
 * an asynchronous catalog search. The observer later calls back into updateBkgLayer2,
 * setSearchButtonIcon and the package-visible fields to draw the results and enable the search
 * button. selectPoi centres the map on one result and shows it in a detail card, and
 * enterSearchMode, exitSearch and handleBack switch between the bottom panel and the left button
 * panel.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcher;
import com.baidu.navisdk.comapi.poisearch.BNPoiSearcherObserver;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.model.NaviDataEngine;
import com.baidu.navisdk.model.PoiSearchModel;
import com.baidu.navisdk.model.datastruct.SearchCircle;
import com.baidu.navisdk.model.datastruct.SearchPoi;
import com.baidu.navisdk.ui.routeguide.control.LocationManager;
import com.baidu.navisdk.ui.routeguide.control.MapController;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.MapStatus;
import com.baidu.nplatform.comjni.tools.JNITools;
import com.cyvonix.im.app.R;

import java.util.ArrayList;
import java.util.Iterator;

public class RouteSearchPanel extends SubViewBase implements View.OnClickListener {
	/**
	 * Holds a back-reference to this panel; the constructor registers this same instance and
	 * release deletes it from the searcher.
	 */
	private BNPoiSearcherObserver poiObserver = new SearchResultObserver(this);
	private ViewGroup	container;
	private View		rootView;
	/**
	 * Package-visible so SearchResultObserver can show toasts and check the network with it.
	 */
	Activity			activity;
	private LinearLayout	leftButtonPanel;
	private TextView		hintText;
	private LinearLayout	filterPanel;
	private RelativeLayout	sortPanel;
	private ImageView		ownerIcon;
	private TextView		ownerText;
	private RelativeLayout	categoryPanel;
	private ImageView		moreIcon;
	private TextView		categoryText;
	private RelativeLayout	sharePanel;
	private ImageView		questionIcon;
	private TextView		shareText;
	private RelativeLayout	ratingPanel;
	private ImageView		normalIcon;
	private TextView		priceText;
	/**
	 * Three divider views that applyTheme recolours together; an entry can be null and is then
	 * skipped.
	 */
	private View[]			dividers;
	private RelativeLayout	poiDetailLayout;
	private TextView		distanceText;
	private TextView		poiNameText;
	private ImageView		closeButton;
	private LinearLayout 	bottomPanel;
	/**
	 * Package-visible so the observer can make it visible and clickable after a successful search.
	 */
	ImageButton				searchButton;
	/**
	 * Catalog codes stored as hex text; onClick reads indexes 0 to 3 and prefixes "0x" before
	 * decoding them.
	 */
	private String[]				catalogCodesA;
	private String[]				catalogCodesB;
	/**
	 * Area of the latest search, set by startSpaceSearch; moveMapToSearchCenter and the observer's
	 * online retry both read it, so it must be set before either runs.
	 */
	SearchCircle			searchCircle;
	private SearchPoi		selectedPoi;
	/**
	 * Catalog of the latest search; the observer reuses it when it retries online.
	 */
	int						searchCatalog;
	/**
	 * Stays -1 until a category is picked and is 0 to 3 after that; it is passed to the background
	 * cache, and the value 3 widens the search radius.
	 */
	private int				searchType = -1;
	/**
	 * Number of successful searches, incremented by the observer; while it is zero,
	 * startSpaceSearch prefers the device location to the screen centre.
	 */
	int						searchCount = 0;
	/**
	 * True between enterSearchMode and exitSearch; it decides what handleBack does and which panel
	 * selectPoi leaves shown.
	 */
	private boolean			searchActive = false;
	/**
	 * Set true by the first successful search; refreshSearch does nothing until then.
	 */
	boolean					hasResults;

	/**
	 * Binds every view before it hides the POI card and the search button, registers the observer,
	 * and attaches the root view as the last step.
	 */
	public RouteSearchPanel(Activity activity, ViewGroup container, SubViewListener listener)
	{
		this.activity = activity;
		this.listener = listener;
		this.container = container;
		this.rootView = JarUtils.inflate(activity, R.layout.abc_activity_chooser_view_list_item, null);
		this.leftButtonPanel = (LinearLayout)this.rootView.findViewById(R.color.vpi__bright_foreground_disabled_holo_dark);
		this.hintText = (TextView)this.rootView.findViewById(R.color.vpi__bright_foreground_disabled_holo_light);
		this.filterPanel = (LinearLayout)this.rootView.findViewById(R.color.vpi__bright_foreground_inverse_holo_light);
		this.sortPanel = (RelativeLayout)this.rootView.findViewById(R.color.default_circle_indicator_fill_color);
		this.ownerIcon = (ImageView)this.rootView.findViewById(R.color.default_circle_indicator_page_color);
		this.ownerText = (TextView)this.rootView.findViewById(R.color.default_circle_indicator_stroke_color);
		this.categoryPanel = (RelativeLayout)this.rootView.findViewById(R.color.default_line_indicator_unselected_color);
		this.moreIcon = (ImageView)this.rootView.findViewById(R.color.default_title_indicator_footer_color);
		this.categoryText = (TextView)this.rootView.findViewById(R.color.default_title_indicator_selected_color);
		this.sharePanel = (RelativeLayout)this.rootView.findViewById(R.color.default_underline_indicator_selected_color);
		this.questionIcon = (ImageView)this.rootView.findViewById(R.color.abc_search_url_text_holo);
		this.shareText = (TextView)this.rootView.findViewById(R.color.bottom_text_selector);
		this.ratingPanel = (RelativeLayout)this.rootView.findViewById(R.id.poi_rating);
		this.normalIcon = (ImageView)rootView.findViewById(R.id.poi_rating_pic);
		this.priceText = (TextView)rootView.findViewById(R.id.poi_rating_pic_value);
		dividers = new View[3];
		dividers[0] = rootView.findViewById(R.color.default_line_indicator_selected_color);
		dividers[1] = rootView.findViewById(R.color.default_title_indicator_text_color);
		dividers[2] = rootView.findViewById(R.id.poi_rating_pic_divide);
		poiDetailLayout = (RelativeLayout)rootView.findViewById(R.id.poi_item);
		distanceText = (TextView)rootView.findViewById(R.id.poi_item_distance);
		poiNameText = (TextView)rootView.findViewById(R.id.poi_item_title);
		closeButton = (ImageView)rootView.findViewById(R.id.poi_item_close);
		bottomPanel = (LinearLayout)rootView.findViewById(R.color.vpi__bright_foreground_inverse_holo_dark);
		poiDetailLayout.setVisibility(View.GONE);
		switchPanelMode(false);
		searchButton = (ImageButton)rootView.findViewById(R.id.search_submit_btn);
		// Stays invisible and not clickable until the observer's success branch turns it on.
		searchButton.setVisibility(ImageButton.INVISIBLE);
		searchButton.setClickable(false);
		setSearchButtonIcon(R.drawable.icon_main_search);
		searchButton.setOnClickListener(new SearchButtonClickListener(this));
		catalogCodesA = JarUtils.getResources().getStringArray(R.integer.default_circle_indicator_orientation);
		catalogCodesB = JarUtils.getResources().getStringArray(R.integer.abc_max_action_buttons);
		leftButtonPanel.setOnClickListener(this);
		sortPanel.setOnClickListener(this);
		categoryPanel.setOnClickListener(this);
		sharePanel.setOnClickListener(this);
		ratingPanel.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		poiDetailLayout.setOnClickListener(this);
		bottomPanel.setOnClickListener(this);
		// From here on, results of searches started by this panel reach it through the observer
		// until release removes it.
		BNPoiSearcher.getInstance().setObserver(poiObserver);
		hasResults = false;
		this.container.addView(this.rootView);
	}

	/**
	 * Copies the search results onto map layer 4. An empty list pushes an empty cache, clears that
	 * cache and clears the layer. Otherwise it collects each POI's view point, shows and refreshes
	 * layer 4 with the new cache, and recentres the map.
	 */
	void updateBkgLayer2(ArrayList<SearchPoi> poiList)
	{
		LogUtil.e("RouteGuide", "updateBkgLayer()");
		ArrayList<GeoPoint> geoList = new ArrayList<GeoPoint>();
		geoList.clear();
		if(poiList.size() == 0)
		{
			BNPoiSearcher.getInstance().updateBkgCache(geoList, searchType);
			BNPoiSearcher.getInstance().clearBkgCache();
			MapController.getInstance().clearLayer(4);
		}
		else
		{
			Iterator<SearchPoi> iterator = poiList.iterator();
			while(iterator.hasNext())
			{
				SearchPoi temp = (SearchPoi)iterator.next();
				geoList.add(temp.mViewPoint);
			}
			BNMapController.getInstance().showLayer(4, true);
			BNPoiSearcher.getInstance().updateBkgCache(geoList, searchType);
			BNMapController.getInstance().updateLayer(4);
			// Uses searchCircle, the circle of the search that produced these results.
			this.moveMapToSearchCenter(poiList);
		}
	}

	/**
	 * Centres the map on searchCircle's centre at level 15, with rotation, overlook and offsets
	 * reset, animated with a duration argument of 500. The centre's E6 longitude and latitude are
	 * divided by 100000.0 and converted by JNITools.LL2MC into the MCx and MCy values written to
	 * the map status.
	 */
	private void moveMapToSearchCenter(ArrayList<SearchPoi> arraylist)
	{
		MapStatus mapstatus = MapController.getInstance().getMapStatus();
		if (mapstatus == null)
		{
		}
		else
		{
			Bundle bundle = JNITools.LL2MC(searchCircle.mCenter.getLongitudeE6() / 100000.0, searchCircle.mCenter.getLatitudeE6() / 100000.0);
			mapstatus._CenterPtX = bundle.getInt("MCx");
			mapstatus._CenterPtY = bundle.getInt("MCy");
			mapstatus._Level = 15F;
			mapstatus._Rotation = 1;
			mapstatus._Overlooking = 0;
			mapstatus._Xoffset = 0L;
			mapstatus._Yoffset = 0L;
		}
		MapController.getInstance().setMapStatus(mapstatus, 500);
	}

	/**
	 * Shows one of the two panels at a time: bottomPanel in search mode, leftButtonPanel
	 * otherwise. The other is set INVISIBLE, so it keeps its layout space. Does nothing until both
	 * views are bound.
	 */
	private void switchPanelMode(boolean searchMode)
	{
		if(bottomPanel != null && leftButtonPanel != null)
		{
			if (searchMode)
			{
				bottomPanel.setVisibility(View.VISIBLE);
				leftButtonPanel.setVisibility(View.INVISIBLE);
			}
			else
			{
				bottomPanel.setVisibility(View.INVISIBLE);
				leftButtonPanel.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Starts one asynchronous catalog search around a chosen centre; the observer handles the
	 * outcome and normally dismisses the progress dialog shown here.
	 */
	private void startSpaceSearch()
	{
		if(poiDetailLayout != null)
			poiDetailLayout.setVisibility(View.GONE);
		RouteGuideController.getInstance().showProgress(JarUtils.getResources().getString(R.string.route_search_progress));
		// Cancels any query still running before a new one is issued.
		BNPoiSearcher.getInstance().cancelQuery();
		GeoPoint center = new GeoPoint();
		int bottomHeight = 0;
		int topHeight = ScreenUtil.getStatusBarHeight(activity);
		// Screen height below the status bar; half of it is the vertical centre, e.g. a 1920
		// screen with a 60 bar gives 930.
		bottomHeight = ScreenUtil.getHeight(activity) - topHeight;
		// The first search uses the device location, or the screen centre if the location is
		// invalid; later searches always use the map point under the screen centre.
		if(searchCount == 0)
		{
			center = LocationManager.getInstance().getCurrentGeoPoint();
			if(!center.isValid())
				center = MapController.getInstance().screenToGeoPoint(ScreenUtil.getWidth(activity) / 2, bottomHeight / 2);
		}
		else
		{
			center = MapController.getInstance().screenToGeoPoint(ScreenUtil.getWidth(activity) / 2, bottomHeight / 2);
		}
		// Radius is 5000 by default and 60000 for searchType 3, the poi_rating panel.
		int offsetRadius = 5000;
		if(searchType == 3)
			offsetRadius = 60000;
		searchCircle = new SearchCircle(center, offsetRadius);
		// When the searcher reports creation for argument 0, the search runs offline; otherwise it
		// runs online.
		boolean flagNetMode = BNPoiSearcher.getInstance().isCreateSuccess(0);
		LogUtil.e("RouteGuide", "searchSpace. isSupportLocalSearch = " + flagNetMode);
		// 0 = offline search, 1 = online search
		int net_mode;
		if(flagNetMode)
		{
			LogUtil.e("RouteGuide", "searchSpace. asynGetPoiByPoint, netMode = NL_Net_Mode_OffLine");
			net_mode = 0;
		}
		else
		{
			LogUtil.e("RouteGuide", "searchSpace. asynGetPoiByPoint, netMode = NL_Net_Mode_OnLine");
			net_mode = 1;
		}
		// Offline searches ask for up to 100 results and online ones up to 20; the observer's
		// online retry also uses 20.
		int maxCount = 0;
		if(net_mode == 0)
			maxCount = 100;
		else if(net_mode == 1)
			maxCount = 20;
		// Only online mode needs the network; an offline search goes ahead without one.
		if(!NetworkUtils.isNetworkAvailable(activity) && net_mode == 1)
		{
			TipTool.onCreateToastDialog(activity, JarUtils.getResources().getString(R.string.route_search_no_network));
			RouteGuideController.getInstance().dismissProgressDialog();
		}
		else
		{
			boolean sucess = false;
			LogUtil.e("RouteGuide", "searchSpace by catalog:" + searchCatalog + " center:" + searchCircle + " in netMode:" + net_mode);
			sucess = BNPoiSearcher.getInstance().asynSpaceSearchByCatalog(searchCatalog, searchCircle, maxCount, net_mode);
			// If the request is not accepted, the progress dialog shown above is closed here.
			if(!sucess)
				RouteGuideController.getInstance().dismissProgressDialog();
		}
	}

	/**
	 * Adds the POI last picked by selectPoi as a via point; a failure is only logged.
	 */
	private void addViaPointToRoute()
	{
		if(!LocationManager.getInstance().addViaPoint(selectedPoi))
			LogUtil.e("RouteGuide", "addViaPtToCalcRoute Failed");
	}

	/**
	 * Fits the map to the planned route's bounds; enterSearchMode calls it on entry.
	 */
	private void zoomToRouteBounds()
	{
		BNRoutePlaner.getInstance().zoomToRouteBound();
	}

	/**
	 * Sends the back event to the guidance state machine, reinitialises route data and restarts
	 * navigation, then clears searchActive and restores the left button panel.
	 */
	private void exitSearch()
	{
		RouteGuideFSM.getInstance().run("[返回]按钮点击");
		RouteGuideController.getInstance().initRouteData();
		RouteGuideController.getInstance().startNavigation();
		searchActive = false;
		switchPanelMode(false);
	}

	/**
	 * Loads the drawable through JarUtils' resources; the observer calls this with
	 * icon_main_search_n after a success.
	 */
	public void setSearchButtonIcon(int res)
	{
		searchButton.setImageDrawable(JarUtils.getResources().getDrawable(res));
	}

	/**
	 * Hiding uses GONE here, unlike the constructor, which uses INVISIBLE; nothing happens if the
	 * button is unbound.
	 */
	public void setSearchButtonVisible(boolean visibility)
	{
		if(searchButton != null)
		{
			if(visibility)
				searchButton.setVisibility(View.VISIBLE);
			else
				searchButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Looks up the poiIndex-th result in the PoiSearchModel. If the list is null or the index is
	 * past its end, selectedPoi stays a fresh empty SearchPoi and the screen is left unchanged;
	 * e.g. with 3 results, index 2 is accepted and 3 is not. Otherwise it centres the map on the
	 * POI's view point with a duration argument of 300, leaving the zoom level as it was, and
	 * shows the detail card with the POI's name.
	 */
	public void selectPoi(int poiIndex)
	{
		LogUtil.e("RouteGuide", "poiIndex = " + poiIndex);
		PoiSearchModel model = (PoiSearchModel)NaviDataEngine.getInstance().getModel("PoiSearchModel");
		selectedPoi = new SearchPoi();

		if(model.getPoiList() == null || poiIndex > model.getPoiList().size() - 1)
		{
		}
		else
		{
			selectedPoi = (SearchPoi)model.getPoiList().get(poiIndex);
			MapStatus mapstatus = MapController.getInstance().getMapStatus();
			if (mapstatus != null) {
				Bundle bundle = JNITools.LL2MC(selectedPoi.mViewPoint
						.getLongitudeE6() / 100000.0,
						selectedPoi.mViewPoint.getLatitudeE6() / 100000.0);
				mapstatus._CenterPtX = bundle.getInt("MCx");
				mapstatus._CenterPtY = bundle.getInt("MCy");
				mapstatus._Rotation = 1;
				mapstatus._Overlooking = 0;
				mapstatus._Xoffset = 0L;
				mapstatus._Yoffset = 0L;
			}
			MapController.getInstance().setMapStatus(mapstatus, 300);
			poiDetailLayout.setVisibility(View.VISIBLE);
			// Keeps the panel that matches the current mode instead of forcing search mode.
			switchPanelMode(searchActive);
			closeButton.setVisibility(View.VISIBLE);
			poiNameText.setText(selectedPoi.mName);
		}
	}

	/**
	 * When day_night is true, the first drawable or colour of each pair is used, and when false
	 * the second, for backgrounds, text colours, icons and dividers. Nothing changes unless every
	 * view in the null check is bound.
	 */
	public void applyTheme(boolean day_night)
	{
		if(leftButtonPanel != null && searchButton != null && searchButton != null && filterPanel != null && poiDetailLayout != null
			&& ownerText != null && categoryText != null && priceText != null && shareText != null && distanceText != null && poiNameText != null
			&& hintText != null)
		{
			leftButtonPanel.setBackgroundDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.abc_ab_stacked_solid_dark_holo) : JarUtils.getResources().getDrawable(R.drawable.abc_ab_solid_light_holo));
			searchButton.setBackgroundDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.abc_ab_stacked_solid_dark_holo) : JarUtils.getResources().getDrawable(R.drawable.abc_ab_solid_light_holo));
			if(searchButton.isClickable())
				searchButton.setImageDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.icon_main_search_n) : JarUtils.getResources().getDrawable(R.drawable.icon_main_search)); 
			else
				searchButton.setImageDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.icon_main_search_n) : JarUtils.getResources().getDrawable(R.drawable.icon_main_search)); 
			filterPanel.setBackgroundDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.abc_ab_stacked_solid_dark_holo) : JarUtils.getResources().getDrawable(R.drawable.abc_ab_solid_light_holo));
			poiDetailLayout.setBackgroundDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.abc_ab_stacked_solid_dark_holo) : JarUtils.getResources().getDrawable(R.drawable.abc_ab_solid_light_holo));
			sortPanel.setBackgroundDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.abc_textfield_search_right_default_holo_dark) : JarUtils.getResources().getDrawable(R.drawable.abc_textfield_search_right_default_holo_light));
			categoryPanel.setBackgroundDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.abc_textfield_search_right_default_holo_dark) : JarUtils.getResources().getDrawable(R.drawable.abc_textfield_search_right_default_holo_light));
			ratingPanel.setBackgroundDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.abc_textfield_search_right_default_holo_dark) : JarUtils.getResources().getDrawable(R.drawable.abc_textfield_search_right_default_holo_light));
			sharePanel.setBackgroundDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.abc_textfield_search_right_default_holo_dark) : JarUtils.getResources().getDrawable(R.drawable.abc_textfield_search_right_default_holo_light));
			ownerText.setTextColor(day_night ? 0xff3f484b : 0xff88969e);
			categoryText.setTextColor(day_night ? 0xff3f484b : 0xff88969e);
			priceText.setTextColor(day_night ? 0xff3f484b : 0xff88969e);
			shareText.setTextColor(day_night ? 0xff3f484b : 0xff88969e);
			distanceText.setTextColor(day_night ? 0xff3f484b : 0xff7d8487);
			poiNameText.setTextColor(day_night ? 0xff333333 : 0xffb2ddc1);
			moreIcon.setImageDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.icon_more_selector) : JarUtils.getResources().getDrawable(R.drawable.icon_more_pressed));
			ownerIcon.setImageDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.icon_main_question) : JarUtils.getResources().getDrawable(R.drawable.icon_main_owner));
			questionIcon.setImageDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.icon_main_question_p) : JarUtils.getResources().getDrawable(R.drawable.icon_main_question_n));
			normalIcon.setImageDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.icon_more_normal) : JarUtils.getResources().getDrawable(R.drawable.icon_main_search_p));
			hintText.setTextColor(day_night ? 0xff3f484b : 0xff88969e);
			// Each divider is checked on its own because any of them may be missing from the
			// layout.
			for(int i = 0; i < dividers.length; i++)
				if(dividers[i] != null)
					dividers[i].setBackgroundDrawable(day_night ? JarUtils.getResources().getDrawable(R.drawable.icon_location) : JarUtils.getResources().getDrawable(R.drawable.icon_lock_32));

		}
	}

	/**
	 * Detaches the root view only once and nulls it, which makes show and hide do nothing; it then
	 * removes this panel's observer from the searcher.
	 */
	public void release()
	{
		if(container != null && rootView != null)
		{
			container.removeView(rootView);
			rootView = null;
		}
		BNPoiSearcher.getInstance().deleteObserver(poiObserver);
	}

	@Override
	protected void show()
	{
		if(rootView != null)
			rootView.setVisibility(View.VISIBLE);
		super.show();
	}

	@Override
	protected void hide()
	{
		if(rootView != null)
			rootView.setVisibility(View.GONE);
		super.hide();
	}

	/**
	 * Reruns the last category search with the stored searchCatalog and searchType, but only after
	 * a search has succeeded.
	 */
	public void refreshSearch()
	{
		if(hasResults)
			startSpaceSearch();
	}

	/**
	 * Layer 4 holds the results drawn by updateBkgLayer2; layer 3 is refreshed and shown, and
	 * layer 14 is hidden while searching.
	 */
	public void enterSearchMode()
	{
		searchActive = true;
		switchPanelMode(true);
		zoomToRouteBounds();
		MapController.getInstance().updateLayer(3);
		MapController.getInstance().showLayer(3, true);
		MapController.getInstance().showLayer(4, true);
		MapController.getInstance().showLayer(14, false);
	}

	/**
	 * In search mode, back leaves search mode first; otherwise it only forwards the back event to
	 * the state machine.
	 */
	public void handleBack()
	{
		if(searchActive)
			exitSearch();
		else
			RouteGuideFSM.getInstance().run("[返回]按钮点击");
	}

	@Override
	public void onClick(View v)
	{
		// Each of the four category panels maps to index 0 to 3 of catalogCodesA and the matching
		// searchType; e.g. an entry "a" decodes as 0xa, which is 10.
		int id = v.getId();
		if(R.color.vpi__bright_foreground_disabled_holo_dark == id)
		{
			handleBack();
		}
		else if(R.color.default_circle_indicator_fill_color == id)
		{
			// Integer.decode reads the prefixed entry as hex; an entry that is not hex throws
			// NumberFormatException.
			searchCatalog = Integer.decode("0x" + catalogCodesA[0]).intValue();
			searchType = 0;
			startSpaceSearch();
		}
		else if(R.color.default_line_indicator_unselected_color == id)
		{
			searchCatalog = Integer.decode("0x" + catalogCodesA[1]).intValue();
			searchType = 1;
			startSpaceSearch();
		}
		else if(R.color.default_underline_indicator_selected_color == id)
		{
			searchCatalog = Integer.decode("0x" + catalogCodesA[2]).intValue();
			searchType = 2;
			startSpaceSearch();
		}
		else if(R.id.poi_rating == id)
		{
			searchCatalog = Integer.decode("0x" + catalogCodesA[3]).intValue();
			searchType = 3;
			startSpaceSearch();
		}
		else if(R.id.poi_item_close == id)
		{
			// Hides the card without clearing selectedPoi.
			poiDetailLayout.setVisibility(View.GONE);
		}
		else if(R.id.poi_item == id)
		{
			// Tapping the card adds the POI it shows as a via point.
			addViaPointToRoute();
		}
		else if(R.color.vpi__bright_foreground_inverse_holo_dark == id)
		{
			exitSearch();
		}
	}

}
