/*
 * Opens the app's SQLite database through ORMLite as one shared helper, creates its tables step by
 * step by schema version, and hands out cached DAOs. getInstance keeps the helper in a static
 * field, so every caller shares one database and one DAO cache. A fresh install replays every
 * upgrade step.
 */
package com.cyvonix.im.lkxle.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.cyvonix.im.lkxle.bean.BSchedule;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class DatabaseHelper extends com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper {
	private static DatabaseHelper instance;
	/**
	 * Keyed by simple class name and filled lazily by getDao.
	 */
	private Map<String, Dao> daoCache = new HashMap<String, Dao>();

	public DatabaseHelper(Context context) {
		// Schema version 4 matches the last case in onUpgrade; a new version needs a new case
		// there.
		super(context,
				"Luxim_le_v1.db", null, 4);
	}

	public static DatabaseHelper getInstance(Context context) {
		// The first context passed builds the helper; later calls get that same helper whatever
		// context they pass.
		if (instance == null)
			instance = new DatabaseHelper(context);
		return instance;
	}

	@Override
	public void close() {
		super.close();
		for (String key : daoCache.keySet()) {
			Dao dao = daoCache.get(key);
		}
	}

	/**
	 * Synchronized so concurrent callers can't both build a DAO for one class; ORMLite is asked
	 * once per class name, then the cached DAO is returned.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public synchronized Dao getDao(Class clazz) throws SQLException {
		Dao dao = null;
		String className = clazz.getSimpleName();

		if (daoCache.containsKey(className)) {
			dao = daoCache.get(className);
		}
		if (dao == null) {
			dao = super.getDao(clazz);
			daoCache.put(className, dao);
		}
		return dao;
	}

	@Override
	public void onCreate(SQLiteDatabase database, com.j256.ormlite.support.ConnectionSource connection) {
		System.out.println("创建数据库-初次安装");
		// For example a new install runs steps 1 through 4 and creates all six tables.
		onUpgrade(database, connection, 1, 4);
	}


	// Each version step creates its tables; a failed step is logged and the next one still runs.
	@Override
	public void onUpgrade(SQLiteDatabase database, com.j256.ormlite.support.ConnectionSource connection,
			int oldVersion, int newVersion) {
		System.out.println("数据库-老版本：" + oldVersion + "    新版本：" + newVersion);
		// The range includes oldVersion, so upgrading from 2 to 4 reruns step 2;
		// createTableIfNotExists makes that repeat harmless.
		for (int i = oldVersion; i <= newVersion; i++)
		{
			try
			{
				switch (i)
				{
				case 1:
					com.j256.ormlite.table.TableUtils.createTableIfNotExists(connectionSource,
							Contact.class);
					com.j256.ormlite.table.TableUtils.createTableIfNotExists(connectionSource,
							Chat.class);
					com.j256.ormlite.table.TableUtils.createTableIfNotExists(connectionSource,
							BSchedule.class);
					break;
				case 2:
					com.j256.ormlite.table.TableUtils.createTableIfNotExists(connectionSource,
							Notice.class);
					break;
				case 3:
					com.j256.ormlite.table.TableUtils.createTableIfNotExists(connectionSource,
							NewFriend.class);
					break;
				case 4:
					com.j256.ormlite.table.TableUtils.createTableIfNotExists(connectionSource,
							CaseOutLineImg.class);
					break;

				}
			} catch (SQLException e)
			{
				e.printStackTrace();
			}
		}
	}

}
