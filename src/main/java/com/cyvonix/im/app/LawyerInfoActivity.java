/*
 * Screen that collects a lawyer's name, practice licence number, firm name and firm address.
 * submit checks the four fields in order and toasts a prompt for the first empty one. When all
 * four are filled, it builds a LawyerUpdateRequest for the stored user id and queues it as the
 * lawyer.update call. The success and error listeners handle the reply.
 */
package com.cyvonix.im.app;

import android.widget.EditText;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.LawyerUpdateRequest;
import com.cyvonix.im.app.util.StringUtils;

public class LawyerInfoActivity extends BaseActivity {

	/**
	 * 姓名
	 */
	EditText nameEdit;

	/**
	 * 律师执业证号
	 */
	EditText cardNoEdit;

	/**
	 * 所属事务所名称
	 */
	EditText officeEdit;

	/**
	 * 所属事务所地址
	 */
	EditText addressEdit;

	/**
	 * Registers this activity in the application's activity list.
	 */
	void injectComponent() {
		LuximApplication.getInstance().addActivity(this);
	}

	void submit() {
		String name = nameEdit.getText().toString();
		String licenseNo = cardNoEdit.getText().toString();
		String officeName = officeEdit.getText().toString();
		String officeAddr = addressEdit.getText().toString();

		// Only the first empty field is reported per attempt. For example, with name and office
		// both empty, only the name prompt shows.
		if (StringUtils.isEmpty(name)) {
			showToast("请输入姓名");
		} else if (StringUtils.isEmpty(licenseNo)) {
			showToast("请输入身份证号");
		} else if (StringUtils.isEmpty(officeName)) {
			showToast("请输入所属事务所名称");
		} else if (StringUtils.isEmpty(officeAddr)) {
			showToast("请输入所属事务所地址");
		} else {
			LawyerUpdateRequest request = new LawyerUpdateRequest();
			request.setUserId(imHelper.getUserId().get());
			request.setLawyerCardNo(licenseNo);
			request.setName(name);
			request.setLawyerOffice(officeName);
			request.setLawyerOfficeAddress(officeAddr);

			// The shared Volley queue comes from ImageLoader. The typed values are also handed to
			// the success listener, which saves them locally without reading the response.
			RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(this);
			ApiRequest<BaseResponse> savePersonalInfoRequest = new ApiRequest<BaseResponse>(
					"lawyer.update", request, BaseResponse.class,
					new LawyerUpdateSuccessListener(this, name,
							licenseNo, officeName, officeAddr),
					new LawyerUpdateErrorListener(this));
			requestQueue.add(savePersonalInfoRequest);
		}
	}
}
