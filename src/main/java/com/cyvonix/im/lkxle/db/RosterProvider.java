/*
 * Exposes the roster table to content resolvers without looking at the URI. Every query, update
 * and delete runs on the whole table with the caller's selection. Inserts must carry every column
 * that RosterColumns lists. Changes are not reported at once: notifyChange posts the shared
 * RosterChangeNotifier runnable on the main thread, dropping any post that is still pending.
 */
package com.cyvonix.im.lkxle.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Content provider over the "roster" table (rows of Contact). Writes notify the roster and groups
 * URIs through RosterChangeNotifier, posted once per burst of changes.
 */
public class RosterProvider extends ContentProvider {
	public static final String AUTHORITY = "com.cyvonix.im.le.provider.Roster";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/roster");
	/**
	 * The same value as CONTENT_URI under a second name.
	 */
	public static final Uri contentUri = CONTENT_URI;
	public static final Uri GROUPS_URI = Uri.parse("content://" + AUTHORITY + "/groups");

	private DatabaseHelper dbHelper;
	private Handler handler;
	private Runnable notifier;

	@Override
	public boolean onCreate() {
		dbHelper = DatabaseHelper.getInstance(getContext());
		handler = new Handler(Looper.getMainLooper());
		notifier = new RosterChangeNotifier(this);
		return true;
	}

	private void notifyChange() {
		// Removing the pending run before posting leaves at most one queued. Several writes made
		// before the main thread gets to it therefore produce a single notification.
		handler.removeCallbacks(notifier);
		handler.post(notifier);
	}

	@Override
	public String getType(Uri uri) {
		return "vnd.android.cursor.dir/vnd.luxim.roster";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		Cursor cursor = dbHelper.getReadableDatabase().query("roster", projection,
				selection, selectionArgs, null, null, sortOrder);
		if (cursor != null) {
			// Cursors always watch CONTENT_URI, whatever URI was queried.
			cursor.setNotificationUri(getContext().getContentResolver(), CONTENT_URI);
		}
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		ContentValues contentValues = values != null ? new ContentValues(values) : new ContentValues();
		for (String column : RosterColumns.getColumns()) {
			if (!contentValues.containsKey(column)) {
				throw new IllegalArgumentException("Missing column: " + column);
			}
		}
		// jid is passed as SQLite's nullColumnHack, which is used only when the values are empty.
		long rowId = dbHelper.getWritableDatabase().insert("roster", "jid", contentValues);
		if (rowId < 0) {
			throw new SQLException("Failed to insert row into " + uri);
		}
		notifyChange();
		return ContentUris.withAppendedId(CONTENT_URI, rowId);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int count = dbHelper.getWritableDatabase().update("roster", values, selection, selectionArgs);
		// Unlike inserts, updates and deletes that touch no row send no notification.
		if (count > 0) {
			notifyChange();
		}
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = dbHelper.getWritableDatabase().delete("roster", selection, selectionArgs);
		if (count > 0) {
			notifyChange();
		}
		return count;
	}
}
