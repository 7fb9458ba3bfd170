/*
 * Watches for SMS content changes; on each change it looks for an unread inbox message that
 * carries a fixed marker and a keyword, passes its body to the callback and marks it read. The
 * owner must register the observer on a content URI before onChange can run.
 */
package com.cyvonix.im.app.callback;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.cyvonix.im.app.LuximApplication;
import com.cyvonix.im.app.util.AppSettings;

/**
 * 
 * 描述：监听短信变化
 */

public class SmsObserver extends ContentObserver {
	
	private SmsCallback callback;
	private Context context;
	private AppSettings settings;
	
	public SmsObserver(Handler handler,Context content,SmsCallback callback) {
		super(handler);
		context = content;
		this.callback = callback;
		settings = ((LuximApplication)context.getApplicationContext()).getSession();
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		ContentResolver cr = context.getContentResolver();
		Uri SMS_INBOX = Uri.parse("content://sms/inbox");
		// Selects unread messages that contain the marker, newest first, so the most recent match
		// is handled.
		String where = " body like ? and read=?";
		String[] selectionArgs = { "%律客行%" ,"0"};
		String sortOrder = "date DESC";
		Cursor cursor = cr.query(SMS_INBOX, null, where, selectionArgs, sortOrder);
		
		while (cursor.moveToNext()) {
			ContentValues values = new ContentValues();
			String id = cursor.getString(cursor.getColumnIndex("_id"));
			String address = cursor.getString(cursor.getColumnIndex("address"));
			String body = cursor.getString(cursor.getColumnIndex("body"));
			// Skips messages that have the marker but lack the second keyword.
			if(body.indexOf("验证码")<0) continue;
			Log.d("SmsContentObserver", "拦截到短信："+address+"  id："+id);
			callback.handleSms(body);
			try {
				// Blocks the thread that delivers onChange for one second before the message is
				// marked read.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			values.put("read", "1");
			cr.update(SMS_INBOX, values, " _id=?", new String[]{ cursor.getInt(0)+"" });
			// Stops after the first match, so at most one message is handled per change.
			break;
		}
		
		cursor.close();
		
	}
	
}
