/*
 * Confirms a profile field edit from a dialog. Only a field whose type is "邮箱" (email) is
 * validated; any other type copies the input to the target TextView unchecked, including empty
 * text. An invalid email shows a toast and leaves the dialog open so the user can correct it.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvonix.im.app.util.EmailValidator;

/** 字段编辑确认点击监听器 */
 class FieldEditConfirmClickListener implements View.OnClickListener {
  final ProfileActivity activity;
  
  /** 字段类型 */
  private final String type;
  
  /** 输入框 */
  private final EditText input;
  
  /** 对应的文本组件 */
  private final TextView target;
  
  /** 关闭对话框 */
  private final AlertDialog dialog;
  
  FieldEditConfirmClickListener(ProfileActivity activity, String type, EditText input, TextView target, AlertDialog dialog) {
    this.activity = activity;
    this.type = type;
    this.input = input;
    this.target = target;
    this.dialog = dialog;
  }
  
  public void onClick(View view) {
    // 询问是否是更改邮箱
    String fieldType = this.type;
    // The type string must match exactly, so any other label skips validation.
    boolean isEmail = fieldType.equals("邮箱");
    if(isEmail) {
      // 验证邮箱
      boolean valid = EmailValidator.isValid(this.input.getText().toString());
      if(valid) {
        String email = this.input.getText().toString();
        // 更新ui显示
        this.target.setText(email);
        // 关闭对话框
        this.dialog.dismiss();
      } else {
        // 提示邮箱不正确
        Context context = this.activity.context2;
        Toast.makeText(context, "邮箱不正确", Toast.LENGTH_SHORT).show();
      }
    } else {
      String text = this.input.getText().toString();
      // 更新ui显示
      this.target.setText(text);
      // 关闭对话框
      this.dialog.dismiss();
    }
  }
}
