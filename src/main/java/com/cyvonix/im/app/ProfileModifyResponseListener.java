/*
 * On a successful profile update, shows the server message and saves the new values in local user
 * preferences. The photo preference takes the key passed in, while the name, real name and email
 * come from the activity's views when the response arrives.
 */
package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.app.util.UserPrefEditor;

/** 个人信息修改响应监听器 */
 class ProfileModifyResponseListener implements Response.Listener {
  final ProfileActivity activity;
  
  private final String key;
  
  ProfileModifyResponseListener(ProfileActivity activity, String key) {
    this.activity = activity;
    this.key = key;
  }
  
  public void handleModifySuccess(BaseResponse response) {
    // Toast提示修改成功
    Toast.makeText(this.activity.context2, response.getReMsg(), Toast.LENGTH_SHORT).show();
    // 更新到用户本地信息
    UserPrefEditor editor = (UserPrefEditor) this.activity.imHelper.edit().photo().put(this.key);
    String nickname = this.activity.nicknameView.getText().toString();
    // The values are read from the views at response time, so any edits made while the request ran
    // are saved.
    editor.userName().put(nickname).trueName().put(this.activity.realNameView.getText().toString())
        .email().put(this.activity.emailView.getText().toString()).apply();
  }
  
  public void onResponse(Object response) {
    handleModifySuccess((BaseResponse)response);
  }
}
