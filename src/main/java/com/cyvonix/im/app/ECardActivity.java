/*
 * Shows a lawyer's electronic card and lets the user share it to WeChat or QQ. onCreate sets the
 * layout, reads the lawyerId extra and binds the views and listeners. It then sends a
 * lawyer.detail request through the Volley queue, handing a loading dialog to both the success and
 * the error listener; fillLawyerDetail copies a LawyerDetailVO into the views. Choosing any
 * options menu item opens the share popup built in setupSharePopup. shareContent sends flag 2 to
 * QQ through the shared Tencent instance and every other flag to a WeChat task on a new thread,
 * and onActivityResult forwards results to that Tencent instance.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.base.LawyerRank;
import com.cyvonix.im.app.base.ScrollListView;
import com.cyvonix.im.lkxle.bean.CommontItem;
import com.cyvonix.im.lkxle.bean.LawyerDetailRequest;
import com.cyvonix.im.lkxle.bean.LawyerDetailResponse;
import com.cyvonix.im.lkxle.bean.LawyerDetailVO;
import com.cyvonix.im.lkxle.bean.RecentCase;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.StringUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ECardActivity extends BaseActivity {

	private ImageView anchorView;
	private ScrollView cardScroll;
	private TextView moreRecentView;
	private TextView levelView;
	private TextView genericView;
	private TextView educationView;
	private ImageView headerView;
	private TextView nameView;
	private TextView flagsView;
	private TextView evaluationView;
	private TextView caseNumberView;
	private TextView contactView;
	private TextView cardNoView;

	private TextView officeView;

	private TextView officeAddressView;
	private TextView officeTelView;
	private TextView timeCountView;
	private TextView mottoView;
	private TextView resumeView;
	private RatingBar starsBar;
	private TextView mainProjectView;
	private ScrollListView recentCaseList;

	/**
	 * Read from the intent's lawyerId extra in onCreate before the detail request sends it; null
	 * if the extra is absent.
	 */
	private String lawyerId;
	private View cardView;
	private PopupWindow sharePopup;
	/**
	 * Share menu entries, appended in setupSharePopup; their order is the order in which the rows
	 * appear in the popup list.
	 */
	List<CommontItem> commonItems = new ArrayList<CommontItem>();

	Context context4 = this;
	private RequestQueue requestQueue;

	private RecentCaseAdapter adapter;
	
	/**
	 * 根据执业开始时间计算从业年限
	 */
	private String formatYears(String times) {
		// An empty start time yields an empty string, leaving the label as only its prefix.
		if (StringUtils.isEmpty(times)) {
			return "";
		} else {
			double days = DateUtil.daysSince(times);
			// The day count becomes years, is rounded half-up to two decimals, then 0.5 is added
			// and the int cast truncates, which rounds to the nearest whole year: 1000 days gives
			// 2.7397, then 2.74, then 3.24, shown as 3年; 500 days gives 1.37, then 1.87, shown as
			// 1年.
			double yearNum = days / 365.0;
			BigDecimal bd = new BigDecimal(yearNum);
			bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);// 保留2位小数，并四舍五入。
			yearNum = bd.doubleValue();
			yearNum = yearNum + 0.5;
			return ((int) yearNum) + "年";

		}
	}

	private void setupSharePopup() {

		// The item listener captures this API object, so every WeChat share from this popup uses
		// the same instance.
		final IWXAPI api = WXAPIFactory.createWXAPI(context4, "YOUR_WX_APP_ID", false);

		api.registerApp("YOUR_WX_APP_ID");
		// Kept in mTencent for destribArticle and for forwarding activity results in
		// onActivityResult.
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());

		commonItems.add(new CommontItem(R.drawable.icon_pyq, "分享到朋友圈"));
		commonItems.add(new CommontItem(R.drawable.icon_wx, "分享到微信好友"));
		commonItems.add(new CommontItem(R.drawable.icon_qq, "分享到QQ"));

		View view = LinearLayout.inflate(context4, R.layout.pop_share_menu, null);
		ListView list = (ListView) view.findViewById(R.id.share_menus);
		LawyerMenuAdapter adapter = new LawyerMenuAdapter(ECardActivity.this, context4, commonItems,
				R.layout.item_share_menu);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new ShareItemClickListener(this, api));

		sharePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// A non-null background is what lets the PopupWindow act on the outside touches enabled on
		// the next line.
		sharePopup.setBackgroundDrawable(new BitmapDrawable());
		sharePopup.setOutsideTouchable(true); // 设置非pop区域点击消失
		// Focusable lets the popup take key events, so Back closes it before the activity sees the
		// key.
		sharePopup.setFocusable(true);

	}

	/**
	 * 分享操作
	 * 
	 * @param api
	 * @param flag
	 *            2：qq，其他：微信
	 */
	final void shareContent(IWXAPI api, int flag) {

		// Name and photo come from the lawyerDetail field rather than the views; initData sets
		// that field to an empty LawyerDetailVO before the request, so a share before any response
		// reads that object.
		String weburl = "http://wx.legalcard.example/lawyer/detail.do?lawyerId=" + lawyerId;
		String msgTitle = "我是" + this.lawyerDetail.getName() + "律师,我在易法通为您服务！";
		String imageUrl = StringUtils.getThumbnailUrl(this.lawyerDetail.getPhoto());
		if (flag == 2) {

			destribArticle(weburl, msgTitle,
					"与你共同构建一个诚信、透明、便捷、共赢的移动在线法律服务平台。", imageUrl);
		} else {
			// The WeChat share runs on a newly started thread, not on the caller's thread; flag is
			// passed to the task unchanged.
			new Thread(new WxShareWebpageTask(this, weburl, msgTitle, imageUrl, flag, api)).start();
		}

	}

	/**
	 * qq分享
	 * 
	 * @param targetUrl
	 *            链接
	 * @param title
	 * @param summary
	 *            摘要
	 * @param imageUrl
	 *            缩略图
	 */
	private void destribArticle(String targetUrl, String title, String summary, String imageUrl) {

		// QQ reads these keys from the bundle; the outcome goes to QqShareListener, with results
		// also forwarded through onActivityResult.
		Bundle params = new Bundle();

		params.putString("targetUrl", targetUrl);// 链接
		params.putString("title", title); // 标题
		params.putString("imageUrl", imageUrl); // 缩略图
		params.putString("summary", summary); // 摘要
		params.putString("appName", "易法通普通版YOUR_QQ_APP_ID");
		mTencent.shareToQQ(this, params, new QqShareListener(this));

	}

	private void initData() {
		// The queue must exist before requestLawyerDetail adds to it, so it is fetched first.
		requestQueue = ImageLoader.getInstance().getRequestQueue(context4);
		// Gives shareContent a non-null object to read before any response arrives.
		lawyerDetail = new LawyerDetailVO();
		requestLawyerDetail();

	}

	private void bindViews() {
		anchorView = (ImageView) this.findViewById(R.id.anchor);
		cardScroll = (ScrollView) this.findViewById(R.id.sv_card);
		moreRecentView = (TextView) this.findViewById(R.id.tv_more_recent);
		levelView = (TextView) this.findViewById(R.id.lv_level);
		genericView = (TextView) this.findViewById(R.id.tv);
		educationView = (TextView) this.findViewById(R.id.tv_personal_education);
		headerView = (ImageView) this.findViewById(R.id.iv_header);
		nameView = (TextView) this.findViewById(R.id.tv_name);
		flagsView = (TextView) this.findViewById(R.id.tv_flags);
		evaluationView = (TextView) this.findViewById(R.id.tv_evaluation_number);
		caseNumberView = (TextView) this.findViewById(R.id.tv_case_number);
		contactView = (TextView) this.findViewById(R.id.tv_contact_number);
		cardNoView = (TextView) this.findViewById(R.id.lawyer_card_no);
		officeView = (TextView) this.findViewById(R.id.lawyer_office);
		officeAddressView = (TextView) this.findViewById(R.id.lawyer_office_address);
		officeTelView = (TextView) this.findViewById(R.id.lawyer_office_tel);
		timeCountView = (TextView) this.findViewById(R.id.lawyer_time_count);
		resumeView = (TextView) this.findViewById(R.id.tv_personal_resume);
		starsBar = (RatingBar) this.findViewById(R.id.rb_stars);
		mainProjectView = (TextView) this.findViewById(R.id.tv_main_project);
		mottoView = (TextView) this.findViewById(R.id.tv_personal_moto);
		recentCaseList = (ScrollListView) this.findViewById(R.id.lv_recent_case);
		// Hidden from the start; fillLawyerDetail still writes the level text into it.
		levelView.setVisibility(View.GONE);

	}

	private void bindListeners() {
		// Requires bindViews to have run, since these view fields are null before it.
		recentCaseList.setOnItemClickListener(new EmptyItemClickListener(this));
		moreRecentView.setOnClickListener(new RecentCaseClickListener(this));
		officeTelView.setOnClickListener(new CallPhoneClickListener3(this));

	}

	LawyerDetailVO lawyerDetail;

	private void requestLawyerDetail() {
		LoadingDialog dialog = new LoadingDialog(context4);
		dialog.show();
		LawyerDetailRequest requestObject = new LawyerDetailRequest();
		// The numeric user id is turned into a string by concatenating it with an empty string.
		requestObject.setUserId(imHelper.getUserId().get()+"");
		requestObject.setLawyerId(lawyerId);
		// The success and the error listener both receive the loading dialog shown above.
		ApiRequest request = new ApiRequest<>(
				"lawyer.detail", requestObject, LawyerDetailResponse.class, new LawyerDetailListener(this,
						dialog), new LawyerDetailErrorListener(this, dialog));
		requestQueue.add(request);
	}

	protected void fillLawyerDetail(LawyerDetailVO lawyerDetail) {
		// The placeholder portrait is shown while Picasso loads the URL from
		// StringUtils.defaultImageUrl.
		com.squareup.picasso.Picasso.with(context4).load(StringUtils.defaultImageUrl(lawyerDetail.getPhoto()))
				.placeholder(R.drawable.icon_no_portrait).into(headerView);

		nameView.setText(lawyerDetail.getName() + " " + lawyerDetail.getLawyerPlace());
		levelView.setText("LV." + LawyerRank.getTitle(lawyerDetail.getLevel()));
		flagsView.setText("业务领域:" + lawyerDetail.getLawyerTagsStr());
		evaluationView.setText("用户评价:" + lawyerDetail.getCommentNum() + "个评价");
		// getStarLevel and getRecentCase are dereferenced directly, so the VO must carry both.
		starsBar.setRating(lawyerDetail.getStarLevel().floatValue());
		contactView.setText("服务人次:" + lawyerDetail.getReplyNum() + "人次");
		cardNoView.setText("执业证号:" + lawyerDetail.getLawyerCardNo());
		officeView.setText("执业机构:" + lawyerDetail.getLawyerOffice());
		officeAddressView.setText("办公地址:" + lawyerDetail.getLawyerOfficeAddress());
		officeTelView.setText("办公电话:" + lawyerDetail.getLawyerOfficeTel());
		timeCountView.setText("从业年限:" + formatYears(lawyerDetail.getLawyerStartTime()));
		educationView.setText("教育背景:" + lawyerDetail.getEducationBackground());
		resumeView.setText(lawyerDetail.getIntroduction());
		mainProjectView.setText(lawyerDetail.getMainProject());
		mottoView.setText(lawyerDetail.getMotto());
		// With two or fewer cases all of them fit in the list, so the more link is hidden; with
		// three or more it stays visible while the list still shows only the first two.
		if (lawyerDetail.getRecentCase().size() <= 2) {
			moreRecentView.setVisibility(View.GONE);
		}
		// Copies at most the first two cases into the adapter's list: 0 cases give an empty list,
		// 5 cases give entries 0 and 1.
		List<RecentCase> data = new ArrayList<RecentCase>();
		if (lawyerDetail.getRecentCase().size() > 0) {
			data.add((RecentCase) lawyerDetail.getRecentCase().get(0));
		}
		if (lawyerDetail.getRecentCase().size() > 1) {
			data.add((RecentCase) lawyerDetail.getRecentCase().get(1));
		}
		adapter = new RecentCaseAdapter(data, context4);
		recentCaseList.setAdapter(adapter);
		System.out.println("childcunt = " + adapter.getCount());
		// 计算高度
		int totalHeight = 0;
		// The list height is set by hand to the sum of each row's measured height plus one divider
		// height per row, so all rows show without the list scrolling: two 120px rows with a 1px
		// divider give 242px. measure(0, 0) passes UNSPECIFIED specs, so each row reports its
		// natural size.
		for (int i = 0, len = adapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
			View listItem = adapter.getView(i, null, recentCaseList);
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight() + recentCaseList.getDividerHeight(); // listView.getDividerHeight()获取子项间分隔符占用的高度
		}
		ViewGroup.LayoutParams params = recentCaseList.getLayoutParams();
		params.height = totalHeight;
		recentCaseList.setLayoutParams(params);
		// Resets the scroll position after the height change so the card starts at its top.
		cardScroll.scrollTo(0, 0);

	}

	private Tencent mTencent;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// mTencent is null until setupSharePopup runs; forwarding lets the QQ SDK deliver share
		// results to its listener.
		if (mTencent != null)
			mTencent.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		cardView = LinearLayout.inflate(context4, R.layout.activity_ecard_2, null);
		setContentView(R.layout.activity_ecard_2);
		// lawyerId must be read before initData, whose request sends it.
		this.lawyerId = this.getIntent().getStringExtra("lawyerId");
		// Views are bound before bindListeners, which dereferences the bound fields.
		bindViews();

		initData();
		bindListeners();
		LuximApplication.getInstance().addActivity(this);
		// The popup is built once here; commonItems is appended to, so calling this again would
		// add duplicate rows.
		this.setupSharePopup();
		// 屏幕滚动到顶部
		cardScroll.smoothScrollTo(0, 0);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the share_wx menu; returning true makes it visible.
		getMenuInflater().inflate(R.menu.share_wx, menu);
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		float density = displayMetrics.density;

		// Any menu item opens the popup. An xoff of the anchor's width and a yoff of minus its
		// height put the popup's top-left at the anchor's top-right corner: a 48x48 anchor shifts
		// it 48px right and 48px up from the anchor's bottom-left.
		int w = anchorView.getWidth();
		int h = anchorView.getHeight();

		sharePopup.showAsDropDown(anchorView, w, -h);

		// The superclass still handles the item after the popup is shown.
		return super.onMenuItemSelected(featureId, item);
	}
}
