/*
 * List adapter that displays the notice fragment's pushed messages. It reads the fragment's shared
 * messages list directly: the fragment and NoticeListener fill that list, and this adapter only
 * renders it. Each row shows the message's creation time. The message's numeric type then picks
 * how its JSON payload is parsed, and the resulting bean supplies the row's title text, icon and
 * click action.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.NewsPushBean;
import com.cyvonix.im.lkxle.bean.PushMsg;
import com.cyvonix.im.lkxle.im.packet.ExamineBean;
import com.cyvonix.im.lkxle.im.packet.QuestionPushBean;

class NoticeAdapter extends BaseAdapter {
	final NoticeFragment fragment;

	NoticeAdapter(NoticeFragment noticeFragment) {
		fragment = noticeFragment;
	}

	@Override
	public int getCount() {
		return this.fragment.messages.size();
	}

	@Override
	public Object getItem(int position) {
		return this.fragment.messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates a new row on every call instead of reusing convertView, so each listener
		// attached below belongs only to the message at this position.
		View view = LinearLayout
				.inflate(this.fragment.getActivity(), R.layout.item_notice, null);

		ImageView icon = (ImageView) view.findViewById(R.id.icon);
		TextView textView = (TextView) view.findViewById(R.id.title);
		TextView time = (TextView) view.findViewById(R.id.time);
		PushMsg msg = this.fragment.messages.get(position);

		time.setText(DateUtil.formatTimestamp(msg.getCreateTime(),
				"MM-dd HH:mm"));
		String jsonStr = msg.getData();

		// Only types 1, 3, 4 and 5 are handled; a row of any other type keeps the layout's default
		// title and icon and gets no click action.
		switch (msg.getType()) {
		case 1: {
			QuestionPushBean quePushBean = com.alibaba.fastjson.JSON.parseObject(jsonStr,
					QuestionPushBean.class);
			// trim() is used only for the emptiness test, so a whitespace-only name such as "  "
			// becomes the anonymous label, while any other name is shown untrimmed.
			String name = StringUtils.isEmpty(quePushBean.getQuesUser().trim())
					? "匿名用户"
					: quePushBean.getQuesUser();
			textView.setText(name + "对您提了问题！");

			icon.setImageResource(R.drawable.icon_question_2);

			// 问题点击事件
			view.setOnClickListener(new QuestionClickListener2(this,
					quePushBean));
			break;
		}

		case 3: {
			NewsPushBean newsPushBean = com.alibaba.fastjson.JSON
					.parseObject(jsonStr, NewsPushBean.class);
			textView.setText(newsPushBean.getTitle());
			view.setOnClickListener(new NewsClickListener(this, newsPushBean));

			break;
		}

		// Type 4 sets only the text; unlike type 5 it attaches no click listener, so tapping the
		// row does nothing.
		case 4: {
			ExamineBean examineBean = com.alibaba.fastjson.JSON
					.parseObject(jsonStr, ExamineBean.class);
			textView.setText(examineBean.getLawyerName()
					+ "律师您好，您的账号审核通过!可以去回答问题啦");

			break;
		}

		case 5: {
			ExamineBean examineBean = com.alibaba.fastjson.JSON
					.parseObject(jsonStr, ExamineBean.class);
			textView.setText(examineBean.getLawyerName()
					+ "律师您好,您的名片制作完成，快去看看吧！");
			// 查看名片
			view.setOnClickListener(new LawyerClickListener(this, examineBean));

			break;
		}
		}

		return view;

	}
}
