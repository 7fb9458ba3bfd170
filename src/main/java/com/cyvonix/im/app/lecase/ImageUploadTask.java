package com.cyvonix.im.app.lecase;

import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.cyvonix.im.lkxle.bean.Img;
import com.cyvonix.im.lkxle.bean.UploadFile;
import com.cyvonix.im.lkxle.bean.UploadResponse;
import com.cyvonix.im.app.util.HttpUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads imageFiles together with the user id. Every UI change goes through the activity's
 * handler rather than touching views here.
 */
class ImageUploadTask
  implements Runnable
{
  final CaseImageActivity activity;
  
  ImageUploadTask(CaseImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    // 2: show the loading dialog
    Message loadingMessage = new Message();
    loadingMessage.what = 2;
    // Sent before the blocking upload so the dialog is showing while it runs.
    this.activity.handler.sendMessage(loadingMessage);
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("userId", this.activity.imHelper.userId().get() + "");
    UploadResponse response = JSON.parseObject(HttpUploader.uploadFiles(this.activity.imageFiles, params, "http://file.uploads.example/multiUpload.do"), UploadResponse.class);
    if (response != null && response.isSuccess())
    {
      // Cleared only on success, so after a failure the images stay pending for another try.
      this.activity.imageFiles.clear();
      List files = new ArrayList();
      files.addAll(response.getFiles());
      List imgs = new ArrayList();
      int count = files.size();
      int i = 0;
      while (i < count)
      {
        UploadFile file = (UploadFile)files.get(i);
        Img img = new Img();
        // Uploaded paths are relative to the directory of the upload URL
        String prefix = "http://file.uploads.example/multiUpload.do".substring(0, "http://file.uploads.example/multiUpload.do".lastIndexOf("/")) + "/";
        img.setUrl(prefix + file.getPath());
        imgs.add(img);
        i += 1;
      }
      // 0: hand the uploaded images over
      Message resultMessage = new Message();
      resultMessage.obj = imgs;
      resultMessage.what = 0;
      this.activity.handler.sendMessage(resultMessage);
      return;
    }
    // 1: upload failed
    Message failMessage = new Message();
    failMessage.what = 1;
    // On failure, only code 1 is sent and no data is attached.
    this.activity.handler.sendMessage(failMessage);
  }
}
