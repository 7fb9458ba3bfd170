/*
 * Startup screen that decides where the app goes next and, for a saved login, logs in again.
 * onCreate reads the installed versionName and compares it with the stored appVersion: with none
 * stored, or when compareVersions is positive, it opens GuidActivity and saves the new version;
 * otherwise it routes to LoginActivity2, to login3, or to a ShareUtil third-party login, based on
 * the stored userId and loginType. onLoginSuccess takes a LoginResponse, saves user and lawyer
 * into AppSettings and the preferences, starts the XMPP service and daily alarm, and picks the
 * next screen by the lawyer's status.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.util.AlarmScheduler;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.app.util.UserPrefEditor;
import com.cyvonix.im.lkxle.bean.Lawyer;
import com.cyvonix.im.lkxle.bean.LoginRequest;
import com.cyvonix.im.lkxle.bean.LoginResponse;
import com.cyvonix.im.lkxle.bean.User;
import com.cyvonix.im.lkxle.share.bean.ShareUtil;
import com.cyvonix.im.luxim.im.service.XMPPService;

/**
 * 欢迎页，登陆
 * 
 */
public class SplashActivity extends BaseActivity {
    private ServiceConnection connection;
    private Intent serviceIntent;
    /**
     * Filled from PackageInfo in onCreate, then compared with and possibly saved as the stored app
     * version.
     */
    private String versionName = "";

    /**
     * 登陆
     * @param phone
     * @param password
     */

    private void login3(String phone, String password){
        RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);
        LoginRequest loginRequest = new LoginRequest(phone, password);
        // Success and failure arrive in SplashLoginResponseListener and SplashLoginErrorListener,
        // both built with this activity.
        ApiRequest ar = new ApiRequest("user.login",loginRequest,LoginResponse.class,new SplashLoginResponseListener(this), new SplashLoginErrorListener(this));
        queue.add(ar);
    }
	
	/**
	 * Shown when the login response carries no lawyer; the positive button goes to
	 * SplashCallClickListener and the negative to SplashDialogDismissListener.
	 */
	protected void showNonUserDialog(){
		new AlertDialog.Builder(context)
				.setMessage("对不起，您的账号是普通用户,不能登录律师端! 如果您需要转为律师账号,请拨打我们的客服电话0000-00000000")
				.setPositiveButton("拨打电话", new SplashCallClickListener(this))
				.setNegativeButton("取消", new SplashDialogDismissListener(this))
				.create().show();
	}
	
	protected void onLoginSuccess(LoginResponse data) {
        System.out.println(data.toString());
		User user = data.getUser();//得到user
        Lawyer lawyer = data.getLawyer();//得到lawyer
        // Both globals are set before the null check, so a plain-user login still leaves
        // currentUser set and currentLawyer null.
        AppSettings.currentLawyer = lawyer;
        AppSettings.currentUser = user;
        if(lawyer==null){
			showNonUserDialog();
		}else{//成功
            int lawyerId=lawyer.getLawyerId();
            // office feeds the preference chain below, where each put is cast back to
            // UserPrefEditor so the next field accessor can be reached and everything lands in one
            // apply; onlineDuration is parsed with Integer.parseInt, so a non-numeric value throws
            // before apply.
            String office=lawyer.getLawyerOffice();
            ((UserPrefEditor) ((UserPrefEditor) ((UserPrefEditor) ((UserPrefEditor) ((UserPrefEditor) ((UserPrefEditor)
                    ((UserPrefEditor) ((UserPrefEditor) ((UserPrefEditor) ((UserPrefEditor) ((UserPrefEditor)
                    ((UserPrefEditor) PrefsStore.getInstance(context).edit()
                    .phone().put(user.getPhone()))
                    .lawyerId().put(lawyerId))
                    .photo().put(user.getPhoto()))
                    .trueName().put(user.getTrueName()))
                    .userName().put(user.getUserName()))
                    .userId().put(Integer.valueOf(user.getId())))
                    .lawyerOffice().put(office))
                    .email().put(user.getEmail()))
                    .lawyerCardPhoto().put(lawyer.getLawyerCardPhoto()))
                    .passed().put(lawyer.isPassed()))
                    .rank().put(lawyer.getRank()))
                    .onlineDuration().put(Integer.parseInt(user.getOnlineDuration())))
                    .apply();
            // Reached only for lawyer accounts, after the preferences have been applied.
            startXmppService();
            AlarmScheduler.setDailyAlarm(context);
            // Blocks the calling thread for two seconds before choosing the next screen; an
            // interrupt only prints its trace and navigation continues.
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            //判断是否完善资料
            if(lawyer.isPassed()){
                // A passed lawyer goes straight to MainActivity; each branch here finishes the
                // splash, so Back does not return to it.
                startActivity(new Intent(getApplicationContext(),
                        MainActivity.class));
                finish();
            }else {
                // An unpassed lawyer with no name goes to RegisterManualActivity_; with a name, a
                // missing card photo sends user and lawyer as serializable extras to
                // RegisterInfoActivity_, otherwise MainActivity opens.
                if (!StringUtils.isEmpty(lawyer.getName())) {

                    if (StringUtils.isEmpty(lawyer.getLawyerCardPhoto())) {
                        Intent homeIntent = new Intent(getApplicationContext(), RegisterInfoActivity_.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("user", user);
                        bundle.putSerializable("lawyer", lawyer);
                        homeIntent.putExtras(bundle);
                        startActivity(homeIntent);
                        finish();

                    } else {
                        startActivity(new Intent(getApplicationContext(),
                                MainActivity.class));
                        finish();
                    }

                } else {
                    startActivity(new Intent(getApplicationContext(),
                            RegisterManualActivity_.class));
                    finish();
                }
            }
		}
	}

    public void startXmppService() {
        // Keeps the connection and intent in fields; the service is bound with BIND_AUTO_CREATE,
        // then stopped and started again with the create_account extra set to false, and a failing
        // stopService is only logged before startService runs.
        connection = new SplashServiceConnection(this);
        serviceIntent = new Intent(context, XMPPService.class);
        serviceIntent.setAction("com.cyvonix.im.lkxle.im.service.XMPPService");
        serviceIntent.putExtra("create_account", false);

        bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        try {
            stopService(serviceIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        startService(serviceIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Android版本变量
        PackageManager packageManager = context.getPackageManager();
        // pkginfo stays null if the app's own package cannot be found, and versionName then keeps
        // its initial value.
        PackageInfo pkginfo = null;
        try {
            pkginfo = packageManager.getPackageInfo(context.getPackageName(),
                    0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        if (pkginfo == null) {
        } else {
            versionName = pkginfo.versionName;
        }
        // The stored appVersion is empty until the first-install branch saves it, so a first
        // launch always takes the else branch; later launches stay on the login path while
        // compareVersions(installed, stored) returns 0 or less.
        if (!"".equals(imHelper.appVersion().get())
                && StringUtils.compareVersions(versionName, imHelper.appVersion().get()) <= 0) {

            if (imHelper.userId().get() == 0) {// 没有登录
                startActivity(new Intent(context, LoginActivity2.class));
                finish();
            } else {// 判断登录类型
                String loginType = imHelper.loginType().get();
                String phone = imHelper.account().get();
                if ("".equals(loginType)) {
                    // 未登录
                    startActivity(new Intent(context,
                            LoginActivity2.class));
                    finish();
                } else {// 验证登录是否失效
                    // A "phone" login type reruns login3 with the stored account and password; any
                    // other non-empty type goes to ShareUtil with the stored account.
                    if ("phone".equals(loginType)) {// 手机登录
                        login3(phone,imHelper.password().get());
                    } else {// 第三方登录
                        new ShareUtil(context, new SplashShareLoginListener(this))
                                .login("", phone);
                    }
                }

            }

        } else {// 新版本第一次安装
            // Opens the guide and records the installed versionName so the next launch compares
            // against it; no login is attempted on this path.
            Intent it =new Intent(context, GuidActivity.class);
            startActivity(it);
            finish();
            ((UserPrefEditor) imHelper.edit().appVersion().put(versionName)).apply();
        }
    }
}
