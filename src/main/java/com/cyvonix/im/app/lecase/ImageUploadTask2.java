/*
 * Uploads one locally stored case image as a multipart file and hands the result to the activity.
 * On success, each returned file is turned into a remote URL and written into the same V3CaseImg,
 * together with the case, lawyer, case type and folder ids, and the list goes to addImages. On
 * failure only loadedCount grows. UploadSuccessListener adds loadedCount to uploadedCount to tell
 * when every file has finished.
 */
package com.cyvonix.im.app.lecase;

import com.alibaba.fastjson.JSON;
import com.cyvonix.im.app.util.HttpUploader;
import com.cyvonix.im.lkxle.bean.UploadFile;
import com.cyvonix.im.lkxle.bean.UploadResponse;
import com.cyvonix.im.lkxle.bean.V3CaseImg;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class ImageUploadTask2 implements Runnable {
	final V3CaseImagesActivity activity;
	private final V3CaseImg caseImg;
	private final int folderId;

	 ImageUploadTask2(V3CaseImagesActivity activity, V3CaseImg caseImg, int folderId)
	  {
	    this.activity = activity;
	    this.caseImg = caseImg;
	    this.folderId = folderId;
	  }
	@Override
	public void run()
    {
      HashMap params = new HashMap();
      // The user id is sent as a string form field.
      params.put("userId", activity.imHelper.userId().get() + "");
      ArrayList files = new ArrayList();
      // At this point the image's URL field holds a local file path. After a successful upload it
      // is replaced with the remote URL.
      files.add(new File(this.caseImg.getImgUrl()));
      String reply = HttpUploader.uploadFiles(files, params, "http://file.caseapp.example/multiUpload.do");
      // An empty or unparsable reply parses to null and is handled as a failed upload.
      UploadResponse response = JSON.parseObject(reply, UploadResponse.class);
      List uploadedFiles;
      if (response != null && response.isSuccess())
      {
        uploadedFiles = new ArrayList();
        uploadedFiles.addAll(response.getFiles());
        ArrayList images = new ArrayList();
        int count = uploadedFiles.size();
        for (int i = 0; i < count; i++)
        {
          UploadFile uploadedFile = (UploadFile)uploadedFiles.get(i);
          // The base is the upload address cut after its last slash. For an address a/b/up.do and
          // a returned path x.jpg, the URL becomes a/b/x.jpg.
          String imgUrl = "http://file.caseapp.example/multiUpload.do".substring(0, "http://file.caseapp.example/multiUpload.do".lastIndexOf("/")) + "/";
          imgUrl = imgUrl + uploadedFile.getPath();
          this.caseImg.setImgUrl(imgUrl);
          this.caseImg.setCaseId(this.activity.caseId);
          this.caseImg.setLawyerId(this.activity.imHelper.lawyerId().get());
          this.caseImg.setCaseType(this.activity.caseType);
          this.caseImg.setFolderId(this.folderId);
          images.add(this.caseImg);
        }
        this.activity.addImages(images);
        return;
      }
      // a failed upload still counts as finished
      this.activity.loadedCount = (1 + this.activity.loadedCount);
    }
}
