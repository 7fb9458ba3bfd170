/*
 * Shows a lawyer's card page in a JavaScript-enabled WebView and shares whatever page is current
 * to WeChat or QQ. onCreate reads lawyer_id, lawyer_name and photo from the intent. It builds the
 * basicInfo URL with showType 1 when the signed-in lawyer id matches lawyer_id and 2 otherwise,
 * then loads it. shareContent and onKeyDown read currentUrl to pick the share target and the Back
 * action. shareContent sets caseId and shareType, and reportShare sends those with shareSource to
 * lawyer.v2.share.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.ProgressWebView;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.CommontItem;
import com.cyvonix.im.lkxle.bean.ShareRequest;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.StringUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

public class EcardNewActivity extends TitleActivity {

	/**
	 * Package-visible; shareContent may rewrite it and onKeyDown resets it to the card URL.
	 */
	String currentUrl;
	ProgressWebView webView;
	private String lawyerId;
	private String lawyerName;
	private String photoUrl;
	String shareTitle;
	PopupWindow sharePopup;
	private Context context = this;
	List<CommontItem> commonItems = new ArrayList<CommontItem>();
	private Tencent tencentAuth;

	private int showType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lawyerId = this.getIntent().getStringExtra("lawyer_id");
		lawyerName = this.getIntent().getStringExtra("lawyer_name");
		photoUrl = this.getIntent().getStringExtra("photo");
		setContentView(R.layout.activity_web_ecard);
		setTitleText("律师名片");
		hideMoreButton();
		webView = (ProgressWebView) findViewById(R.id.ecard);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName("utf-8");
		webView.canGoBack();
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		
		//showType：1：查看自己名片，2：查看别人名片
		showType = (imHelper.getLawyerId().get() + "").equals(lawyerId)?1:2;
		StringBuilder urlBuilder = new StringBuilder();
		// With lawyerId 12 and user id 7 the URL ends in
		// ?lawyerId=12&userId=7&deviceType=1&showType=2.
		currentUrl = urlBuilder.append("http://wx.legalcard.example/v2/lawyer_card/basicInfo.do?lawyerId=")
				.append(lawyerId).append("&userId=").append(imHelper.getUserId().get())
				.append("&deviceType=1")
				.append("&showType=")
				.append(showType).toString();
		System.out.println("showType:"+showType);
		webView.loadUrl(currentUrl);
		webView.setWebViewClient(new EcardWebViewClient(this));
		webView.setWebChromeClient(new WebTitleChromeClient(this));
		this.initShareViews();
		this.initSharePopup();
	}

	private ImageView shareButton;
	private ImageView editorButton;

	/**
	 * Package-visible; destribArticle sets it to 3 for QQ before reportShare reads it.
	 */
	int shareSource;
	private int shareType;
	private int caseId; 

	private void initShareViews() {
		tencentAuth = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
		shareButton = (ImageView) this.findViewById(R.id.share);
		editorButton = (ImageView) this.findViewById(R.id.editor);
		shareButton.setOnClickListener(new SharePopupClickListener(this));
		editorButton.setOnClickListener(new EmptyClickListener(this));

	}

	private void initSharePopup() {

		final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
		api.registerApp("YOUR_WX_APP_ID");
		// Replaces the Tencent instance created in initShareViews; destribArticle uses this later
		// one.
		tencentAuth = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
		commonItems.add(new CommontItem(R.drawable.icon_pyq, "分享到朋友圈"));
		commonItems.add(new CommontItem(R.drawable.icon_wx, "分享到微信好友"));
		commonItems.add(new CommontItem(R.drawable.icon_qq, "分享到QQ"));
		View view = LinearLayout.inflate(context, R.layout.pop_share_menu, null);
		ListView list = (ListView) view.findViewById(R.id.share_menus);
		ShareMenuAdapter adapter = new ShareMenuAdapter(this, context, commonItems, R.layout.item_share_menu);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new ShareItemListener(this, api));
		sharePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		sharePopup.setBackgroundDrawable(new BitmapDrawable());
		sharePopup.setOutsideTouchable(true); // 设置非pop区域点击消失
		sharePopup.setFocusable(true);
	}

	/**
	 * 分享操作
	 * 
	 * @param api
	 * @param flag
	 *            2：qq，其他：微信
	 */
	final void shareContent(IWXAPI api,int flag) {
		String thumbUrl = StringUtils.getThumbnailUrl(this.photoUrl);
		String msgTitle = "我在易法通,我推荐" + this.lawyerName + "律师";
		
		// The current page decides the share: a case detail page gives shareType 2, the activity
		// page gives 1, and any other page shares the lawyer card with shareType 0 and caseId 0.
		if(currentUrl.contains("case/detail.do")){
			//share case 
			String caseStr = currentUrl.substring(currentUrl.indexOf("?"), currentUrl.indexOf("&") > currentUrl.indexOf("?") ? currentUrl.indexOf("&") : currentUrl.length());
			caseId = Integer.valueOf(caseStr.substring(caseStr.indexOf("=")+1, caseStr.length()));
			thumbUrl = "http://wx.legalcard.example/lawyerCard/img/fximg.jpg";
			// currentUrl itself is rewritten so the shared link carries the viewer id as nothing
			// instead of userId; the change persists for later Back presses and shares.
			currentUrl = currentUrl.replace("&userId=","&nothing=");
			shareType = 2;
		}else if(currentUrl.contains("http://wx.legalcard.example/v2/lawyer_card/toActivityRw.do")){
			//share activity
			String caseStr = currentUrl.substring(currentUrl.indexOf("?"), currentUrl.indexOf("&"));
			caseId = Integer.valueOf(caseStr.substring(caseStr.indexOf("=")+1, caseStr.length()));
			thumbUrl = "http://wx.legalcard.example/lawyerCard/img/fximg.jpg";
			currentUrl = currentUrl.replace("&userId=","&nothing=");
			shareType = 1;
		}else{
			//share lawyer card
			shareType = 0;
			caseId = 0;
			// The shared card link carries only lawyerId; because currentUrl keeps this value,
			// which contains basicInfo, a later Back finishes the activity.
			currentUrl = "http://wx.legalcard.example/v2/lawyer_card/basicInfo.do?lawyerId=" + this.lawyerId;
			shareTitle = msgTitle;
			//缩略图
			thumbUrl = "";
		}
		if (flag == 2) {
			destribArticle(currentUrl, msgTitle,
					"与你共同构建一个诚信、透明、便捷、共赢的移动在线法律服务平台。", thumbUrl);
		} else {
			// WeChat sharing runs on a newly started thread rather than the caller's thread.
			new Thread(new WxShareWebpageTaskNew(this, thumbUrl, flag, api)).start();
		}

	}

	
	final void reportShare(){
		// Reads caseId, shareSource and shareType as left by the latest shareContent call, so it
		// must run after that call sets them.
		ShareRequest reqType = new ShareRequest(imHelper.getUserId().get(), caseId, shareSource, shareType);
		ApiRequest request = new ApiRequest<>(
				"lawyer.v2.share", reqType, BaseResponse.class,
				new BaseResponseListener(this), new BaseErrorListener(this));
		ImageLoader.getInstance().getRequestQueue(context).add(request);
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
		Bundle params = new Bundle();
		params.putString("targetUrl", targetUrl);// 链接
		params.putString("title", title); // 标题
		params.putString("imageUrl", imageUrl); // 缩略图
		params.putString("summary", summary); // 摘要
		params.putString("appName", "易法通普通版YOUR_QQ_APP_ID");
		this.tencentAuth.shareToQQ(this, params, new QqShareListenerNew(this));
		// QQ shares are reported with source 3 right after shareToQQ is called, before QQ returns
		// any result.
		shareSource = 3;
		reportShare();
	}

	private void hideMoreButton() {
		// The title bar's more button is not used on this screen.
		moreButton.setVisibility(View.GONE);
		moreButton.setText("");
		moreButton.setBackgroundResource(R.drawable.icon_more_selector);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back never uses WebView history: on the card page it finishes the activity, and on any
		// other page it reloads the card URL and stores the same string in currentUrl.
		// super.onKeyDown is skipped for Back.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			if(currentUrl.contains("/lawyer_card/basicInfo")){
				finish();
			}else{
				webView.loadUrl("http://wx.legalcard.example/v2/lawyer_card/basicInfo.do?lawyerId=" + this.lawyerId + "&userId=" + imHelper.getUserId().get()
						+ "&deviceType=1&showType="+this.showType);
				currentUrl = "http://wx.legalcard.example/v2/lawyer_card/basicInfo.do?lawyerId=" + this.lawyerId + "&userId=" + imHelper.getUserId().get()
						+ "&deviceType=1&showType="+this.showType;
			}
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

}
