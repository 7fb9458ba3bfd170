/*
 * Volley callback for the avatar upload's string reply. It parses the JSON and checks the success
 * flag; on success it builds the image address and passes it to updateAvatar.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.ImageUploadResponse;

import java.io.File;

// 图片上传处理
class UploadSuccessListener implements Response.Listener<String> {
	final PersonalInfoBase activity;

	UploadSuccessListener(PersonalInfoBase personalInfoBase) {
		activity = personalInfoBase;
	}

	public void onUploadResponse(String response) {
		ImageUploadResponse imgUploadResponse = com.alibaba.fastjson.JSON.parseObject(response,
				ImageUploadResponse.class);

		// When the reply reports failure, only a toast is shown and the stored avatar address
		// stays unchanged.
		if (imgUploadResponse.isSuccess()) {
			activity.showToast("图片上传成功");
			// The address joins the file host, File.separator and the path of the first returned
			// file; any other returned files are ignored.
			String imageUrl = "http://file.example"
					+ File.separator
					+ imgUploadResponse.getFiles().get(0).getPath();

			System.out.println("图片地址：" + imageUrl);
			// 上传成功后进行头像地址更新
			activity.updateAvatar(imageUrl);

		} else {
			activity.showToast("图片上传失败");
		}

	}

	@Override
	public void onResponse(String response) {
		onUploadResponse(response);

	}
}
