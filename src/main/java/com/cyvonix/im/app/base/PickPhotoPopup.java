/*
 * Bottom popup with camera, gallery and cancel buttons. The caller's listener handles camera and
 * gallery, cancel dismisses through PopupCancelClickListener, and PopupOutsideTouchListener
 * dismisses on a tap above the panel. The popup spans the full width, wraps its height and takes
 * focus.
 */
package com.cyvonix.im.app.base;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.util.PhotoHelper;

public class PickPhotoPopup extends PopupWindow {

    private Button cameraButton, galleryButton, cancelButton;

    private PhotoHelper imageUtil;

    View contentView;

    public PickPhotoPopup(Activity activity, View.OnClickListener l) {
        super(activity);

        imageUtil = PhotoHelper.getInstance(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_pick_photo, null);

        cameraButton = (Button) contentView.findViewById(R.id.btn_camera);
        galleryButton = (Button) contentView.findViewById(R.id.btn_gallery);
        cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);


        cancelButton.setOnClickListener(new PopupCancelClickListener(this));
        // Both buttons share l, so it has to tell them apart by view id, btn_camera or
        // btn_gallery.
        cameraButton.setOnClickListener(l);
        galleryButton.setOnClickListener(l);

        setContentView(contentView);
        //设置高宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives key events such as back.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // Semi-transparent black backdrop behind the panel.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        //点击弹出面板以上的区域时关闭
       contentView.setOnTouchListener(new PopupOutsideTouchListener(this));


    }
}
