/*
 * Holds one chat row's date, portrait, image and text views; ChatMessageAdapter fills it and sets
 * it as the row's tag.
 */
package com.cyvonix.im.roster.im;

import android.widget.ImageView;
import android.widget.TextView;

import com.cyvonix.im.app.base.CircleImageView;

public class ChatViewHolder {
	TextView dateView;
	CircleImageView portraitView;
	ImageView imageView;
	TextView messageView;

}
