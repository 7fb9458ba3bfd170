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
  
  ImageUploadTask(CaseImageActivity paramCaseImageActivity)
  {
    this.activity = paramCaseImageActivity;
  }
  
  @Override
  public void run()
  {
    // 2: show the loading dialog
    Message localMessage = new Message();
    localMessage.what = 2;
    // Sent before the blocking upload so the dialog is showing while it runs.
    this.activity.handler.sendMessage(localMessage);
    Map<String, Object> localHashMap = new HashMap<String, Object>();
    localHashMap.put("userId", this.activity.imHelper.userId().get() + "");
    UploadResponse localResponse = JSON.parseObject(HttpUploader.uploadFiles(this.activity.imageFiles, localHashMap, "http://file.uploads.example/multiUpload.do"), UploadResponse.class);
    if (localResponse != null && localResponse.isSuccess())
    {
      // Cleared only on success, so after a failure the images stay pending for another try.
      this.activity.imageFiles.clear();
      List localFiles = new ArrayList();
      localFiles.addAll(localResponse.getFiles());
      List localArrayList = new ArrayList();
      int j = localFiles.size();
      int i = 0;
      while (i < j)
      {
        UploadFile localFile = (UploadFile)localFiles.get(i);
        Img localImg = new Img();
        // Uploaded paths are relative to the directory of the upload URL
        String localPrefix = "http://file.uploads.example/multiUpload.do".substring(0, "http://file.uploads.example/multiUpload.do".lastIndexOf("/")) + "/";
        localImg.setUrl(localPrefix + localFile.getPath());
        localArrayList.add(localImg);
        i += 1;
      }
      // 0: hand the uploaded images over
      Message localResultMessage = new Message();
      localResultMessage.obj = localArrayList;
      localResultMessage.what = 0;
      this.activity.handler.sendMessage(localResultMessage);
      return;
    }
    // 1: upload failed
    Message localFailMessage = new Message();
    localFailMessage.what = 1;
    // On failure, only code 1 is sent and no data is attached.
    this.activity.handler.sendMessage(localFailMessage);
  }
}
