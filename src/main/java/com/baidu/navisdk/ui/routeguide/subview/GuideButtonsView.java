/*
 * Builds and drives the route-guidance overlay buttons: the constructor looks up each button in
 * the parent view, picks icons by the day/night flag and attaches click listeners that call back
 * into this class. Which buttons exist and are shown depends on BNavConfig.pRGLocateMode and the
 * net-refresh and road-condition flags. In locate mode 2 the locate button toggles guidance pause
 * and the speed button cycles the guidance speed; in other modes the net-refresh and
 * road-condition buttons are set up instead. show() and hide() animate the buttons in and out, and
 * applyDayNightTheme() redraws each icon from the stored pause, speed and traffic state.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.ui.routeguide.BNavConfig;
import com.baidu.navisdk.ui.routeguide.control.LocationManager;
import com.baidu.navisdk.ui.routeguide.control.MapController;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.BNStatisticsManager;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.common.PreferenceHelper;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.MapStatus;
import com.baidu.nplatform.comjni.tools.JNITools;
import com.cyvonix.im.app.R;

/**
 * 诱导页各种按钮视图。
 * 
 */
public class GuideButtonsView extends SubViewBase {
	/**
	 * Guidance speed modes that cycleGuideSpeed steps through in the order 1, 2, 3 and back to 1;
	 * applyDayNightTheme picks the speed icon from the same value.
	 */
	private static final int SPEED_LOW = 1;//低速模式 
	private static final int SPEED_MIDDLE = 2;//中速模式
	private static final int SPEED_HIGHT = 3;//高速模式
	
	/**
	 * Set to 1, 2 or 3 by setZoomState depending on which of its three drawables was passed; it
	 * stays 0 until the first matching call.
	 */
	int zoomState;
	private int guideSpeedMode = SPEED_LOW;
	
	/**
	 * NPLAN_PAUSE means guidance is running and the next locate click pauses it; NPLAN_RESUME
	 * means it is paused and the next click resumes it.
	 */
	private static final int NPLAN_PAUSE = 1;
	private static final int NPLAN_RESUME = 2;
	private int routePauseState = NPLAN_PAUSE;
	
	/**
	 * Read by every icon choice. It starts true and changes only in applyDayNightTheme, so the
	 * constructor always picks the day variants.
	 */
	private boolean dayMode = true;
	private ImageButton locateButton;
	private ImageButton roadConditionButton;
	private ImageButton netRefreshButton;
	private ImageButton speedButton;
	private ImageButton zoomButton;
	private ImageButton bottomRightButton;
	private TopBarView topBarView;
	private BottomBarView bottomBarView;
	
	private ProgressBar progressBar;
	/**
	 * Mirrors the NAVI_ITS_ON_OFF preference: loaded in initRoadCondition, changed by
	 * toggleItsRoadCondition, and read by updateRoadConditionIcon to choose the icon.
	 */
	private boolean itsEnabled = false;
	/**
	 * Cleared by the first setZoomState call that matches its first or second drawable, so the
	 * zoom-button show statistic is sent at most once per instance.
	 */
	private boolean firstShowPending = true;
	private ImageView netRefreshTipView;
	/**
	 * Assigned only when the locate mode is not 2, so in mode 2 this layout, netRefreshButton and
	 * netRefreshTipView stay null; the setters and hide() check the first two for null.
	 */
	LinearLayout netRefreshLayout;
	Context context;
	
	/**
	 * 构造函数。
	 * 
	 * @param context
	 *            the context
	 * @param parentView
	 *            the parent view
	 * @param locationManager
	 *            the location manager
	 */
	public GuideButtonsView(Context context, View parentView, LocationManager locationManager) {
		// context must be set before initRoadCondition runs below, because that method reads
		// preferences and sends statistics through it.
		this.context = context;
		this.locationManager = locationManager;

		topBarView = new TopBarView(context, parentView);
		zoomButton = (ImageButton) parentView
				.findViewById(R.id.btn_zoom_to_car);
		// The zoom button, bottom bar and ruler button start hidden and appear only through show()
		// or the visibility setters.
		zoomButton.setVisibility(View.INVISIBLE);
		progressBar = (ProgressBar) parentView
				.findViewById(R.id.ProgressBar01);
		progressBar.setVisibility(View.GONE);
		
		zoomButton.setOnClickListener(new ZoomButtonClickListener(this, context));
		
		bottomBarView = new BottomBarView(context, parentView);
		bottomBarView.getContentView().setVisibility(View.INVISIBLE);
		bottomBarView.setOperationListener(new BottomBarOperationListener(this));
		
		locateButton = (ImageButton) parentView
				.findViewById(R.id.iv_NowLocationBtn);
		locateButton.setOnClickListener(new LocateClickListener(this, context));
		
		
		// In mode 2 the locate button acts as the pause/resume button. It starts with the same
		// icon togglePause sets on resuming, which matches the initial NPLAN_PAUSE state, and it
		// stays visible.
		if(BNavConfig.pRGLocateMode==2){
			locateButton.setImageDrawable(dayMode?
					JarUtils.getResources().getDrawable(R.drawable.bg_document)
					:JarUtils.getResources().getDrawable(R.drawable.bg_ecard_001)
					);
			
			//暂停按钮不自动消失
			locateButton.setVisibility(View.VISIBLE);
		}else{
			locateButton.setImageDrawable(
					dayMode?
					JarUtils.getResources().getDrawable(R.drawable.contacts_pressed)
					:JarUtils.getResources().getDrawable(R.drawable.contacts_selector)
					);
			locateButton.setVisibility(View.INVISIBLE);
		}
		
		
		
		speedButton = (ImageButton)parentView
			    .findViewById(R.id.iv_NowSpeedBtn);
			speedButton.setImageDrawable(
					dayMode?
					JarUtils.getResources().getDrawable(R.drawable.ic_to_top)
							:JarUtils.getResources().getDrawable(R.drawable.icon_about_us)
									);
			speedButton.setOnClickListener(new SpeedButtonClickListener(this, context));
		
		
		// Mode 2 shows the speed button and skips the net-refresh and road-condition setup, so
		// those fields stay null.
		if(BNavConfig.pRGLocateMode==2){
			speedButton.setVisibility(View.VISIBLE);
		}else{
			speedButton.setVisibility(View.INVISIBLE);
			//路况刷新按钮
			netRefreshButton = (ImageButton)parentView
					.findViewById(R.id.iv_NetRefreshBtn);
			netRefreshLayout = (LinearLayout) parentView
					.findViewById(R.id.ll_NetRefresh_area);
			netRefreshTipView = (ImageView) parentView
					.findViewById(R.id.iv_NetRefresh_icon);
			// With net refresh enabled the button is styled and shown. The guide tip layout
			// appears only while the sp_net_refresh_newbie_guide preference is still true (default
			// true), and its click listener receives the preference helper.
			if(BNavConfig.pRGNetRefreshEnable){
				
					netRefreshButton.setBackgroundDrawable(dayMode?
							JarUtils.getResources().getDrawable( 
									R.drawable.abc_ab_stacked_solid_dark_holo)
							:JarUtils.getResources().getDrawable(R.drawable.abc_ab_solid_light_holo));
					
					
					
					netRefreshButton.setImageDrawable(dayMode?
							JarUtils.getResources().getDrawable( 
									R.drawable.contract_pressed)
									:JarUtils.getResources().getDrawable(R.drawable.dialog_background));
					netRefreshButton.setVisibility(View.VISIBLE);
					
					PreferenceHelper prefereceHelper = PreferenceHelper.getInstance(context.getApplicationContext());
					if(prefereceHelper.getBoolean("sp_net_refresh_newbie_guide",true)){
						netRefreshLayout.setVisibility(View.VISIBLE);
						netRefreshTipView.setOnClickListener(new NetRefreshGuideClickListener(this, prefereceHelper));
					}
					
					netRefreshButton.setOnClickListener(new NetRefreshClickListener(this));
			}else{
				netRefreshButton.setVisibility(View.INVISIBLE);
				netRefreshLayout.setVisibility(View.INVISIBLE);
			}
			
			//实时路况按钮ICON
			initRoadCondition(parentView);
		}
		
		//地图比例尺
		bottomRightButton = (ImageButton)parentView
				.findViewById(R.id.btn_ruler);
		bottomRightButton.setOnClickListener(new RulerClickListener(this));
		
		bottomRightButton.setVisibility(View.INVISIBLE);

	}

	
	/**
	 * Flips routePauseState between the two states. In NPLAN_PAUSE it pauses guidance, sends a
	 * statistic and swaps the locate icon; in NPLAN_RESUME it does the reverse.
	 * LocateClickListener reaches it only in locate mode 2, and show() and applyDayNightTheme
	 * redraw the same icon pair from this state.
	 */
	void togglePause(Context context){
		
		if(routePauseState == NPLAN_PAUSE){
			BNStatisticsManager.onEvent(context, "10116", "10116");
			BNRouteGuider.getInstance().pauseRouteGuide();
			
			locateButton.setImageDrawable(dayMode?
					JarUtils.getResources().getDrawable(R.drawable.bg_ecard_title_1)
					:JarUtils.getResources().getDrawable(R.drawable.bg_lawyer_group)
				);
			routePauseState = NPLAN_RESUME;
		}else if(routePauseState == NPLAN_RESUME){
			BNStatisticsManager.onEvent(context, "10117", "10117");
			BNRouteGuider.getInstance().resumeRouteGuide();
			
			locateButton.setImageDrawable(dayMode?
					JarUtils.getResources().getDrawable(R.drawable.bg_document)
					:JarUtils.getResources().getDrawable(R.drawable.bg_ecard_001)
					);
			routePauseState = NPLAN_PAUSE;
			
		}
	}
	
	/**
	 * Does work only when pRGRoadConditionEnable is set; otherwise roadConditionButton stays null
	 * and each later road-condition call does nothing. The ITS state comes from the
	 * NAVI_ITS_ON_OFF preference (default false), one of two statistics records that starting
	 * state, and the locate button is then hidden.
	 */
	private void initRoadCondition(View parentView){
		//实时路况按钮
		ImageButton roadConditionBtn = null;
		if(BNavConfig.pRGRoadConditionEnable){
			roadConditionBtn = (ImageButton)parentView
					.findViewById(R.id.iv_UGCRoadCondition);
			roadConditionButton = roadConditionBtn;
			
			itsEnabled = PreferenceHelper.getInstance(context).getBoolean("NAVI_ITS_ON_OFF", false);
			if (itsEnabled) {
				BNStatisticsManager.onEvent(context, "10153", "10153");
			} else {
				BNStatisticsManager.onEvent(context, "10154", "10154");
			}
			updateRoadConditionIcon();
			roadConditionBtn.setOnClickListener(new RoadConditionClickListener(this));
			
			locateButton.setVisibility(View.INVISIBLE);
		}
		
		
	}
	
	/**
	 * Sends the refresh statistic and starts auto-hide with a 60000 ms (60 s) delay.
	 * LocateClickListener has already started a 5000 ms timer just before calling this.
	 */
	void onRefreshClick(Context context){
		
		BNStatisticsManager.onEvent(context, "10139", "10139");
		
		//路线刷新埋下60秒隐藏延迟。
		RouteGuideController.getInstance().startAutoHide(60000);
	}
	
      
	
	final void onSpaceSearchClick(){
		
	}
	
	private void hideTopBar(){
		topBarView.dismiss();
	}
	
	
	private void hideBottomBar(){
		bottomBarView.dismiss();
	}
	
	/**
	 * Advances guideSpeedMode one step per call and passes a value to setGuidanceSpeed. Mode 1
	 * sets 20 and moves to 2, mode 2 sets 40 and moves to 3, and mode 3 sets -60 and returns to 1.
	 * The icon chosen here is the one applyDayNightTheme later picks for the new mode.
	 */
	final void cycleGuideSpeed(){
		switch(guideSpeedMode){
		case SPEED_LOW:
			BNRouteGuider.getInstance().setGuidanceSpeed(20);
			
			speedButton.setImageDrawable(dayMode?
							JarUtils.getResources().getDrawable(R.drawable.icon_account)
							:JarUtils.getResources().getDrawable(R.drawable.icon_add)
									);
			guideSpeedMode=SPEED_MIDDLE;
			break;
		case SPEED_MIDDLE :
			BNRouteGuider.getInstance().setGuidanceSpeed(40);
			speedButton.setImageDrawable(dayMode?
					JarUtils.getResources().getDrawable(R.drawable.icon_add_24)
							:JarUtils.getResources().getDrawable(R.drawable.icon_add_img));
									
			guideSpeedMode=SPEED_HIGHT;
			break;
		case SPEED_HIGHT:
			BNRouteGuider.getInstance().setGuidanceSpeed(-60);
			speedButton.setImageDrawable(dayMode?
							JarUtils.getResources().getDrawable(R.drawable.ic_to_top)
							:JarUtils.getResources().getDrawable(R.drawable.icon_about_us)
									);
			guideSpeedMode=SPEED_LOW;
			break;
		}
		
		
	}
	
	/**
	 * Re-centres the map on the current location with rotation, overlook and offsets reset, then
	 * applies the status with a duration argument of 300. It returns without change when no map
	 * status is available, and it assumes the location manager has a current point.
	 */
	final void resetMapStatus() {
		GeoPoint cur = LocationManager.getInstance().getCurrentPoint();
		MapStatus ms = MapController.getInstance().getMapStatus();
		if (ms == null) {
			return;
		}
		ms._Rotation = 1;
		ms._Overlooking = 0;
		ms._Xoffset = 0;
		ms._Yoffset = 0;
		// Coordinates are converted by JNITools.LL2MC and read back from the bundle keys MCx and
		// MCy.
		Bundle bundle = JNITools.LL2MC(cur.getLongitudeE6() / 100000.0,cur.getLatitudeE6() / 100000.0);
		ms._CenterPtX = bundle.getInt("MCx");
		ms._CenterPtY = bundle.getInt("MCy");

		MapController.getInstance().setMapStatus(ms,300);
	}

	/**
	 * Turns traffic on only when both the field and the preference say off and the network is
	 * available; with no network it shows a toast and leaves traffic off. It turns traffic off
	 * only when both say on. If the field and preference disagree, neither branch runs, but the
	 * 10152 statistic is still sent and the icon is redrawn from the field.
	 */
	final void toggleItsRoadCondition() {
		if (!itsEnabled && !PreferenceHelper.getInstance(context).getBoolean("NAVI_ITS_ON_OFF", false)) {
			if(NetworkUtils.isNetworkAvailable(context) ){
				MapController.getInstance().setTrafficUpdateEnabled(true);
				MapController.getInstance().setTrafficVisible(true);
				PreferenceHelper.getInstance(context).putBoolean("NAVI_ITS_ON_OFF", true);
				itsEnabled = true;
				
				//显示路况时
				TipTool.onCreateToastDialog(context,JarUtils.getResources().getString(R.dimen.default_line_indicator_line_width));

				BNStatisticsManager.onEvent(context, "10153", "10153");
			}else{
				TipTool.onCreateToastDialog(context,JarUtils.getResources().getString(R.dimen.default_circle_indicator_stroke_width));
				itsEnabled = false;
			}
		} else if (itsEnabled && PreferenceHelper.getInstance(context).getBoolean("NAVI_ITS_ON_OFF", false)) {
			// The off branch hides the traffic layer but does not call setTrafficUpdateEnabled,
			// while the on branch enables both updates and visibility.
			MapController.getInstance().setTrafficVisible(false);
			PreferenceHelper.getInstance(context).putBoolean("NAVI_ITS_ON_OFF", false);
			itsEnabled = false;
			
			//没有显示路况时
			TipTool.onCreateToastDialog(context,JarUtils.getResources().getString(R.dimen.default_line_indicator_stroke_width));
			
			BNStatisticsManager.onEvent(context, "10154", "10154");
		}
		BNStatisticsManager.onEvent(context, "10152", "10152");
		updateRoadConditionIcon();
	}

	/**
	 * Does nothing when initRoadCondition did not assign the button (feature disabled or mode 2).
	 * Otherwise it picks one of two icons by itsEnabled and the day or night variant by dayMode.
	 */
	private void updateRoadConditionIcon() {
		if (roadConditionButton != null) {
			if (itsEnabled) {
				roadConditionButton
						.setImageDrawable(dayMode?
						JarUtils.getResources().getDrawable(R.drawable.abc_ic_clear_holo_light)
										: JarUtils.getResources().getDrawable(R.drawable.abc_ic_clear_normal)
												);
			} else {
				roadConditionButton
						.setImageDrawable(dayMode?
						JarUtils.getResources().getDrawable(R.drawable.abc_ic_clear)
										: JarUtils.getResources().getDrawable(R.drawable.abc_ic_clear_disabled));
			}
		}
	}
	
	/**
	 * state is compared with three drawable ids. A match draws that drawable (day or night
	 * variant) and stores 1, 2 or 3 in zoomState; any other value changes nothing. Only the first
	 * two branches send a first-show statistic, chosen by locate mode, and firstShowPending limits
	 * it to once.
	 */
	public void setZoomState(int state) {
		if (state == R.drawable.calendar_next_arrow) {
			zoomButton
					.setImageDrawable(dayMode?
					JarUtils.getResources().getDrawable(R.drawable.calendar_next_arrow)
							: JarUtils.getResources().getDrawable(R.drawable.calendar_next_arrow_white));
			zoomState = 1;
			//是否是第一次显示该按钮
			
			if (firstShowPending && context != null) {
				if(BNavConfig.pRGLocateMode==2){
					//只在第一次显示才发出显示统计
					BNStatisticsManager.onEvent(context, "10123", "10123");
				}else{
					BNStatisticsManager.onEvent(context, "10129", "10129");
				}
				firstShowPending = false;
			}
		} else if (state == R.drawable.disable_cell) {
			zoomButton
					.setImageDrawable(dayMode?
					JarUtils.getResources().getDrawable(R.drawable.disable_cell)
							: JarUtils.getResources().getDrawable(R.drawable.divider_strong_holo));
			zoomState = 2;
			
			//是否是第一次显示该按钮
			
			if (firstShowPending && context != null) {
				if(BNavConfig.pRGLocateMode==2){
					//只在第一次显示才发出显示统计
					BNStatisticsManager.onEvent(context, "10121", "10121");
				}else{
					BNStatisticsManager.onEvent(context, "10127", "10127");
				}
				firstShowPending = false;
			}
		} else if (state == R.drawable.checkbox_pressed) {
			zoomButton
					.setImageDrawable(dayMode?
					JarUtils.getResources().getDrawable(R.drawable.checkbox_pressed)
							: JarUtils.getResources().getDrawable(R.drawable.checkbox_style));
			zoomState = 3;
			
		}
	}

	/**
	 * Skipped when road condition is enabled and locate mode is 1, the same condition show() and
	 * hide() test, so in that setup the locate button keeps the visibility initRoadCondition gave
	 * it. Hiding here uses GONE, while hide() uses INVISIBLE.
	 */
	public void setLocateButtonVisible(boolean visible) {
		// 实时路况开启且定位模式为1时，不由此处控制顺车按钮
		if ((!BNavConfig.pRGRoadConditionEnable || BNavConfig.pRGLocateMode != 1) && locateButton != null) {
			if (visible) {
				locateButton.setVisibility(View.VISIBLE);
			} else {
				locateButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Returns at once in locate mode 2, where the button was never looked up. Hiding also hides
	 * the guide tip layout; showing does not bring it back.
	 */
	public void setNetRefreshVisible(boolean visible) {
		// 设置路况刷新按钮是否显示
		if (netRefreshButton == null) {
			return;
		}

		if (visible) {
			netRefreshButton.setVisibility(View.VISIBLE);
		} else {
			netRefreshButton.setVisibility(View.INVISIBLE);
			if (netRefreshLayout!=null) {
				netRefreshLayout.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Dismisses only the top and bottom bars; the single buttons keep their visibility.
	 */
	public void hideButtons() {
		hideTopBar();
		hideBottomBar();
	}

	public void setRoadConditionVisible(boolean visible) {
		// 设置实时路况按钮是否显示
		if (roadConditionButton == null) {
			return;
		}
		if (visible) {
			roadConditionButton.setVisibility(View.VISIBLE);
		} else {
			roadConditionButton.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Shows the top bar, zoom button, ruler and bottom bar, then the mode-specific buttons. Each
	 * view gets the animation only if it is not already shown, so buttons that are already visible
	 * do not replay it. In mode 2 the locate icon is redrawn from routePauseState. In other modes
	 * the speed button is forced invisible, and the net-refresh and road-condition buttons appear
	 * when enabled and present.
	 */
	@Override
	protected void show() {
			Context context = GuideButtonsView.this.context;
			// One Animation instance is loaded and attached to every view that is becoming
			// visible.
			Animation animation = JarUtils.loadAnimation(context,R.anim.abc_slide_out_top);
		
			topBarView.show();
			
			if (!zoomButton.isShown())
				zoomButton.setAnimation(animation);
			zoomButton.setVisibility(View.VISIBLE);
			
			if (!bottomRightButton.isShown())
				bottomRightButton.setAnimation(animation);
			bottomRightButton.setVisibility(View.VISIBLE);
			
			if (!bottomBarView.getContentView().isShown()) {
				bottomBarView.getContentView().setAnimation(animation);
			}
			bottomBarView.show();
			
			//锁车按钮仅部分模式可见
			if (!BNavConfig.pRGRoadConditionEnable || BNavConfig.pRGLocateMode != 1) {
				if (!locateButton.isShown())
					locateButton.setAnimation(animation);
				locateButton.setVisibility(View.VISIBLE);
			}
			
			if(BNavConfig.pRGLocateMode==2){
				//点击暂停启动时更新暂停按钮ICON
				
				if(NPLAN_PAUSE ==routePauseState){
					locateButton.setImageDrawable(dayMode?
							JarUtils.getResources().getDrawable(R.drawable.bg_document)
							:JarUtils.getResources().getDrawable(R.drawable.bg_ecard_001)
								);
				
				}else{
					locateButton.setImageDrawable(dayMode?
							JarUtils.getResources().getDrawable(R.drawable.bg_ecard_title_1)
							:JarUtils.getResources().getDrawable(R.drawable.bg_lawyer_group)
								);
				}
				
				
				if (!speedButton.isShown())
					speedButton.setAnimation(animation);
				speedButton.setVisibility(View.VISIBLE);	
				
			}else{
				speedButton.setVisibility(View.INVISIBLE);
				if (BNavConfig.pRGNetRefreshEnable && netRefreshButton != null) {
					if (!netRefreshButton.isShown())
						netRefreshButton.setAnimation(animation);
					netRefreshButton.setVisibility(View.VISIBLE);
				}
				
				if(BNavConfig.pRGRoadConditionEnable && roadConditionButton != null){
					if (!roadConditionButton.isShown())
						roadConditionButton.setAnimation(animation);
					roadConditionButton.setVisibility(View.VISIBLE);
				}
				
			}
		super.show();

	}

	public void setZoomButtonVisible(boolean visible){
		// 设置全览、二维、三维按钮是否显示
		if (visible) {
			zoomButton.setVisibility(View.VISIBLE);
		} else {
			zoomButton.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Mirrors show(): the animation goes only to views that are currently shown, and each view is
	 * set INVISIBLE rather than GONE, so it keeps its layout space. The speed button is hidden in
	 * every mode but animated only in mode 2, and the net-refresh views are touched only when both
	 * are present.
	 */
	@Override
	protected void hide() {
		Animation animation = JarUtils.loadAnimation(context, R.anim.cycle_7);

		if (bottomBarView.getContentView().isShown()) {
			bottomBarView.getContentView().setAnimation(animation);
		}
		bottomBarView.hide();
		
		if (zoomButton.isShown())
			zoomButton.setAnimation(animation);
		zoomButton.setVisibility(View.INVISIBLE);
		
		if (bottomRightButton.isShown())
			bottomRightButton.setAnimation(animation);
		bottomRightButton.setVisibility(View.INVISIBLE);
		
		if (!BNavConfig.pRGRoadConditionEnable || BNavConfig.pRGLocateMode != 1) {
			if (locateButton.isShown())
				locateButton.setAnimation(animation);
			locateButton.setVisibility(View.INVISIBLE);
		}
		
		if (BNavConfig.pRGLocateMode == 2 && speedButton.isShown())
			speedButton.setAnimation(animation);
		speedButton.setVisibility(View.INVISIBLE);
		
		if (BNavConfig.pRGNetRefreshEnable && netRefreshButton != null && netRefreshLayout!=null) {
			if (netRefreshButton.isShown())
				netRefreshButton.setAnimation(animation);
			if (netRefreshLayout.isShown())
				netRefreshLayout.setAnimation(animation);
			netRefreshButton.setVisibility(View.INVISIBLE);
			netRefreshLayout.setVisibility(View.INVISIBLE);
		}
		
		if (BNavConfig.pRGRoadConditionEnable && roadConditionButton != null ) {
			if (roadConditionButton.isShown())
				roadConditionButton.setAnimation(animation);
			roadConditionButton.setVisibility(View.INVISIBLE);
		}
		
		super.hide();
	}

	/**
	 * Stores the new mode first so later icon choices use it, then returns early if any core view
	 * is missing. The zoom icon follows the FSM state name, not zoomState: Car3D, North2D and
	 * BrowseMap/SpaceSearch map to setZoomState's three drawables, and any other state leaves the
	 * icon unchanged. The locate, speed and road-condition icons are rebuilt from routePauseState,
	 * guideSpeedMode and itsEnabled.
	 */
	public void applyDayNightTheme(boolean isDayMode) {
		dayMode = isDayMode;

		if (	topBarView == null ||
				zoomButton == null || 
				locateButton == null || 
				bottomBarView == null || 
				bottomRightButton == null) {
			return;
		}
		
		
		String currentState = RouteGuideFSM.getInstance().getCurrentState();
		
		zoomButton.setBackgroundDrawable(isDayMode?
				JarUtils.getResources().getDrawable( 
						R.drawable.abc_ab_stacked_solid_dark_holo)
				:JarUtils.getResources().getDrawable(R.drawable.abc_ab_solid_light_holo));
		bottomRightButton.setBackgroundDrawable(isDayMode?
				JarUtils.getResources().getDrawable( 
						R.drawable.abc_ab_stacked_solid_dark_holo)
				:JarUtils.getResources().getDrawable(R.drawable.abc_ab_solid_light_holo));

		if ("Car3D".equals(currentState)){
			zoomButton.setImageDrawable(isDayMode?
					JarUtils.getResources().getDrawable(R.drawable.calendar_next_arrow)
					: JarUtils.getResources().getDrawable(R.drawable.calendar_next_arrow_white));
		}else if("North2D".equals(currentState)){
			zoomButton.setImageDrawable(isDayMode?
					JarUtils.getResources().getDrawable(R.drawable.disable_cell)
					: JarUtils.getResources().getDrawable(R.drawable.divider_strong_holo));
		}else if("BrowseMap".equals(currentState)||"SpaceSearch".equals(currentState)){
			zoomButton.setImageDrawable(isDayMode?
					JarUtils.getResources().getDrawable(R.drawable.checkbox_pressed)
					: JarUtils.getResources().getDrawable(R.drawable.checkbox_style));
		}
		
		locateButton.setBackgroundDrawable(isDayMode?
				JarUtils.getResources().getDrawable( 
						R.drawable.abc_ab_stacked_solid_dark_holo)
				:JarUtils.getResources().getDrawable(
				R.drawable.abc_ab_solid_light_holo));
		// dayMode was set from isDayMode at the top, so the two give the same choice in this
		// branch.
		if(BNavConfig.pRGLocateMode==2){
			if(NPLAN_PAUSE ==routePauseState){
				locateButton.setImageDrawable(dayMode?
						JarUtils.getResources().getDrawable(R.drawable.bg_document)
						:JarUtils.getResources().getDrawable(R.drawable.bg_ecard_001)
							);
			
			}else{
				locateButton.setImageDrawable(dayMode?
						JarUtils.getResources().getDrawable(R.drawable.bg_ecard_title_1)
						:JarUtils.getResources().getDrawable(R.drawable.bg_lawyer_group)
							);
			}
		}else{
			locateButton.setImageDrawable(
					isDayMode?				
					JarUtils.getResources().getDrawable(R.drawable.contacts_pressed)
					:JarUtils.getResources().getDrawable(R.drawable.contacts_selector)
					);
		}
		bottomBarView.updateStyle(isDayMode);
		if (speedButton != null){
			speedButton.setBackgroundDrawable(
				isDayMode?				
				JarUtils.getResources().getDrawable( 
								R.drawable.abc_ab_stacked_solid_dark_holo)
				:JarUtils.getResources().getDrawable(R.drawable.abc_ab_solid_light_holo)
								);
			// Each mode's icon matches the one cycleGuideSpeed sets when it enters that mode.
			switch(guideSpeedMode){
			case SPEED_LOW:
				speedButton.setImageDrawable(
						isDayMode?
					JarUtils.getResources().getDrawable(R.drawable.ic_to_top)
										:JarUtils.getResources().getDrawable(R.drawable.icon_about_us)
												);
				break;
			case SPEED_MIDDLE :
				speedButton.setImageDrawable(
						isDayMode?				
						JarUtils.getResources().getDrawable(R.drawable.icon_account)
										:JarUtils.getResources().getDrawable(R.drawable.icon_add)
												);
				break;
			case SPEED_HIGHT:
				speedButton.setImageDrawable(
						isDayMode?				
					JarUtils.getResources().getDrawable(R.drawable.icon_add_24)
										:JarUtils.getResources().getDrawable(R.drawable.icon_add_img)
												);
				break;
			}
		}
		if (BNavConfig.pRGNetRefreshEnable && netRefreshButton != null) {
			netRefreshButton.setBackgroundDrawable(isDayMode?
					JarUtils.getResources().getDrawable( 
							R.drawable.abc_ab_stacked_solid_dark_holo)
					:JarUtils.getResources().getDrawable(
					R.drawable.abc_ab_solid_light_holo));
			netRefreshButton.setImageDrawable(isDayMode?
					JarUtils.getResources().getDrawable(R.drawable.contract_pressed)
					:JarUtils.getResources().getDrawable(
					R.drawable.dialog_background));
			
			
		}
		if(BNavConfig.pRGRoadConditionEnable && roadConditionButton != null){
			roadConditionButton.setBackgroundDrawable(isDayMode?
					JarUtils.getResources().getDrawable( 
							R.drawable.abc_ab_stacked_solid_dark_holo)
					:JarUtils.getResources().getDrawable( 
					R.drawable.abc_ab_solid_light_holo));
			// Runs after the background is set, so the icon also follows the new dayMode.
			updateRoadConditionIcon();	
		}
		topBarView.updateStyle(isDayMode);
	}

	public void onEmptyUpdate() {
		
	}

	/**
	 * Only the bottom bar is affected; the other buttons keep their visibility.
	 */
	public void setSubViewVisible(boolean visible) {
		if (bottomBarView != null) {
			bottomBarView.setSubViewVisible(visible);
		}
	}
}
