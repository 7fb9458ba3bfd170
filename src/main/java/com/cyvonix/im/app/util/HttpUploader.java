/*
 * Builds the whole multipart body with MultipartEntityBuilder, then sends it in an
 * HttpURLConnection POST and reads the whole reply into memory as UTF-8 text. Every file goes
 * under the same field name with an image/jpg type, whatever its real format. Each param value
 * becomes text through String.valueOf, so a null value is sent as the text null. Connecting may
 * take up to 15 s and reading up to 60 s.
 */
package com.cyvonix.im.app.util;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

/**
 * 同步上传文件（multipart/form-data，文件字段名 "file"，其余为文本字段），返回服务器应答的文本。
 * 网络出错时返回 null。须在后台线程调用。
 */
public class HttpUploader {

	public static String uploadFiles(List<File> files, Map<String, Object> params, String url) {
		MultipartEntityBuilder builder = MultipartEntityBuilder.create();
		// Browser-compatible mode writes only the disposition and content type headers for each
		// part.
		builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
		builder.setCharset(Charset.forName("UTF-8"));
		for (File file : files) {
			builder.addBinaryBody("file", file, ContentType.create("image/jpg"), file.getName());
		}
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			builder.addTextBody(entry.getKey(), String.valueOf(entry.getValue()),
					ContentType.create("text/plain", "UTF-8"));
		}
		HttpEntity entity = builder.build();
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(60000);
			// The multipart boundary is part of the entity's content type, so the header must be
			// taken from the entity for the server to split the parts.
			conn.setRequestProperty("Content-Type", entity.getContentType().getValue());
			OutputStream out = conn.getOutputStream();
			entity.writeTo(out);
			out.close();
			// HttpURLConnection throws here for HTTP error statuses, which lands in the catch and
			// returns null.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Disconnect runs on success and failure alike.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
