/*
 * Adapter for a list of feedback entries, one row per BFeedBack. Each row takes the avatar and
 * nickname from the stored session, not from the entry, so every row shows the current user. The
 * entry supplies the time, the text and the reply, and the reply block is hidden when the entry
 * has no reply text.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cyvonix.im.app.base.CircleImageView;
import com.cyvonix.im.lkxle.bean.BFeedBack;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.app.util.StringUtils;

import java.util.List;

public class FeedBackAdapter extends BaseAdapter {

    /**
     * The list is the caller's own object, because the constructor keeps the reference. Count,
     * item and view lookups read it live, so any change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<BFeedBack> feedBacks;
    private Context context;
    private PrefsStore session;

    public FeedBackAdapter(List<BFeedBack> feedBacks, Context context, PrefsStore session){

        this.feedBacks = feedBacks;
        this.context = context;
        this.session = session;
    }

    @Override
    public int getCount() {
        return feedBacks.size();
    }

    @Override
    public Object getItem(int position) {
        return feedBacks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BFeedBack bean = feedBacks.get(position);
        // A new row is inflated on every call and convertView is ignored, so the GONE set below
        // never carries over to another entry.
        View view = LinearLayout.inflate(context, R.layout.item_feek_back, null);
        TextView name = (TextView) view.findViewById(R.id.tv_name);
        TextView time = (TextView) view.findViewById(R.id.tv_time);
        TextView content = (TextView) view.findViewById(R.id.tv_content);
        TextView reply_name = (TextView) view.findViewById(R.id.tv_reply_name);
        TextView reply = (TextView) view.findViewById(R.id.tv_reply);
        TextView reply_time = (TextView) view.findViewById(R.id.tv_reply_time);

        CircleImageView civ_feed_header = (CircleImageView) view.findViewById(R.id.iv_feed_header);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_reply);

        Picasso
            .with(context)
            .load(StringUtils.defaultImageUrl(session.photo().get()))
            .placeholder(R.drawable.icon_no_portrait)
            .into(civ_feed_header);

        // StringUtils.isEmpty decides this. When a reply exists, the block keeps the visibility
        // given in the layout.
        if(StringUtils.isEmpty(bean.getReply())){
            ll.setVisibility(View.GONE);
        }

        name.setText(session.nickname().get());
        time.setText(bean.getCreateTime());
        content.setText(bean.getContent());

        reply_name.setText(bean.getReplyUserName());
        reply.setText(bean.getReply());
        reply_time.setText(bean.getReplyTime());
        return view;
    }
}
