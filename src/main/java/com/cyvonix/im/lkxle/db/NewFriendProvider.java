/*
 * Exposes the newfriend table from DatabaseHelper's database as a content provider with two URI
 * forms: the list URI newfriend and the item URI newfriend/id/<n>. Inserts and list queries use
 * the list form, while deletes and updates accept both, and each write notifies observers of the
 * URI it was given. onCreate must run before any other method, because it creates the helper they
 * all use.
 */
package com.cyvonix.im.lkxle.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

public class NewFriendProvider extends ContentProvider {
	public static final Uri contentUri = Uri.parse("content://com.cyvonix.im.le.provider.NewFriend/newfriend");

	/**
	 * Codes that uriMatcher returns for the list URI and the item URI.
	 */
	private static final int NOTICES = 1;
	private static final int NOTICE_ID = 2;

	private static final UriMatcher uriMatcher;
	private DatabaseHelper dbHelper;

	static {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI("com.cyvonix.im.le.provider.NewFriend",
				"newfriend", NOTICES);
		// The # wildcard matches only digits, so an item id is always numeric.
		uriMatcher.addURI("com.cyvonix.im.le.provider.NewFriend",
				"newfriend/id/#", NOTICE_ID);
	}

	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int count;
		switch (uriMatcher.match(uri)) {
		case NOTICES:
			count = db.delete("newfriend", where, whereArgs);
			break;
		case NOTICE_ID:
			// The path segments are newfriend, id and the number, so index 2 is the row id. For
			// .../newfriend/id/7 with a where of read=?, the clause becomes id=7 AND (read=?).
			String noticeId = uri.getPathSegments().get(2);
			count = db.delete("newfriend",
					TextUtils.isEmpty(where) ? "id=" + noticeId
							: "id=" + noticeId + " AND (" + where + ")", whereArgs);
			break;
		default:
			throw new IllegalArgumentException("Cannot delete from URL: " + uri);
		}
		// Observers are notified even when no row was removed.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public String getType(Uri uri) {
		switch (uriMatcher.match(uri)) {
		case NOTICES:
			return "vnd.android.cursor.dir/vnd.luxim.newfriend";
		case NOTICE_ID:
			return "vnd.android.cursor.item/vnd.luxim.newfriend";
		default:
			throw new IllegalArgumentException("Unknown URL");
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {
		if (uriMatcher.match(uri) != NOTICES) {
			throw new IllegalArgumentException("Cannot insert into URL: " + uri);
		}

		// Copies the caller's values, or uses an empty set when none are given.
		ContentValues values = (initialValues != null) ? new ContentValues(initialValues)
				: new ContentValues();

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		long rowId = db.insert("newfriend", null, values);
		// SQLiteDatabase.insert returns -1 on failure, and that is turned into an exception here.
		if (rowId < 0) {
			throw new SQLException("Failed to insert row into " + uri);
		}

		// The result has the item form .../newfriend/id/<rowId>.
		Uri newUri = ContentUris.withAppendedId(Uri.withAppendedPath(uri, "id"), rowId);
		getContext().getContentResolver().notifyChange(uri, null);
		return newUri;
	}

	@Override
	public boolean onCreate() {
		dbHelper = new DatabaseHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteDatabase db;
		Cursor c;

		String orderBy;

		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		switch (uriMatcher.match(uri)) {
		case NOTICES: {
			qb.setTables("newfriend");
			
			// When the caller gives no sort order, the newest rows by date come first.
			if (TextUtils.isEmpty(sortOrder)) {
				orderBy = "date DESC";
			} else {
				orderBy = sortOrder;
			}

			db = dbHelper.getReadableDatabase();
			c = db.query("newfriend", projection, selection,
					selectionArgs, null, null, orderBy);

			if (c == null) {
				System.out.println("NoticeProvider.query: failed");
			} else {
				// Ties the cursor to the URI so it hears about later changes that the write
				// methods notify.
				c.setNotificationUri(getContext().getContentResolver(), uri);
			}
			return c;
		}
		case NOTICE_ID: {
			qb.setTables("newfriend");
			qb.appendWhere("id=");
			qb.appendWhere(uri.getPathSegments().get(2));
			break;
		}
		default:
			break;
		}
		// Single-row queries are not served; only the list URI returns a cursor
		throw new IllegalArgumentException("Unknown URL " + uri);
	}

	@Override
	public int update(Uri uri, ContentValues values, String where,
			String[] whereArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int count;
		switch (uriMatcher.match(uri)) {
		case NOTICES:
			count = db.update("newfriend", values, where, whereArgs);
			break;
		case NOTICE_ID:
			String noticeId = uri.getPathSegments().get(2);
			// Uses the same id-plus-caller filter as delete, so the caller's where can only narrow
			// the match to that one row.
			count = db.update("newfriend", values, TextUtils.isEmpty(where) ? "id"
					+ "=" + noticeId : "id=" + noticeId + " AND (" + where + ")", whereArgs);
			break;
		default:
			// Unmatched URIs raise UnsupportedOperationException here, where the other methods
			// raise IllegalArgumentException.
			throw new UnsupportedOperationException("Cannot update URL: " + uri);
		}
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}
}
