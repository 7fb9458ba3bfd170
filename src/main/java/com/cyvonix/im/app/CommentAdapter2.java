/*
 * List adapter that fills each comment row with the commenter's name, the comment text and its
 * time as formatted by DateUtil.formatChinese. ItemAdapter supplies the rows through a ViewHolder
 * and calls bindView once for each AnsCommentVO.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.widget.TextView;

import com.cyvonix.im.app.base.CircleImageView;
import com.cyvonix.im.app.base.ItemAdapter;
import com.cyvonix.im.app.base.ViewHolder;
import com.cyvonix.im.lkxle.bean.AnsCommentVO;
import com.cyvonix.im.app.util.DateUtil;

import java.util.List;

public class CommentAdapter2 extends ItemAdapter<AnsCommentVO>{


    public CommentAdapter2(Context context, List<AnsCommentVO> data, int res) {
        super(context, data, res);
    }

    @Override
    public void bindView(ViewHolder helper, AnsCommentVO commentVO) {
        // View ids come from the layout passed as res to the constructor, and each cast assumes
        // that layout holds these views with these exact types.
        CircleImageView imageView = (CircleImageView)helper.findView(R.id.iv_evaluate_header);
        TextView commentView = (TextView) helper.findView(R.id.tv_content);
        TextView namelView = (TextView) helper.findView(R.id.tv_name);
        TextView timeView = (TextView)helper.findView(R.id.tv_time);
        namelView.setText(commentVO.getUserName());
        timeView.setText(DateUtil.formatChinese(commentVO.getCommentTime()));
        commentView.setText(commentVO.getComment());
    }
}
