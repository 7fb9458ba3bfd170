/*
 * Process-wide Application object. onCreate publishes itself as a static instance and builds the
 * shared settings, preference store, database helper and image loader, which other classes reach
 * through getInstance() and the getters. Those getters return null until onCreate has run. It also
 * keeps a list of activities so that exitApp can finish them and end the process.
 */
package com.cyvonix.im.app;

import android.app.Activity;
import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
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

	/**
	 * Filled by addActivity. Nothing here removes entries, so exitApp sees every activity ever
	 * added.
	 */
	private List<Activity> activities = new ArrayList<Activity>();

	private static AppSettings session;

	private static PrefsStore userInfo;

	private static DatabaseHelper database;

	private static ImageLoader imageLoader;

	public static LuximApplication getInstance() {
		return instance;
	}

	private void initImageLoader() {
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public ImageLoader getImageLoader() {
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
			// This is in finally, so the process exits even when finishing an activity throws.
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

		// The keys are loaded only when either static key is still null, so keys already present
		// in AppSettings are kept.
		if (AppSettings.publicKey == null || AppSettings.privateKey == null) {
			session.loadPrivateKey(getResources());
			session.loadPublicKey(getResources());
		}

		userInfo = PrefsStore.getInstance(this.getApplicationContext());
		database = DatabaseHelper
				.getInstance(getApplicationContext());
	}

}
