/*
 * Plain holder for one lawyer row's views. LawyerAdapter creates it and keeps it as the row's tag
 * for reuse.
 */
package com.cyvonix.im.app;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

public class LawyerViewHolder {
    ImageView avatar;
    TextView nameText;
    TextView placeText;
    RatingBar ratingBar;
    TextView caseCountText;
    TextView praiseText;
    TextView expertiseText;
    TextView officeText;
}
