/*
 * Volley POST request that uploads one file plus a userId text field as multipart/form-data and
 * returns the reply body as a String. The constructor builds the multipart entity once; getBody
 * serializes it into memory through ProgressOutputStream so the progress listener sees byte
 * counts, and parseNetworkResponse decodes the reply for deliverResponse to hand to the listener.
 */
package com.cyvonix.im.app.util;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.cyvonix.im.app.LuximApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;

public class MultipartUploadRequest extends Request<String> {
	org.apache.http.entity.mime.MultipartEntityBuilder multipartBuilder = org.apache.http.entity.mime.MultipartEntityBuilder.create();

	private final Response.Listener<String> listener;

	private final Map<String, String> params;

	private final File file;

	private Map<String, String> headers;

	private String fieldName = "file";
	HttpEntity entity;
	private long fileLength = 0L;

	private final UploadProgressListener progressListener;

	public MultipartUploadRequest(File file, String userId,
			Response.Listener<String> listener,
			Response.ErrorListener errorListener,
			UploadProgressListener progressListener) {
		super(Method.POST, "http://file.server.example/multiUpload.do",
				errorListener);
		LuximApplication.getInstance().getSession();
		this.listener = listener;
		this.file = file;
		// Captured here so ProgressOutputStream can compute percentages against the file size.
		this.fileLength = file.length();
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "multipart/form-data");
		this.headers = headers;
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		this.params = params;
		fieldName = "file";
		this.progressListener = progressListener;
		multipartBuilder.setMode(org.apache.http.entity.mime.HttpMultipartMode.BROWSER_COMPATIBLE);
		try {
			multipartBuilder.setCharset(org.apache.http.util.CharsetUtils.get("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// buildEntity reads fieldName and params, so both must be assigned before this call; the
		// built entity then stays fixed for the request's life.
		buildEntity();
		entity = multipartBuilder.build();

	}

	private void buildEntity() {
		// The part is labelled image/jpg and carries the file's own name.
		org.apache.http.entity.mime.content.FileBody fileBody = new org.apache.http.entity.mime.content.FileBody(file,
				org.apache.http.entity.ContentType.create("image/jpg"), file.getName());
		multipartBuilder.addPart(fieldName, fileBody);
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				multipartBuilder.addTextBody(entry.getKey(), entry.getValue());
			}
		}
	}

	protected void notifySuccess(String response) {
		listener.onResponse(response);
	}

	@Override
	protected void deliverResponse(String arg0) {
		notifySuccess(arg0);
	}

	@Override
	public byte[] getBody() {
		// Each call serializes the whole entity afresh into a byte array and reports progress from
		// zero again; an IOException becomes a RuntimeException.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ProgressOutputStream outputStream = new ProgressOutputStream(bos,
					fileLength, progressListener);
			entity.writeTo(outputStream);
		} catch (IOException e) {
			VolleyLog.e("IOException writing to ByteArrayOutputStream");
			throw new RuntimeException(e);
		}
		return bos.toByteArray();
	}

	@Override
	public String getBodyContentType() {
		// Taken from the entity so it carries the multipart boundary the body was written with.
		return entity.getContentType().getValue();
	}

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		String parsed;
		try {
			// Decoded as UTF-8 whatever charset the server declares, falling back to the platform
			// default.
			parsed = new String(response.data, "UTF-8");
			return Response.success(parsed, getCacheEntry());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return Response.success(new String(response.data),
					getCacheEntry());
		}

	}
}
