/*
 * Shared base for the case editors. setupViews shows the save button and, when mode is edit, loads
 * the case. Both the load and the save go through the Volley queue with CaseEditResponseListener
 * and CaseEditErrorListener. Subclasses supply the case type and convert between their form and
 * their case bean through showCase and readCase. Static helpers turn blank text into null, parse
 * and format dates, and move people in and out of a role-tagged list.
 */
package com.cyvonix.im.app.lecase;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.SearchActivity;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.third.TagGroup;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.COMCase;
import com.cyvonix.im.lkxle.bean.MSCase;
import com.cyvonix.im.lkxle.bean.PROCase;
import com.cyvonix.im.lkxle.bean.V3CaseAddRequest;
import com.cyvonix.im.lkxle.bean.V3CaseDetailRequest;
import com.cyvonix.im.lkxle.bean.V3CaseDetailResponse;
import com.cyvonix.im.lkxle.bean.V3CasePerson;
import com.cyvonix.im.lkxle.bean.V3CaseUpdateRequest;
import com.cyvonix.im.lkxle.bean.XSCase;
import com.cyvonix.im.lkxle.bean.XZCase;
import com.cyvonix.im.lkxle.bean.ZCCase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 各类案件编辑页的共同部分：标题栏“保存”，mode 为 "edit" 时按 caseId 加载详情（case.v3.detail），
 * 保存时新建（case.v3.add）或修改（case.v3.update）；标签、日期、人员和律师列表的读写。
 * 子类负责把界面和自己的案件 bean 互相填写。
 */
abstract class BaseV3CaseActivity extends TitleActivity {
	/**
	 * Request code that onActivityResult matches in order to take back the edited tags.
	 */
	static final int REQUEST_TAGS = 2001;
	static final String DATE_FORMAT = "yyyy-MM-dd";
	static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

	int caseId;
	String caseTitle;
	/**
	 * The value edit means caseId names an existing case to load and update; any other value
	 * creates a new case.
	 */
	String mode;
	TagGroup tagGroup;
	LoadingDialog loadingDialog;
	// 非诉案件的律师
	List<V3CasePerson> lawyers = new ArrayList<V3CasePerson>();
	CasePersonAdapter lawyerAdapter;

	/** 案件类型 1-6 */
	abstract int getCaseType();

	/** 把详情里本类型的案件填到界面 */
	abstract void showCase(V3CaseDetailResponse response);

	/** 把界面读成本类型的案件 bean */
	abstract Object readCase();

	/**
	 * Needs setContentView to have run first, because saveButton is bound there; caseId, caseTitle
	 * and mode must already be set.
	 */
	void setupViews() {
		loadingDialog = new LoadingDialog(context);
		setTitleText(StringUtils.isEmpty(caseTitle) ? "新建案件" : caseTitle);
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setText("保存");
		saveButton.setOnClickListener(new CaseEditClickListener(this, CaseEditClickListener.SAVE));
		if ("edit".equals(mode)) {
			loadCase();
		}
	}

	void setupLawyers(ListView listView) {
		lawyerAdapter = new CasePersonAdapter(context, lawyers);
		listView.setAdapter(lawyerAdapter);
	}

	void loadCase() {
		loadingDialog.show();
		// The request carries the user id, caseId and getCaseType(); showCase then reads only the
		// slot for its own type.
		V3CaseDetailRequest request = new V3CaseDetailRequest(imHelper.userId().get(), caseId, getCaseType());
		ImageLoader.getInstance().getRequestQueue(context).add(new ApiRequest<V3CaseDetailResponse>("case.v3.detail",
				request, V3CaseDetailResponse.class, new CaseEditResponseListener(this), new CaseEditErrorListener(this)));
	}

	void saveCase() {
		Object c = readCase();
		int userId = imHelper.userId().get();
		int lawyerId = imHelper.lawyerId().get();
		// Each slot is filled only when readCase's result is an instance of that slot's class; the
		// other slots stay null.
		MSCase ms = c instanceof MSCase ? (MSCase) c : null;
		XSCase xs = c instanceof XSCase ? (XSCase) c : null;
		XZCase xz = c instanceof XZCase ? (XZCase) c : null;
		ZCCase zc = c instanceof ZCCase ? (ZCCase) c : null;
		COMCase com = c instanceof COMCase ? (COMCase) c : null;
		PROCase pro = c instanceof PROCase ? (PROCase) c : null;
		boolean edit = "edit".equals(mode);
		// In edit mode the request updates caseId; otherwise a new case is added without an id.
		Object body = edit ? new V3CaseUpdateRequest(userId, lawyerId, caseId, getCaseType(), ms, xs, xz, zc, com, pro)
				: new V3CaseAddRequest(userId, lawyerId, getCaseType(), ms, xs, xz, zc, com, pro);
		// The dialog stays up until a listener dismisses it; the error listener does this on
		// failure.
		loadingDialog.show();
		ImageLoader.getInstance().getRequestQueue(context).add(new ApiRequest<BaseResponse>(
				edit ? "case.v3.update" : "case.v3.add", body, BaseResponse.class,
				new CaseEditResponseListener(this), new CaseEditErrorListener(this)));
	}

	/** 标签编辑页，返回后由 onActivityResult 更新 */
	void editTags() {
		Intent intent = new Intent(context, V3CaseTagsActivity_.class);
		// The current tags are copied into an ArrayList, which is the type this extra takes.
		intent.putStringArrayListExtra("tags", new ArrayList<String>(Arrays.asList(tagGroup.getTags())));
		startActivityForResult(intent, REQUEST_TAGS);
	}

	/** 用本案的标签搜索 */
	void searchByTag() {
		String[] tags = tagGroup.getTags();
		// With no tags there is nothing to search, so only a toast is shown.
		if (tags.length == 0) {
			showToast("还没有标签");
			return;
		}
		Intent intent = new Intent(context, SearchActivity.class);
		// Tags are joined with spaces, so the tags a and b search for "a b".
		intent.putExtra("search_key_word", TextUtils.join(" ", tags));
		startActivity(intent);
	}

	void showAddLawyerDialog() {
		View view = LinearLayout.inflate(context, R.layout.dialog_add_lawyer, null);
		new AlertDialog.Builder(context).setTitle("添加律师").setView(view)
				.setPositiveButton("确定", new AddLawyerConfirmListener(this, view))
				.setNegativeButton("取消", null).create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelling the tag screen leaves the tags unchanged.
		if (requestCode == REQUEST_TAGS && resultCode == Activity.RESULT_OK) {
			tagGroup.setTags(data.getStringArrayListExtra("tags"));
		}
	}

	/** 空文本读成 null */
	static String text(EditText input) {
		// Because of trimming, input made only of whitespace also reads as null.
		String s = input.getText().toString().trim();
		return s.length() == 0 ? null : s;
	}

	static void setText(EditText input, String s) {
		// A null value shows as an empty field, the inverse of text.
		input.setText(s == null ? "" : s);
	}

	static Date parseDate(EditText input) {
		String s = text(input);
		if (s == null) {
			return null;
		}
		try {
			// Text longer than 10 characters, the length of yyyy-MM-dd, is parsed as yyyy-MM-dd
			// HH:mm; text that fails to parse reads as null.
			return new SimpleDateFormat(s.length() > 10 ? TIME_FORMAT : DATE_FORMAT).parse(s);
		} catch (ParseException e) {
			return null;
		}
	}

	/** 日期显示：时间不是零点时带上时分 */
	static void setDate(EditText input, Date date) {
		// A time of exactly 00:00 shows as a plain date, so a date-time picked at midnight reads
		// back as a date only.
		boolean withTime = date != null && !DateUtil.formatDate(date, "HH:mm").equals("00:00");
		input.setText(DateUtil.formatDate(date, withTime ? TIME_FORMAT : DATE_FORMAT));
	}

	/** 姓名不为空时按角色加入人员 */
	static void putPerson(List<V3CasePerson> persons, String type, EditText name, EditText phone) {
		if (text(name) != null) {
			// A null phone input, used for roles that have none, stores a null phone.
			persons.add(new V3CasePerson(type, text(name), phone == null ? null : text(phone)));
		}
	}

	static void showPerson(List<V3CasePerson> persons, String type, EditText name, EditText phone) {
		if (persons == null) {
			return;
		}
		for (V3CasePerson person : persons) {
			// The first person with the role wins; with no match, the inputs keep their current
			// text.
			if (type.equals(person.getType())) {
				setText(name, person.getName());
				if (phone != null) {
					setText(phone, person.getPhone());
				}
				return;
			}
		}
	}

	/** 人员中的律师放进列表 */
	void showLawyers(List<V3CasePerson> persons) {
		// The list is cleared first so that a reload replaces the lawyers instead of appending;
		// notify runs even when persons is null.
		lawyers.clear();
		if (persons != null) {
			for (V3CasePerson person : persons) {
				if ("律师".equals(person.getType())) {
					lawyers.add(person);
				}
			}
		}
		lawyerAdapter.notifyDataSetChanged();
	}
}
