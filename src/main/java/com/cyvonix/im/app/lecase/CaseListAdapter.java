/*
 * Draws each case as a row with a title, a type label, three type-specific detail lines, a
 * creation date and a camera icon. The list passed in is held by reference, so the fragment's
 * later additions and clears show once notifyDataSetChanged is called. getView reuses a recycled
 * row when given one and otherwise inflates item_case_v3. Because rows are reused, every switch
 * branch sets all three detail lines, so no text from an earlier case is left behind.
 */
package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.lkxle.bean.V3CaseMain;

import java.util.ArrayList;
import java.util.List;

public class CaseListAdapter extends BaseAdapter{
/**
 * The empty list is replaced in the constructor by the caller's list, which is the one read from
 * then on.
 */
private List<V3CaseMain> caseList = new ArrayList<>();
    private Context context;
    final CaseListFragment fragment;
	public CaseListAdapter(CaseListFragment fragment,Context context, List caseList) {
		super();
	      this.fragment = fragment;
		this.context = context;
		this.caseList = caseList;
	}

	@Override
	public int getCount() {
		return caseList.size();
	}

	@Override
	public Object getItem(int position) {
		return caseList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		V3CaseMain caseMain = caseList.get(position);
		if (convertView == null) {
			// Inflated with no parent, so layout params on the root of item_case_v3 are not
			// applied.
			convertView = LinearLayout.inflate(context, R.layout.item_case_v3,null);
		}
		TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_case_title);
		TextView tvItem1 = (TextView) convertView.findViewById(R.id.tv_case_item_1);
		TextView tvItem2 = (TextView) convertView.findViewById(R.id.tv_case_item_2);
		TextView tvItem3 = (TextView) convertView.findViewById(R.id.tv_case_item_3);
		TextView tvTime = (TextView) convertView.findViewById(R.id.tv_case_create_time);
		TextView tvCaseType = (TextView) convertView.findViewById(R.id.tv_case_type);
		ImageView ivCamera = (ImageView) convertView.findViewById(R.id.iv_case_camera);

		tvTitle.setText(caseMain.getCaseTitle());

		// A new listener is attached on each bind, so a recycled row opens the images of the case
		// it now shows, not the one it first held.
		ivCamera.setOnClickListener(new CaseImagesClickListener(this,caseMain));

		String caseType = "";
		switch (caseMain.getCaseType()) {
		case 1:
			caseType = "民事";
			// 内容模块1 开庭时间
			tvItem1.setText("开庭时间："+DateUtil.formatDate(caseMain.getStartSessionTime(),"yyyy-MM-dd HH:mm"));
			// 内容模块2 举证时间
			tvItem2.setText("举证时间："+DateUtil.formatDate(caseMain.getQuoteTime(),"yyyy-MM-dd HH:mm"));
			// 内容模块3 法院
			tvItem3.setText("法院："+caseMain.getCourt());
			break;
		case 2:
			caseType = "刑事";
			// 内容模块1 拘留时间
			tvItem1.setText("拘留时间："+DateUtil.formatDate(caseMain.getDetainTime(),"yyyy-MM-dd HH:mm"));
			// 内容模块2 批捕时间
			tvItem2.setText("批捕时间："+DateUtil.formatDate(caseMain.getArrestTime(),"yyyy-MM-dd HH:mm"));
			// 内容模块3 开庭时间
			tvItem3.setText("开庭时间："+DateUtil.formatDate(caseMain.getStartSessionTime(),"yyyy-MM-dd HH:mm"));
			break;
		case 3:
			caseType = "行政";
			// 内容模块1 开庭时间
			tvItem1.setText("开庭时间："+DateUtil.formatDate(caseMain.getStartSessionTime(),"yyyy-MM-dd HH:mm"));
			// 内容模块2 举证时间
			tvItem2.setText("举证时间："+DateUtil.formatDate(caseMain.getQuoteTime(),"yyyy-MM-dd HH:mm"));
			// 内容模块3 法院
			tvItem3.setText("法院："+caseMain.getCourt());
			break;
		case 4:
			caseType = "仲裁";
			// 内容模块1 开庭时间
			tvItem1.setText("开庭时间："+DateUtil.formatDate(caseMain.getStartSessionTime(),"yyyy-MM-dd HH:mm"));
			// 内容模块2 举证时间
			tvItem2.setText("举证时间："+DateUtil.formatDate(caseMain.getQuoteTime(),"yyyy-MM-dd HH:mm"));
			// 内容模块3 仲裁机构
			tvItem3.setText("仲裁机构："+caseMain.getArbitrationInstitution());
			break;
		case 5:
			caseType = "公司";
			// 内容模块1 服务开始时间
			tvItem1.setText("服务开始时间："+DateUtil.formatDate(caseMain.getServiceStartTime(),"yyyy-MM-dd HH:mm"));
			// 内容模块2 服务结束时间
			tvItem2.setText("服务结束时间："+DateUtil.formatDate(caseMain.getServiceEndTime(),"yyyy-MM-dd HH:mm"));
			// 内容模块3 公司名称
			tvItem3.setText("公司名称："+caseMain.getCompany());
			break;
		case 6:
			caseType = "项目";
			// 内容模块1 接受时间
			tvItem1.setText("接受时间："+DateUtil.formatDate(caseMain.getAcceptTime(),"yyyy-MM-dd HH:mm"));
			// 内容模块2 完成时间
			tvItem2.setText("完成时间："+DateUtil.formatDate(caseMain.getCompleteTime(),"yyyy-MM-dd HH:mm"));
			// 内容模块3 公司名称
			tvItem3.setText("公司名称："+caseMain.getCompany());
			break;
		// Any type outside 1 to 6 blanks the three detail lines, so a recycled row shows no text
		// left over from another case.
		default:
			caseType = "民事";
			tvItem1.setText("");
			tvItem2.setText("");
			tvItem3.setText("");
			break;
		}
		if (caseMain.getCaseType() == 1) {
			caseType = "民事";
		} else if (caseMain.getCaseType() == 3) {
			caseType = "行政";
		}
		tvCaseType.setText(caseType);
		// 创建时间
		tvTime.setText("创建于"+DateUtil.formatDate(caseMain.getCreateTime(),"yyyy.MM.dd"));
		// The case is also stored as the icon's tag, so code holding only the view can recover
		// which case it belongs to.
		ivCamera.setTag(caseMain);
		return convertView;
	}
	
}
