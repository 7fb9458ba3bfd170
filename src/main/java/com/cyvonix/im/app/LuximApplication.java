package com.cyvonix.im.app;

import android.app.Activity;
import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.g.a.b.g_2;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.lkxle.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 主程序
 */
public class LuximApplication extends Application {

	private static LuximApplication instance;

	private List<Activity> activities = new ArrayList<Activity>();

	private static AppSettings session;

	private static PrefsStore userInfo;

	private static DatabaseHelper database;

	private static g_2 imageLoader;

	public static LuximApplication getInstance() {
		return instance;
	}

	private void initImageLoader() {
		imageLoader = g_2.a();
		imageLoader.a(com.g.a.b.h.a(this));
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public g_2 getImageLoader() {
		return imageLoader;
	}

	public AppSettings getSession() {
		return session;
	}

	public PrefsStore getUserInfo() {
		return userInfo;
	}

	public DatabaseHelper getDatabase() {
		return database;
	}

	public void exitApp() {
		try {
			for (Activity activity : activities) {
				if (activity != null) {
					activity.finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			System.exit(0);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		SDKInitializer.initialize(getApplicationContext());
		instance = this;
		session = new AppSettings();
		initImageLoader();

		if (AppSettings.publicKey == null || AppSettings.privateKey == null) {
			session.loadPrivateKey(getResources());
			session.loadPublicKey(getResources());
		}

		userInfo = PrefsStore.getInstance(this.getApplicationContext());
		database = DatabaseHelper
				.getInstance(getApplicationContext());
	}

}
