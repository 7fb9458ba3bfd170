/*
 * Handles locate-button clicks: it restarts auto-hide with a 5000 ms delay, then calls
 * onSpaceSearchClick in the SpaceSearch state and otherwise toggles pause in locate mode 2 or runs
 * the refresh in other modes.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.view.View;

import com.baidu.navisdk.ui.routeguide.BNavConfig;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;

class LocateClickListener implements View.OnClickListener {
		final GuideButtonsView owner;
		final Context context;
		
		LocateClickListener(GuideButtonsView owner, Context context) {
			this.owner = owner;
			this.context = context;
		}
		
		@Override
		public void onClick(View view) {
			RouteGuideController.getInstance().cancelAutoHide();
			RouteGuideController.getInstance().startAutoHide(5000);

			if(!"SpaceSearch".equals(RouteGuideFSM.getInstance().getCurrentState())){
				if(BNavConfig.pRGLocateMode==2){
					//定位模式2下切换暂停/继续
					owner.togglePause(context);
				}else{
					//其他模式下刷新路线
					owner.onRefreshClick(context);
				}
				
			}else{
				owner.onSpaceSearchClick();
			}
			
			
		}
	}
