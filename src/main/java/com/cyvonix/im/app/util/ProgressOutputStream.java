/*
 * FilterOutputStream that forwards bytes to the wrapped stream and, when a listener is set,
 * reports the running count and its integer percentage of total after every write.
 */
package com.cyvonix.im.app.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ProgressOutputStream extends FilterOutputStream {

	private long total; // 总大小
	private long written; // 写入大小
	private final UploadProgressListener listener;

	public ProgressOutputStream(OutputStream out, long total,
			UploadProgressListener listener) {
		super(out);
		this.total = total;
		this.listener = listener;
		written = 0;
	}

	@Override
	public void write(int oneByte) throws IOException {
		out.write(oneByte);
		if (listener != null) {
			written++;
			// total is the divisor, so it must be non-zero when a listener is given; e.g. 512 of
			// 2048 bytes gives 25.
			int percentage = (int) (written * 100 / total);
			listener.onProgress(written, percentage);
		}
	}

	@Override
	public void write(byte[] buffer, int offset, int length) throws IOException {
		// Forwards the block in one call instead of FilterOutputStream's byte-by-byte default, and
		// write(byte[]) also lands here, so each block is counted once.
		out.write(buffer, offset, length);
		if (listener != null) {
			written += length;
			int percentage = (int) (written * 100 / total);
			listener.onProgress(written, percentage);
		}
	}
}
