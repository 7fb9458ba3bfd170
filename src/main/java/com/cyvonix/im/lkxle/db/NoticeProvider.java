/*
 * Exposes the notice table as a content provider over three URI shapes: the whole table, all
 * notices of one type, and a single notice by id. Each operation matches the URI, turns the type
 * or id from the path into a where clause, runs it on the shared DatabaseHelper database, and then
 * notifies observers. insert accepts only the collection URI and refuses values that lack any
 * column NoticeColumns lists. onCreate must run first, since every operation uses the helper it
 * stores.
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
import android.util.Log;

import java.util.Iterator;

public class NoticeProvider extends ContentProvider {
	/**
	 * Set in onCreate; null before that.
	 */
	private DatabaseHelper dbHelper;
	public static final Uri CONTENT_URI = Uri
			.parse("content://com.cyvonix.im.le.provider.Notice/notice");
	private static final UriMatcher URI_MATCHER = new UriMatcher(
			UriMatcher.NO_MATCH);

	// 1: all notices, 2: notices of one type, 3: a single notice by id
	static {
		URI_MATCHER.addURI("com.cyvonix.im.le.provider.Notice", "notice",
				1);
		URI_MATCHER.addURI("com.cyvonix.im.le.provider.Notice",
				"notice/#",
				2);
		URI_MATCHER
				.addURI("com.cyvonix.im.le.provider.Notice",
						"notice/id/#",
						3);
	}

	private static void log(String message) {
		Log.i("Luxim.NoticeProvider", message);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count;
		String segment;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String where;
		switch (URI_MATCHER.match(uri)) {
		case 1:
			count = db.delete("notice", selection,
					selectionArgs);
			break;
		case 2:

			// For "notice/5" the segments are ["notice", "5"], so index 1 is the type.
			segment = uri.getPathSegments().get(1);
			// A caller's selection is wrapped in parentheses so an OR inside it cannot escape the
			// type filter.
			if (TextUtils.isEmpty(selection)) {
				where = "type=" + segment;
			} else {
				where = "type=" + segment + " AND ("
						+ selection + ")";
			}
			count = db.delete("notice", where,
					selectionArgs);
			break;
		case 3:

			// For "notice/id/7" the segments are ["notice", "id", "7"], so index 2 is the id.
			segment = uri.getPathSegments().get(2);
			if (TextUtils.isEmpty(selection)) {
				where = "id=" + segment;
			} else {
				where = "id=" + segment + " AND ("
						+ selection + ")";
			}
			count = db.delete("notice", where,
					selectionArgs);
			break;
		default:
			throw new IllegalArgumentException("Cannot delete from URL: " + uri);
		}
		// Observers of the request URI are notified even when count is zero.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public String getType(Uri uri) {
		String str;
		// Types 1 and 2 are row sets, type 3 is a single row.
		switch (URI_MATCHER.match(uri)) {
		case 1:
			str = "vnd.android.cursor.dir/vnd.luxim.notice";
			return str;
		case 2:
			str = "vnd.android.cursor.dir/vnd.luxim.notice";
			return str;
		case 3:
			str = "vnd.android.cursor.item/vnd.luxim.notice";
			return str;
		default:
			throw new IllegalArgumentException("Unknown URL");
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (URI_MATCHER.match(uri) != 1) {
			throw new IllegalArgumentException("Cannot insert into URL: "
					+ uri);
		}
		ContentValues contentValues;
		if (values != null) {
			// Copied so the check below reads a separate map from the caller's.
			contentValues = new ContentValues(values);
		} else {
			contentValues = new ContentValues();
		}
		Iterator<String> iterator = NoticeColumns.getColumns().iterator();

		// Checks each required column in turn; only after the iterator runs out is the row
		// inserted, so a single missing column throws before anything is written.
		do {
			if (!iterator.hasNext()) {
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				// dtCreate is the null-column hack, letting an empty set of values still insert a
				// row.
				long rowId = db.insert("notice",
						"dtCreate", contentValues);

				if (rowId < 0) {
					throw new SQLException("Failed to insert row into " + uri);
				}
				// For example, row 42 yields ".../notice/id/42". Observers are notified of that row
				// URI, not of the collection URI.
				Uri url = ContentUris.withAppendedId(
						Uri.withAppendedPath(CONTENT_URI, "id"), rowId);
				getContext().getContentResolver().notifyChange(url, null);
				return url;
			}
			String column = iterator.next();
			if (!contentValues.containsKey(column)) {
				throw new IllegalArgumentException("Missing column: " + column);
			}

		} while (true);
	}

	@Override
	public boolean onCreate() {
		// Uses the shared singleton, so this provider and other helper users share one database.
		dbHelper = DatabaseHelper.getInstance(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		Cursor cursor;
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		switch (URI_MATCHER.match(uri)) {
		case 1:
			builder.setTables("notice");
			break;
		case 2:
			builder.setTables("notice");
			// Both appendWhere calls join into one clause, for example "type=3", which
			// SQLiteQueryBuilder combines with the caller's selection using AND.
			builder.appendWhere("type=");
			builder.appendWhere(uri.getPathSegments().get(1));
			break;
		case 3:
			builder.setTables("notice");
			builder.appendWhere("id=");
			builder.appendWhere(uri.getPathSegments().get(2));
			break;
		default:
			throw new IllegalArgumentException("Unknown URL " + uri);
		}
		String myOderBy;
		if (TextUtils.isEmpty(sortOrder)) {
			// With no sort order given, the newest ids come first.
			myOderBy = "id DESC";
		} else {
			myOderBy = sortOrder;
		}
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		cursor = builder.query(db, projection, selection, selectionArgs,
				null, null, myOderBy);
		if (cursor == null) {
			log("NoticeProvider.query: failed");
		} else {
			// Lets the cursor refresh when notifyChange fires for this URI.
			cursor.setNotificationUri(getContext().getContentResolver(),
					uri);
		}
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int match = URI_MATCHER.match(uri);
		long rowId;
		String where;
		int rows;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		switch (match) {
		case 1:
			// Zero only feeds the log line below; the whole-table case has no single row.
			rowId = 0;
			rows = db.update("notice", values,
					selection, selectionArgs);
			break;
		case 2:
			// Here the parsed value is the type, not a row id; the "#" pattern guarantees digits,
			// so parseLong succeeds.
			rowId = Long.parseLong(uri.getPathSegments().get(1));
			where = "type="
					+ rowId;
			// For the type and id URIs, only the where built from the path is used; the caller's
			// selection and arguments are not passed on.
			rows = db.update("notice", values,
					where, null);
			break;

		case 3:
			rowId = Long.parseLong(uri.getPathSegments().get(2));
			where = "id=" + rowId;
			rows = db.update("notice", values,
					where, null);
			break;
		default:
			throw new UnsupportedOperationException("Cannot update URL: "
					+ uri);
		}
		log("*** notifyChange() rowId: " + rowId + " url " + uri);
		getContext().getContentResolver().notifyChange(uri, null);
		return rows;
	}
}
