/*
 * Gives each message kind a slash-separated MIME-style string and an icon resource; all four
 * constants use the same drawable.
 */
package com.cyvonix.im.app.im.message;

import com.cyvonix.im.app.R;

public enum MessageType {
	TEXT("message/text", R.drawable.ic_status_offline),
	IMAGE("message/image", R.drawable.ic_status_offline),
	SOUND("message/sound", R.drawable.ic_status_offline),
	SUBSCRIBE("message/subscribe", R.drawable.ic_status_offline)
	;
	
	private final String mimeType;
	
	private final int iconRes;
	 
	private MessageType(String mimeType, int drawable){
		this.mimeType = mimeType;
		this.iconRes = drawable;
	}
	
	public String getMimeType(){
		return (mimeType);
	}
	
	@Override
	public String toString() {
	return name();
	}
}
