/*
 * Exposes the chats table to content resolvers. Each call first maps its URI through URI_MATCHER.
 * For a chats/<_id> URI, where and args then add an extra "_id=?" clause and its argument, so
 * query, update and delete all scope to a single row the same way. Inserts go only to the list URI
 * and must carry every column that MessageColumns lists. All database access uses the
 * DatabaseHelper instance fetched in onCreate.
 */
package com.cyvonix.im.lkxle.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Content provider over the "chats" table: the list URI chats and one row at chats/<_id>. Rows
 * come oldest first unless a sort order is given. Every write notifies observers of CONTENT_URI
 * and its descendants.
 */
public class ChatProvider extends ContentProvider {
	public static final String AUTHORITY = "com.cyvonix.im.le.provider.Chats";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/chats");

	private static final int CHATS = 1;
	private static final int CHAT_ID = 2;
	/**
	 * A URI that matches neither pattern gives NO_MATCH, which where and getType reject with
	 * IllegalArgumentException.
	 */
	private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		URI_MATCHER.addURI(AUTHORITY, "chats", CHATS);
		URI_MATCHER.addURI(AUTHORITY, "chats/#", CHAT_ID);
	}

	private DatabaseHelper dbHelper;

	@Override
	public boolean onCreate() {
		dbHelper = DatabaseHelper.getInstance(getContext());
		return true;
	}

	/** For chats/<_id> (IMChatActivity.markAsRead), the id is added to the caller's selection as a parameter (args). */
	private String where(Uri uri, String selection) {
		switch (URI_MATCHER.match(uri)) {
		case CHATS:
			return selection;
		case CHAT_ID:
			// The caller's selection is wrapped in parentheses so an OR inside it cannot escape
			// the id limit. For example, "a=1 OR b=2" becomes "(a=1 OR b=2) AND _id=?".
			return TextUtils.isEmpty(selection) ? "_id=?" : "(" + selection + ") AND _id=?";
		default:
			throw new IllegalArgumentException("Unknown URL " + uri);
		}
	}

	/** The caller's selection arguments, then the row's id for chats/<_id>. */
	private String[] args(Uri uri, String[] selectionArgs) {
		// The id goes last, matching the placeholder that where appends last. For example, chats/7
		// with args {"x"} gives {"x", "7"}.
		return URI_MATCHER.match(uri) != CHAT_ID ? selectionArgs
				: DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] { String.valueOf(ContentUris.parseId(uri)) });
	}

	@Override
	public String getType(Uri uri) {
		switch (URI_MATCHER.match(uri)) {
		case CHATS:
			return "vnd.android.cursor.dir/vnd.luxim.chat";
		case CHAT_ID:
			return "vnd.android.cursor.item/vnd.luxim.chat";
		default:
			throw new IllegalArgumentException("Unknown URL");
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		builder.setTables("chats");
		Cursor cursor = builder.query(dbHelper.getReadableDatabase(), projection,
				where(uri, selection), args(uri, selectionArgs), null, null,
				TextUtils.isEmpty(sortOrder) ? "date ASC, _id ASC" : sortOrder);
		if (cursor != null) {
			// The cursor watches the requested URI, so the notifyChange calls in the write methods
			// below refresh it.
			cursor.setNotificationUri(getContext().getContentResolver(), uri);
		}
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (URI_MATCHER.match(uri) != CHATS) {
			throw new IllegalArgumentException("Cannot insert into URL: " + uri);
		}
		// The values are copied so the caller's object is left unchanged. A null counts as empty
		// and then fails the column check.
		ContentValues contentValues = values != null ? new ContentValues(values) : new ContentValues();
		for (String column : MessageColumns.getColumns()) {
			if (!contentValues.containsKey(column)) {
				throw new IllegalArgumentException("Missing column: " + column);
			}
		}
		// date is passed as SQLite's nullColumnHack, which is used only when the values are empty.
		long rowId = dbHelper.getWritableDatabase().insert("chats", "date", contentValues);
		if (rowId < 0) {
			throw new SQLException("Failed to insert row into " + uri);
		}
		Uri rowUri = ContentUris.withAppendedId(CONTENT_URI, rowId);
		// A cursor queried on CONTENT_URI still sees this change, because notification URIs set on
		// cursors also listen to their descendants.
		getContext().getContentResolver().notifyChange(rowUri, null);
		return rowUri;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int count = db.update("chats", values, where(uri, selection), args(uri, selectionArgs));
		// Observers are notified even when no row changed.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int count = db.delete("chats", where(uri, selection), args(uri, selectionArgs));
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}
}
