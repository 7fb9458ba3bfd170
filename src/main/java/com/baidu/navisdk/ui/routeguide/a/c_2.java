/*
 * Singleton controller for the route-guide screen that binds guide sub-views to an Activity and
 * its container, then forwards guide updates, day/night style and visibility changes to them. a()
 * creates the instance lazily, and a(Activity, ViewGroup, MapGLSurfaceView, listener) must run
 * next because several methods dereference k, l or m with no null check. Dialogs are shown or
 * dismissed only while the bound activity exists and is not finishing. Handler a, a j, drives the
 * exit countdown that e() starts. b() tears everything down through T() and drops the instance.
 */
package com.baidu.navisdk.ui.routeguide.a;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.model.NaviDataEngine;
import com.baidu.navisdk.model.RoutePlanModel;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.ui.routeguide.BNavConfig;
import com.baidu.navisdk.ui.routeguide.BNavigator;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.model.ContinueNaviHistoryHelper;
import com.baidu.navisdk.ui.routeguide.model.RGHUDDataModel;
import com.baidu.navisdk.ui.routeguide.model.RGSimpleGuideModel;
import com.baidu.navisdk.ui.routeguide.subview.E;
import com.baidu.navisdk.ui.routeguide.subview.L;
import com.baidu.navisdk.ui.routeguide.subview.r;
import com.baidu.navisdk.ui.routeguide.subview.u;
import com.baidu.navisdk.ui.routeguide.subview.y;
import com.baidu.navisdk.ui.widget.BNCommonProgressDialog;
import com.baidu.navisdk.ui.widget.BNDialog;
import com.baidu.navisdk.ui.widget.NewerGuideDialog;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.logic.RoutePlanUtil;
import com.baidu.nplatform.comapi.map.MapGLSurfaceView;
import com.cyvonix.im.app.R;

// 诱导界面的总控制器
public class c_2 {
    /**
     * Shared instance, volatile so the double-checked locking in a() sees a fully built object;
     * b() resets it to null.
     */
    private static volatile c_2 d = null;

    /**
     * Application context taken from the bound activity; l, m and the toasts in n and o use it,
     * while views and dialogs use the activity e.
     */
    Context f;
    private boolean i;
    /**
     * Day-style flag, true by default; f(boolean) stores it, and H() and R() apply it when they
     * lazily create q and r.
     */
    private boolean j = true;
    /**
     * True after x() and false after y(); M() only refreshes the HUD view while it is true.
     */
    private boolean h;
    private ViewGroup g;
    Activity e;
    private com.baidu.navisdk.ui.routeguide.subview.b_2 s;
    E k = null;
    com.baidu.navisdk.ui.routeguide.subview.c_2 l = null;
    com.baidu.navisdk.ui.routeguide.subview.i m = null;
    r n = null;
    y o = null;
    private com.baidu.navisdk.ui.routeguide.subview.hud.a_2 p = null;
    private L q = null;
    private u r = null;
    BNDialog t;
    private BNDialog w;
    private BNDialog x;
    TextView u;
    /**
     * Seconds left in the exit countdown: e() resets it to 5, and each message 1 handled by j
     * lowers it by one.
     */
    int v = 5;
    private BNCommonProgressDialog z = null;
    private NewerGuideDialog y;

    /**
     * Handles message 1 (one countdown tick) and message 2 (assist-guide update pushed to l); see
     * j.
     */
    public Handler a = new j(this);
    /**
     * b is posted by a(int) and cancelled by k(); B is posted by c(int) and cancelled by t(); C is
     * posted by P(); A is run on the UI thread by s().
     */
    final Runnable b = new p(this);

    private Runnable A = new f(this);

    private Runnable B = new g(this);
    private Runnable C = new h(this);
    /**
     * Callback handed to sub-view l when a(Activity, ...) binds the views.
     */
    public com.baidu.navisdk.ui.routeguide.subview.c_2.b c = new i(this);

    /**
     * Releases every sub-view and dialog, then clears e and f last, because the dialog checks
     * above need the activity. Dialog t is nulled either way, but w and z are only nulled inside
     * their activity-alive branch, so while the activity is finishing those references stay set.
     */
    private void T() {
        if (k != null) {
            k.c();
            k = null;
        }
        if (m != null) {
            m.f();
            m = null;
        }
        if (n != null) {
            n.f();
            n = null;
        }
        o = null;
        if (q != null) {
            q.c();
            q = null;
        }
        s = null;
        if (t != null
                && e != null
                && !e.isFinishing()) {
            // Exceptions from dismiss are ignored here; t is still nulled just below.
            try {
                t.dismiss();
            } catch (Exception ignored) {
            }
        }
        t = null;
        u = null;
        if (w != null
                && e != null
                && !e.isFinishing()) {
            if (w.isShowing()) {
                w.dismiss();
            }
            w = null;
        }
        if (z != null
                && e != null
                && !e.isFinishing()) {
            if (z.isShowing()) {
                z.dismiss();
            }
            z = null;
        }
        if (p != null) {
            p.f();
        }
        p = null;
        if (y != null
                && e != null
                && !e.isFinishing()) {
            y.dismiss();
        }
        y = null;
        if (r != null) {
            r.c();
            r = null;
        }
        e = null;
        f = null;
    }

    /**
     * Dismisses and drops the exit dialog t. If there is no activity or it is finishing, it
     * returns early and t stays set.
     */
    final void U() {
        if (t == null || e == null || e.isFinishing()) {
            return;
        }
        if (t.isShowing()) {
            try {
                t.dismiss();
            } catch (Exception ex) {
                LogUtil.e("test", ex.toString());
            }
        }
        t = null;
    }

    /**
     * Rebuilds the continue-navigation history from RoutePlanModel.sNavNodeList, skipping index 0.
     * For example, a list [start, via, end] stores via and end. A list with one entry or none only
     * clears the history.
     */
    final void V() {
        ContinueNaviHistoryHelper.getInstance(f).clearAllHistories();
        for (int index = 1; index < RoutePlanModel.sNavNodeList.size(); index++) {
            ContinueNaviHistoryHelper.getInstance(f).addHistory(RoutePlanModel.sNavNodeList.get(index));
        }
    }

    /**
     * Double-checked locking: the unsynchronized read avoids taking the lock once the instance
     * exists.
     */
    public static c_2 a() {
        if (d == null) {
            synchronized (c_2.class) {
                if (d == null) {
                    d = new c_2();
                }
            }
        }
        return d;
    }

    /**
     * Tears the instance down under the class lock and then clears it, so a later a() builds a
     * fresh controller that must be bound again.
     */
    public static void b() {
        if (d != null) {
            synchronized (c_2.class) {
                if (d != null) {
                    d.T();
                }
            }
        }
        d = null;
    }

    /**
     * Dereferences k and l directly, so it requires a prior a(Activity, ...).
     */
    public void G() {
        k.b();
        l.b();
    }

    /**
     * Creates q once with the current day style, then refreshes m; m must already be bound.
     */
    public void H() {
        if (q == null) {
            q = new L(e, g, s);
            q.a();
            q.b(j);
        }
        m.a();
    }

    /**
     * Releases q so that the next H() creates a new one.
     */
    public void I() {
        if (q != null) {
            q.b();
            q.c();
            q = null;
        }
    }

    public void J() {
        if (q != null) {
            q.f();
        }
    }

    public void K() {
        if (q != null) {
            q.g();
        }
    }

    /**
     * Requires k, which exists only after binding.
     */
    public void L() {
        k.f();
    }

    /**
     * Called from a(Configuration) in the HUD state; does nothing unless the HUD is marked shown
     * and p exists.
     */
    public void M() {
        if (h && p != null) {
            p.c();
        }
    }

    public void N() {
        if (q != null) {
            q.h();
        }
    }

    public void O() {
        if (r != null) {
            r.f();
        }
    }

    /**
     * Unlike a(int), it does not remove an earlier pending C, so each call schedules another run
     * after 300 ms.
     */
    public void P() {
        if (a != null && C != null) {
            a.postDelayed(C, 300L);
        }
    }

    /**
     * Creates r once, like H() does for q, applying the current day style.
     */
    public void R() {
        if (r == null) {
            r = new u(e, g, s);
            r.a();
            r.a(j);
        }
    }

    public void S() {
        if (r != null) {
            r.b();
            r.c();
            r = null;
        }
    }

    public void c(boolean visible) {
        if (q != null) {
            q.a(visible);
        }
    }

    /**
     * Maps listed resource ids in pairs to a target id that a(Bundle) stores as "hud_resid"; any
     * id not listed is returned unchanged.
     */
    private int g(int resId) {
        switch (resId) {
            case R.drawable.icon_add_selector:
            case R.drawable.icon_addpic_focused:
                return R.drawable.bg_paiming;
            case R.drawable.icon_addpic_unfocused:
            case R.drawable.icon_advisory:
                return R.drawable.bg_pop_answer;
            case R.drawable.icon_answer:
            case R.drawable.icon_answer_1:
                return R.drawable.bg_popup_consultation;
            case R.drawable.icon_blank:
            case R.drawable.icon_calendar:
                return R.drawable.bg_regist_btn;
            case R.drawable.icon_card_comment:
                return R.drawable.bg_right_circle_p;
            case R.drawable.icon_card_share:
            case R.drawable.icon_case:
                return R.drawable.bg_search;
            case R.drawable.icon_case_main:
            case R.drawable.icon_cross:
                return R.drawable.bg_software_group;
            case R.drawable.icon_clock:
            case R.drawable.icon_comment:
                return R.drawable.bg_splash;
            case R.drawable.icon_consultation:
            case R.drawable.icon_content_step:
                return R.drawable.bg_search;
            case R.drawable.icon_cry:
            case R.drawable.icon_doc_bag:
                return R.drawable.bt_nobgd;
            case R.drawable.icon_current_steps:
            case R.drawable.icon_del:
                return R.drawable.btn_all_transparent;
            case R.drawable.icon_delete_32:
            case R.drawable.icon_dir:
                return R.drawable.btn_blue;
            case R.drawable.icon_download_file:
            case R.drawable.icon_ecard_zyxx:
                return R.drawable.btn_green;
            case R.drawable.icon_editor:
            case R.drawable.icon_exit:
                return R.drawable.btn_transparent;
            case R.drawable.icon_ecard_grgy:
            case R.drawable.icon_ecard_grjl:
                return R.drawable.btn_read;
            case R.drawable.icon_ecard_jqal:
            case R.drawable.icon_ecard_zcxm:
                return R.drawable.btn_to_regist;
            case R.drawable.icon_editor_24:
            case R.drawable.icon_emergency_important:
                return R.drawable.btn_whit;
            case R.drawable.icon_emergency_normal:
            case R.drawable.icon_emergency_veryimportant:
                return R.drawable.button_blue_selector;
            case R.drawable.icon_answer_2:
            case R.drawable.icon_back:
                return R.drawable.bg_recent_case;
            case R.drawable.icon_camera_v2:
            case R.drawable.icon_cammare:
                return R.drawable.bg_right_circle_n;
            case R.drawable.icon_gcoding:
            case R.drawable.icon_goodat:
                return R.drawable.button_selector;
            default:
                return resId;
        }
    }

    /**
     * Converts a simple-guide bundle into the HUD's keys. The remaining distance is formatted with
     * Chinese units into "hud_remaindist", "resid" is mapped through g(int), "road_name" is copied
     * to "hud_nextroad", and the head angle comes from RGHUDDataModel. If "remain_dist" is
     * missing, getInt yields 0 and that 0 is what gets formatted.
     */
    public Bundle a(Bundle simpleGuide) {

        Bundle bundle = new Bundle();
        LogUtil.e("RouteGuide", "simpleGuideToHUD");
        simpleGuide.getInt("updatetype");
        int remainDist = simpleGuide.getInt("remain_dist");
        StringBuffer buffer = new StringBuffer();
        RoutePlanUtil.formatDistance(remainDist, RoutePlanUtil.UnitLangEnum.ZH, buffer);
        // buffer is created just above, so "hud_remaindist" is always written.
        if (buffer != null) {
            LogUtil.e("hud", "containKey RemainDist");
            bundle.putString("hud_remaindist", buffer.toString());
        }
        if (simpleGuide.containsKey("resid")) {
            LogUtil.e("hud", "containKey ResId");
            bundle.putInt("hud_resid", g(simpleGuide.getInt("resid")));
        }
        if (simpleGuide.containsKey("road_name")) {
            LogUtil.e("hud", "containKey RoadName");
            bundle.putString("hud_nextroad", simpleGuide.getString("road_name"));
        }
        // Assumes RGHUDDataModel returns a non-null bundle.
        Bundle headAngle = RGHUDDataModel.getInstance().getData();
        bundle.putString("hud_head_angle", headAngle.getString("hud_head_angle"));
        return bundle;
    }

    /**
     * Refreshes m and k, then reschedules b. Removing b before posting keeps only one pending run,
     * so repeated calls push the delay back rather than stacking runs.
     */
    public void a(int delayMillis) {
        if (m != null) {
            m.a();
        }
        if (k != null) {
            k.h();
        }
        if (a != null && b != null) {
            a.removeCallbacks(b);
            a.postDelayed(b, delayMillis);
        }
    }

    /**
     * Passes the pair to o; any exception from o is swallowed.
     */
    public void a(int width, int height) {
        try {
            if (o != null) {
                o.a(width, height);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Binds the controller. k, n and o get the activity, while l and m get the application
     * context. Every sub-view shares the same listener, and l also receives callback c. It must
     * run before G(), v(), w(), L() or l(), which assume k, l and m exist.
     */
    public void a(Activity activity,
                  ViewGroup container,
                  MapGLSurfaceView mapGLSurfaceView,
                  com.baidu.navisdk.ui.routeguide.subview.b_2 listener) {
        this.f = activity.getApplicationContext();
        this.e = activity;
        this.g = container;
        this.s = listener;
        this.k = new E(this.e, container, listener);
        this.l = new com.baidu.navisdk.ui.routeguide.subview.c_2(this.f, container, listener);
        this.m = new com.baidu.navisdk.ui.routeguide.subview.i(this.f, container, listener);
        this.n = new r(this.e, container, listener);
        this.o = new y(this.e, mapGLSurfaceView, listener);
        this.g.setOnTouchListener(new d(this));
        this.l.a(c);
    }

    public void v() {
        k.b();
        l.b();
        m.b();
    }

    public boolean C() {
        return i;
    }

    public void A() {
    }

    public void B() {
    }

    /**
     * In the "SpaceSearch" state only the compass update at the end runs. Otherwise n and l get
     * the new configuration, and in the "HUD" state the HUD is refreshed through M().
     */
    public void a(Configuration newConfig) {
        if (!"SpaceSearch".equals(RouteGuideFSM.getInstance().getCurrentState())) {
            if (n != null) {
                n.a(newConfig);
            }
            if ("HUD".equals(RouteGuideFSM.getInstance().getCurrentState())) {
                M();
            }
            if (l != null) {
                l.a(newConfig);
            }
        }
        BNavigator.getInstance().updateCompassLocation(f);
    }

    public void a(String label) {
        try {
            if (o != null) {
                o.a(label);
            }
        } catch (Exception ignored) {
        }
    }

    public void w() {
        k.g();
    }

    public void a(boolean show) {
        if (m != null) {
            m.a(show);
        }
    }

    /**
     * Returns n's answer, or false when n has not been bound.
     */
    public boolean a(String command, String value) {
        if (n != null) {
            return n.a(command, value);
        }
        return false;
    }

    public void q() {
        if (n != null) {
            n.a();
        }
    }

    public void e(boolean visible) {
        if (m != null) {
            m.d(visible);
        }
    }

    public void r() {
        if (n != null) {
            n.c();
        }
    }

    /**
     * Creates the progress dialog on first use and reuses it afterwards. The message and
     * cancelable flag are set on every call, but the dialog is shown only while the activity is
     * alive; z is returned even when it was not shown.
     */
    public BNCommonProgressDialog b(String msg) {
        if (z == null) {
            z = new BNCommonProgressDialog(e);
        }
        if (z != null) {
            z.setMessage(msg).setCancelable(true);
        }
        if (!z.isShowing()
                && e != null
                && !e.isFinishing()) {
            try {
                z.show();
            } catch (Exception ignored) {
            }
        }
        return z;
    }

    /**
     * Dismisses without clearing z, so b(String) reuses the same dialog.
     */
    public void F() {
        if (z != null && e != null
                && !e.isFinishing()) {
            z.dismiss();
        }
    }

    public void b(int interval) {
        if (m != null) {
            m.a(interval);
        }
    }

    /**
     * Stores the style first so that q and r created later by H() or R() also pick it up.
     */
    public void f(boolean isDayStyle) {
        this.j = isDayStyle;
        if (k != null) {
            k.a(isDayStyle);
        }
        if (m != null) {
            m.e(isDayStyle);
        }
        if (q != null) {
            q.b(j);
        }
        if (r != null) {
            r.a(j);
        }
    }

    /**
     * Forwarded only when the net-refresh feature flag is on; d(boolean) follows the same pattern
     * with the road-condition flag.
     */
    public void b(boolean netRefresh) {
        if (BNavConfig.pRGNetRefreshEnable) {
            if (m != null) {
                m.b(netRefresh);
            }
        }
    }

    public void d(boolean roadCondition) {
        if (BNavConfig.pRGRoadConditionEnable) {
            if (m != null) {
                m.c(roadCondition);
            }
        }
    }

    public void g(boolean laneInfo) {
        if (m != null) {
            m.f(laneInfo);
        }
    }

    /**
     * Creates the HUD view once and seeds it. The current remaining and start distances are read
     * from RGSimpleGuideModel.sSimpleGuideBundle, turned into HUD keys by a(Bundle), and delivered
     * through c(Bundle), which now finds p set. The locals i and j shadow the fields of the same
     * names.
     */
    public void c() {
        if (p == null) {
            p = new com.baidu.navisdk.ui.routeguide.subview.hud.a_2(e, g);
            Bundle simpleGuide = RGSimpleGuideModel.sSimpleGuideBundle;
            int i = simpleGuide.getInt("remain_dist");
            int j = simpleGuide.getInt("start_dist");
            Bundle hudData = RGSimpleGuideModel.getInstance().getData(1, i, j);
            Bundle hud = a(hudData);
            a().c(hud);
        }
    }

    public void e(int routeMode) {
        if (q != null) {
            q.b(routeMode);
        }
    }

    /**
     * x() and y() update h even when p is missing or the activity is finishing.
     */
    public void x() {
        if (p != null && e != null && !e.isFinishing()) {
            p.a();
        }
        h = true;
    }

    public void y() {
        if (p != null && e != null && !e.isFinishing()) {
            p.f();
        }
        h = false;
    }

    public boolean z() {
        return h;
    }

    /**
     * Builds a new dialog w on every call and dismisses any one still showing. The content string
     * depends on whether BNavConfig.pRGLocateMode is 2.
     */
    public void h() {

        if (e != null) {
            if (w != null && w.isShowing() && !e.isFinishing()) {
                w.dismiss();
            }
            w = new BNDialog(e)
                    .enableBackKey(true)
                    .setTitleText(JarUtils
                            .getResources()
                            .getString(
                                    R.dimen.abc_action_bar_subtitle_bottom_margin))
                    .setContentMessage(
                            BNavConfig.pRGLocateMode == 2 ? JarUtils
                                    .getResources()
                                    .getString(
                                            R.dimen.abc_action_bar_subtitle_top_margin)
                                    : JarUtils
                                    .getResources()
                                    .getString(
                                            R.dimen.abc_action_bar_subtitle_text_size))
                    .setSecondBtnText(
                            JarUtils.getResources().getString(
                                    R.dimen.abc_action_bar_icon_vertical_padding))
                    .setOnSecondBtnClickListener(
                            new m(
                                    this))
                    .setFirstBtnText(
                            JarUtils.getResources().getString(
                                    R.dimen.abc_action_button_min_width))
                    .setOnFirstBtnClickListener(
                            new l(
                                    this));
            if (!w.isShowing()
                    && e != null
                    && !e.isFinishing()) {
                w.show();
            }
        }
    }

    /**
     * Builds x once and reuses it. Its first button (o) opens the location settings, and its
     * second (n) shows a toast. A failure to show is logged instead of thrown.
     */
    public void i() {
        if (x == null) {
            x = new BNDialog(e)
                    .setTitleText(JarUtils.getResources().getString(R.dimen.abc_action_bar_subtitle_bottom_margin))
                    .setContentMessage(JarUtils.getResources().getString(R.dimen.default_title_indicator_text_size))
                    .setFirstBtnText(JarUtils.getResources().getString(R.dimen.default_title_indicator_title_padding))
                    .setOnFirstBtnClickListener(
                            new o(
                                    this))
                    .setSecondBtnText(JarUtils.getResources().getString(R.dimen.abc_action_button_min_width))
                    .setOnSecondBtnClickListener(
                            new n(
                                    this));
        }
        if (e != null && !e.isFinishing()) {
            try {
                x.show();
            } catch (Exception ex) {
                LogUtil.e("RouteGuide", "dialog show failed because activity is NOT running!");
            }
        }
    }

    /**
     * Dismisses and clears x only while the activity is alive; otherwise x is kept.
     */
    public void j() {
        if (x == null) {
            return;
        }
        if (e != null && !e.isFinishing()) {
            if (x.isShowing()) {
                x.dismiss();
            }
            x = null;
        }
    }

    public void k() {
        if (a != null && b != null) {
            a.removeCallbacks(b);
        }
    }

    /**
     * Reads the remaining distance, time, strategy, label and route index from b_2.a() and merges
     * the derived simple-guide data into the shared bundle before handing it to k. It then
     * forwards distance and time to o through a(int, int) and the end node's name through
     * a(String). Finally it stores the route input as sNavNodeList and starts a background thread
     * running q. It requires k and a registered "RoutePlanModel".
     */
    public void l() {
        int remainDist = b_2.a().b();
        int remainTime = b_2.a().c();
        int strategy = b_2.a().e();
        String label = b_2.a().f();
        int index = b_2.a().d();

        Bundle data = RGSimpleGuideModel.getInstance().getDataFromRouteResult(index, strategy, label, remainDist, remainDist);
        RGSimpleGuideModel.sSimpleGuideBundle.putAll(data);
        k.b(RGSimpleGuideModel.sSimpleGuideBundle);

        RoutePlanModel routePlanModel = (RoutePlanModel) NaviDataEngine.getInstance().getModel("RoutePlanModel");
        a(remainDist, remainTime);
        RoutePlanNode endNode = routePlanModel.getEndNode();
        if (endNode != null) {
            String endName = routePlanModel.getNodeName(f, endNode, false);
            a(endName);
        }

        RoutePlanModel.sNavNodeList = routePlanModel.getRouteInput();
        new Thread(new q(this)).start();
    }

    /**
     * n() is empty, so this starts route guidance and posts e after 500 ms; any exception from
     * posting is logged.
     */
    public void m() {
        a().n();
        BNRouteGuider.getInstance().startRouteGuide();
        try {
            a.postDelayed(new e(this), 500L);
        } catch (Exception ex) {
            LogUtil.e("test", ex.toString());
        }
    }

    public void o() {
        if (l != null) {
            l.a();
        }
    }

    public void p() {
        if (l != null) {
            l.c();
        }
    }

    public void Q() {
    }

    public void D() {
        if (s != null) {
            s.onMenuSelectedRouteDetail();
        }
    }

    public void E() {
        if (s != null) {
            s.onMenuSelectedRoutePlan();
        }
    }

    /**
     * The guard checks a and A, but A runs on e, so the controller must be bound to an activity.
     */
    public void s() {
        if (a != null && A != null) {
            e.runOnUiThread(A);
        }
    }

    public void d() {
    }

    public void n() {
    }

    public void g() {
        if (s != null) {
            s.onExitDialogConfirm();
        }
    }

    public void f() {
        if (s != null) {
            s.onExitDialogTimeOut();
        }
    }

    /**
     * Removing B before posting keeps a single pending run, scheduled delayMillis from the latest
     * call.
     */
    public void c(int delayMillis) {
        if (a != null && B != null) {
            a.removeCallbacks(B);
            a.postDelayed(B, delayMillis);
        }
    }

    public void t() {
        if (a != null && B != null) {
            a.removeCallbacks(B);
        }
    }

    public void f(int displayFlag) {
    }

    /**
     * Starts the exit countdown. v is reset to 5, the hint text is formatted with it, and any
     * earlier dialog is dropped through U() before a new t is shown. Ticks then arrive once per
     * second: after five of them v reaches 0, and j dismisses the dialog and calls f(), which
     * reports the timeout to s.
     */
    public void e() {
        v = 5;
        u = (TextView) JarUtils.inflate(e, R.layout.abc_action_bar_view_list_nav_layout, null);
        String str = JarUtils.getResources().getString(BNavConfig.pRGLocateMode == 2 ? R.dimen.font_hint : R.dimen.chat_date, v);
        u.setText(str);

        U();
        t = new BNDialog(e).enableBackKey(true).setTitleText(JarUtils.getResources().getString(R.dimen.abc_action_bar_subtitle_bottom_margin))
                .setContentMessage(u.getText().toString()).setFirstBtnText(JarUtils.getResources().getString(R.dimen.abc_action_bar_icon_vertical_padding)).setOnFirstBtnClickListener(new k(this));
        if (!t.isShowing() && e != null && !e.isFinishing()) {
            try {
                t.show();
            } catch (WindowManager.BadTokenException ex) {
                LogUtil.e("RouteGuide", "dialog show failed because activity is NOT running!");
            }
        }

        // Removing any pending message 1 first prevents two tick chains, which would lower v twice
        // per second.
        a.removeMessages(1);
        a.sendEmptyMessageDelayed(1, 1000L);
    }

    public void f(Bundle info) {
        if (n != null) {
            n.a(info);
        }
    }

    public void e(Bundle guide) {
        if (l != null) {
            l.a(guide);
        }
    }

    public void b(Bundle guide) {
        if (k != null) {
            k.a(guide);
        }
    }

    public void c(Bundle data) {
        if (p != null) {
            p.a(data);
        }
    }

    /**
     * -1 means there is no guide type; it is ignored.
     */
    public void d(int guideType) {
        if (guideType != -1 && k != null)
            k.a(guideType);
    }

    public void u() {
        if (m != null) {
            m.c();
        }
    }

    public void d(Bundle bundle) {
    }
}
