/*
 * Adapter that shows each CommontItem in the share menu as a row with its icon and name, using the
 * menu_icon and menu_name views of the layout passed as res.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvonix.im.app.base.ItemAdapter;
import com.cyvonix.im.app.base.ViewHolder;
import com.cyvonix.im.lkxle.bean.CommontItem;

import java.util.List;

class ShareMenuAdapter extends ItemAdapter<CommontItem>{

    final EcardNewActivity activity;

    public ShareMenuAdapter(EcardNewActivity activity, Context context, List<CommontItem> data, int res) {
        super(context, data, res);
        this.activity = activity;
    }

    @Override
    public void bindView(ViewHolder helper, CommontItem commontItem) {
        ImageView imageView = (ImageView) helper.findView(R.id.menu_icon);
        TextView textView = (TextView) helper.findView(R.id.menu_name);
        // getIcon has to return a drawable resource id, because the value goes straight to
        // setImageResource.
        imageView.setImageResource(commontItem.getIcon());
        textView.setText(commontItem.getName());
    }
}
