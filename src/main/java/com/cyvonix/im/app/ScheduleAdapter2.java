package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.ScheduleDeleteRequest;
import com.cyvonix.im.lkxle.bean.ScheduleGroup;
import com.cyvonix.im.lkxle.bean.ScheduleUpdateRequest;
import com.cyvonix.im.lkxle.db.DatabaseHelper;
import com.cyvonix.im.app.util.DateUtil;

import java.sql.SQLException;
import java.util.List;

/**
 * Expandable list adapter that shows schedules grouped by day, with a placeholder row for a day
 * that has none. Each schedule row wires its delete, edit and complete buttons to small listener
 * classes that call back into this adapter. confirmDelete and markCompleted start the server
 * requests, and their success listeners use the package-visible context, scheduleDao and
 * removeSchedule, then call notifyDataSetChanged. The group list is held by reference, so those
 * edits also change the caller's list.
 */
public class ScheduleAdapter2 extends BaseExpandableListAdapter {
	/**
	 * Source of the user id sent with delete and update requests.
	 */
	private com.cyvonix.im.app.util.PrefsStore session;
	/**
	 * Package-visible so the success listeners can persist changes; stays null if getDao throws in
	 * the constructor.
	 */
	com.j256.ormlite.dao.Dao<BSchedule, Integer> scheduleDao;
	private com.cyvonix.im.app.util.AppSettings currentUser;
	/**
	 * Shared with the caller, not copied; removeSchedule and the completed flag change it in
	 * place.
	 */
	private List<ScheduleGroup> scheduleGroups;

	/**
	 * Used to inflate rows and to build dialogs, toasts and the request queue; EditClickListener
	 * casts it to Activity.
	 */
	Context context;

	public ScheduleAdapter2(List<ScheduleGroup> scheduleGroups, Context context) {
		this.context = context;
		this.scheduleGroups = scheduleGroups;
		session = LuximApplication.getInstance().getUserInfo();
		currentUser = LuximApplication.getInstance().getSession();
		try {
			scheduleDao = DatabaseHelper.getInstance(context).getDao(BSchedule.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return scheduleGroups.get(groupPosition).getSchedules().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Inflates a new view on every call instead of reusing convertView, so strike-through flags
	 * set for a completed schedule never carry over to another row.
	 */
	@Override
	public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View view;

		// 构建空的view
		if (scheduleGroups.get(groupPosition) == null || scheduleGroups.get(groupPosition).getSchedules() == null || scheduleGroups.get(groupPosition).getSchedules().size() <= 0) {
			// This is the placeholder row that getChildrenCount reserves for an empty or null
			// list, at child position 0.
			view = LinearLayout.inflate(context, R.layout.item_schedule_blank, null);
			return view;
		}

		// 构建具体子项的view
		view = LinearLayout.inflate(context, R.layout.item_schedule_item, null);
		ImageView emergencyDegree = (ImageView) view.findViewById(R.id.iv_emergency_degree);
		TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
		TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
		ImageView ivClock = (ImageView) view.findViewById(R.id.iv_clock);
		LinearLayout llButtons = (LinearLayout) view.findViewById(R.id.ll_schedule_buttons);
		Button btnDelete = (Button) view.findViewById(R.id.btn_schedule_delete);
		Button btnEdit = (Button) view.findViewById(R.id.btn_schedule_edit);
		Button btnComplete = (Button) view.findViewById(R.id.btn_schedule_complete);

		final BSchedule schedule = scheduleGroups.get(groupPosition).getSchedules().get(childPosition);

		tvTime.setText(com.cyvonix.im.app.util.DateUtil.formatDate(schedule.getRemindDate(), "HH:mm"));

		// Levels 1 to 3 pick increasingly urgent icons; any other value, such as 0 or 4, falls
		// back to the normal icon.
		if (schedule.getLevel() == 1) {
			emergencyDegree.setBackgroundResource(R.drawable.icon_emergency_normal);
		} else if (schedule.getLevel() == 2) {
			emergencyDegree.setBackgroundResource(R.drawable.icon_emergency_important);
		} else if (schedule.getLevel() == 3) {
			emergencyDegree.setBackgroundResource(R.drawable.icon_emergency_veryimportant);
		} else {
			emergencyDegree.setBackgroundResource(R.drawable.icon_emergency_normal);
		}

		tvContent.setText(schedule.getContent());
		if (schedule.isNeedRemind()) {
			ivClock.setVisibility(View.VISIBLE);
		} else {
			ivClock.setVisibility(View.GONE);
		}
		if (schedule.isShowButtons()) {
			llButtons.setVisibility(View.VISIBLE);
		} else {
			llButtons.setVisibility(View.GONE);
		}

		// 画中间删除线
		tvTime.getPaint().setAntiAlias(true);
		tvContent.getPaint().setAntiAlias(true);
		if (schedule.isReminded()) {
			// 两句均是设置中间横线
			// setFlags是复写原有的Flags,setAntiAlias则是在原有的Flag上加上抗锯齿画笔
			tvTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			tvContent.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		}

		btnDelete.setTag(schedule);// 将日程与按钮绑定
		btnEdit.setTag(schedule);
		btnComplete.setTag(schedule);

		// 删除事件
		btnDelete.setOnClickListener(new DeleteClickListener(this,schedule));

		// 编辑事件
		btnEdit.setOnClickListener(new EditClickListener(this,schedule));

		// 完成事件
		btnComplete.setOnClickListener(new CompleteClickListener(this,schedule));

		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		List<BSchedule> schedules = scheduleGroups.get(groupPosition).getSchedules();
		// An empty or null list still reports one child so that the blank placeholder is drawn: 0
		// schedules give 1, and 3 schedules give 3.
		return schedules == null || schedules.isEmpty() ? 1 : schedules.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return scheduleGroups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return scheduleGroups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Group headers reuse convertView, since each one only holds the day text.
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.item_schedule_tag, null);
		}
		TextView groupName = (TextView) convertView.findViewById(R.id.tv_tag);
		groupName.setText(scheduleGroups.get(groupPosition).getDay());
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, which shift after removeSchedule, so they cannot be stable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Schedules that may be deleted are shown in a confirmation dialog. Its positive button sends
	 * the delete through ConfirmDeleteListener, and its negative button only dismisses.
	 */
	void confirmDelete(BSchedule schedule) {
		// 如果日程与案件相关，阻止删除操作
		if (schedule.getCaseId() > 0) {
			showToast("与案件相关的日程不能删除");
			return;
		} else {
			// The request is built before the dialog opens and holds the current user id and the
			// schedule id.
			final ScheduleDeleteRequest request = new ScheduleDeleteRequest(session.userId().get(), schedule.getId());

			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			// The message shows the time as HH:mm, two spaces and the content, then the question
			// on a new line.
			builder.setMessage(DateUtil.formatDate(schedule.getRemindDate(), "HH:mm") + "  " + schedule.getContent() + "\n确定删除该日程吗？").setTitle("提示").setPositiveButton("删除", new ConfirmDeleteListener(this,request, schedule))
					.setNegativeButton("取消", new CancelDialogListener(this)).create();

			builder.show();
		}
	}

	void showToast(String string) {
		Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
	}

	/**
	 * An already completed schedule only gets a toast. Otherwise the in-memory flag is set before
	 * the update is queued, and the request repeats the content, level and remind setting with
	 * reminded set to true. Only UpdateSuccessListener writes the schedule to the database.
	 */
	final void markCompleted(BSchedule schedule) {
		if (schedule.isReminded()) {
			showToast("该日程已经完成");
		} else {
			schedule.setReminded(true);
			ScheduleUpdateRequest request = new ScheduleUpdateRequest();
			request.setContent(schedule.getContent());
			request.setLevel(schedule.getLevel());
			request.setNeedRemind(schedule.isNeedRemind());
			request.setScheduleId(schedule.getId());
			request.setUserId(session.userId().get());
			request.setReminded(true);
			ApiRequest<BaseResponse> apiRequest = new ApiRequest<BaseResponse>("schedule.update", request, BaseResponse.class, new UpdateSuccessListener(this,schedule),
					new UpdateErrorListener(this));

			RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);
			queue.add(apiRequest);
		}
	}

	/**
	 * Scans every group and removes the first schedule with a matching id in each one; break
	 * leaves the inner loop right after the removal, so shifted indices are never walked. A group
	 * emptied this way stays in the list and then shows the placeholder row.
	 */
	final void removeSchedule(BSchedule schedule) {
		for (int i = 0; i < scheduleGroups.size(); i++) {
			ScheduleGroup group = scheduleGroups.get(i);
			// 查询日程列表，检索删除项的位置
			for (int j = 0; j < group.getSchedules().size(); j++) {
				if (group.getSchedules().get(j).getId() == schedule.getId()) {
					group.getSchedules().remove(j);
					break;
				}
			}
		}
	}
}
