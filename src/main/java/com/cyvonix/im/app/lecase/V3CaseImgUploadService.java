/*
 * Runs in the background to upload the current login's stored case images and then register each
 * uploaded image with the case API. onCreate opens the ORMLite DAO and posts pollTask (a
 * WifiRetryTask) on the handler after 2 seconds. pollPendingImgs reads the rows whose loginId
 * matches the user and submits each one as an UploadRetryTask to a five-thread pool.
 * uploadOutlineImg sends one file as a multipart upload, builds a V3CaseImg from the returned path
 * and passes it to submitCaseImg, which queues a "case.v3.addImgs" request whose listeners get
 * this service. onDestroy sets stopped, removes the queued poll and shuts the pool down.
 */
package com.cyvonix.im.app.lecase;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.j256.ormlite.dao.Dao;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.UploadFile;
import com.cyvonix.im.lkxle.bean.UploadResponse;
import com.cyvonix.im.lkxle.bean.V3CaseAddImgRequest;
import com.cyvonix.im.lkxle.bean.V3CaseImg;
import com.cyvonix.im.lkxle.db.CaseOutLineImg;
import com.cyvonix.im.lkxle.db.DatabaseHelper;
import com.cyvonix.im.app.util.HttpUploader;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.PrefsStore;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class V3CaseImgUploadService extends Service{

	Context	context = this;
	/**
	 * Fixed pool of five threads, so at most five UploadRetryTask instances run at once and any
	 * extra ones wait in the queue; onDestroy calls shutdownNow, which interrupts running tasks
	 * and drops queued ones.
	 */
	private ExecutorService uploadExecutor = Executors.newFixedThreadPool(5);
	
	/**
	 * Created while the service is constructed, which Android does on the main thread, so pollTask
	 * is posted to and runs on the main looper.
	 */
	Handler	handler = new Handler();
	Runnable	pollTask;
	/**
	 * Set to true in onDestroy as the service shuts down.
	 */
	private boolean	stopped = false;
	private int	retryCount = 0;
	/**
	 * Holds the size of the most recent pending-image query.
	 */
	private int	pendingCount;
	private PrefsStore	userManager;
	Dao<CaseOutLineImg, Integer>	caseImgDao;
	/**
	 * Counts uploads whose response was missing or not successful; this class only ever increments
	 * it.
	 */
	int	failedCount =0;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		userManager = PrefsStore.getInstance(context);
		try {
			// If the DAO lookup throws, the exception is only printed and caseImgDao stays null.
			caseImgDao = DatabaseHelper.getInstance(getApplicationContext()).getDao(CaseOutLineImg.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		pollTask = new WifiRetryTask(this);

		// The first poll runs 2 seconds after creation; later polls are scheduled from
		// pollPendingImgs and the task itself.
		handler.postDelayed(pollTask, 2000);
	}

	@Override
	public void onDestroy() {
		stopped = true;
		// Removing the callbacks keeps a poll that is already queued from running after the
		// service is destroyed.
		handler.removeCallbacks(pollTask);
		uploadExecutor.shutdownNow();
		super.onDestroy();
	}
	
	/**
	 * The request type takes a list, so the single image is wrapped in one. The request goes on
	 * the Volley queue from ImageLoader. The success listener receives this image, and the error
	 * listener receives only the service.
	 */
	private void submitCaseImg(V3CaseImg caseImg) {
		List<V3CaseImg> caseImgs = new ArrayList<V3CaseImg>();
		caseImgs.add(caseImg);
		RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);
	 	V3CaseAddImgRequest caseImgRequest = new V3CaseAddImgRequest(userManager.getUserId().get(), caseImgs);
	 	ApiRequest<BaseResponse> caseImgSubmitTask = new ApiRequest<BaseResponse> (
	 			"case.v3.addImgs",
				caseImgRequest,
				BaseResponse.class,
				new AddImgSuccessListener(this, caseImg),
				new AddImgErrorListener(this)
			);
	 	queue.add(caseImgSubmitTask);
	}

	protected void pollPendingImgs() {
		List<CaseOutLineImg> pendingImgs;
		try {
			// The user id is converted to a String with + "" because it is matched against the
			// loginId column.
			pendingImgs = caseImgDao.queryForEq("loginId", userManager.getUserId().get() + "");
			pendingCount = pendingImgs.size();
			System.out.println(pendingImgs.toString());
			// In this method, only an empty result reschedules pollTask; a non-empty result hands
			// the rows to the pool and posts no further poll.
			if(pendingImgs == null || pendingImgs.size() == 0){
				// nothing pending: check again in 30 seconds
				handler.postDelayed(pollTask, 30 * 1000);
				return;
			}
			
			// Each pending row becomes its own task, so the rows upload in parallel, up to the
			// pool size.
			for(CaseOutLineImg outLineImg : pendingImgs) {
				Runnable run = new UploadRetryTask(V3CaseImgUploadService.this,outLineImg);
				uploadExecutor.submit(run);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Blocks the calling thread for the whole HTTP upload, so it is meant to run on a pool thread
	 * and not on the main thread. img.getUrl() is used as a local file path.
	 */
	protected void uploadOutlineImg(CaseOutLineImg img) {
		List<File>	files = new ArrayList<File>();
		Map<String, Object>	params = new HashMap<String, Object>();
		params.put("userId", userManager.getUserId().get() + "");
		files.add(new File(img.getUrl()));
		String url = "https://file.casestore.example/multiUpload.do";
		String response = HttpUploader.uploadFiles(files, params, url);
		// fastjson turns the raw response text into UploadResponse; a null result counts as a
		// failure in the branch below.
		UploadResponse result = JSON.parseObject(response, UploadResponse.class);
		if(result != null && result.isSuccess()){
	 		// Only one file was sent, so only the first entry of the response's file list is read.
	 		UploadFile upload = (UploadFile) result.getFiles().get(0);
			V3CaseImg uploadedImg = new V3CaseImg();
			String imgAllUrl = url.substring(0, url.lastIndexOf("/")) + "/";
			uploadedImg.setImgUrl(imgAllUrl + upload.getPath());
			uploadedImg.setCaseId(img.getCaseId());
			uploadedImg.setLawyerId(userManager.getLawyerId().get());
			uploadedImg.setCaseType(img.getCaseType());
			uploadedImg.setFolderId(img.getFolderId());
			// The stored row's id is reused as the image id in the request.
			uploadedImg.setId(img.getId());
			submitCaseImg(uploadedImg);
		} else {
			// A failed upload is only counted; this method does not resubmit it.
			failedCount ++;
		}
	}
}
