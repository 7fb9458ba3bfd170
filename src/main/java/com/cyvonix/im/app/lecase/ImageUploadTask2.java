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

/**
 * Uploads one local image, then rewrites the same V3CaseImg to point at the server copy and hands
 * it to the activity.
 */
class ImageUploadTask2 implements Runnable {
	final V3CaseImagesActivity activity;
	private final V3CaseImg caseImg;
	private final int folderId;

	 ImageUploadTask2(V3CaseImagesActivity paramV3CaseImagesActivity, V3CaseImg paramV3CaseImg, int paramInt)
	  {
	    this.activity = paramV3CaseImagesActivity;
	    this.caseImg = paramV3CaseImg;
	    this.folderId = paramInt;
	  }
	@Override
	public void run()
    {
      // The upload form carries only the user id; the file itself goes in the list below.
      HashMap localHashMap = new HashMap();
      localHashMap.put("userId", activity.imHelper.userId().get() + "");
      ArrayList localArrayList1 = new ArrayList();
      // Until upload, imgUrl holds a local file path, so it is used here to build the File.
      localArrayList1.add(new File(this.caseImg.getImgUrl()));
      String str = HttpUploader.uploadFiles(localArrayList1, localHashMap, "http://file.caseapp.example/multiUpload.do");
      // An empty or unparsable reply parses to null and is handled as a failed upload.
      UploadResponse localUploadResponse = (UploadResponse)JSON.parseObject(str, UploadResponse.class);
      List localList;
      if (localUploadResponse != null && localUploadResponse.isSuccess())
      {
        localList = new ArrayList();
        localList.addAll(localUploadResponse.getFiles());
        ArrayList localArrayList2 = new ArrayList();
        int i = localList.size();
        for (int j = 0; j < i; j++)
        {
          UploadFile localUploadFile = (UploadFile)localList.get(j);
          // The endpoint is cut back to its directory with a trailing slash. For an endpoint
          // ending in /multiUpload.do and a returned path img/1.jpg, the result is that directory
          // followed by img/1.jpg.
          String imgUrl = "http://file.caseapp.example/multiUpload.do".substring(0, "http://file.caseapp.example/multiUpload.do".lastIndexOf("/")) + "/";
          imgUrl = imgUrl + localUploadFile.getPath();
          this.caseImg.setImgUrl(imgUrl);
          this.caseImg.setCaseId(this.activity.caseId);
          this.caseImg.setLawyerId(this.activity.imHelper.lawyerId().get());
          this.caseImg.setCaseType(this.activity.caseType);
          this.caseImg.setFolderId(this.folderId);
          // Every returned file rewrites and re-adds the same caseImg, so only one file is
          // expected per call.
          localArrayList2.add(this.caseImg);
        }
        // Success is reported through addImages. loadedCount is raised only on the failure path
        // below.
        this.activity.addImages(localArrayList2);
        return;
      }
      // a failed upload still counts as finished
      this.activity.loadedCount = (1 + this.activity.loadedCount);
    }
}
