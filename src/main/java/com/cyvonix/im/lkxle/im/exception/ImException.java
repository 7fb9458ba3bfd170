/*
 * Checked exception for IM failures, with a message and an optional cause.
 */
package com.cyvonix.im.lkxle.im.exception;

public class ImException extends Exception {
	public ImException(String message) {
		super(message);
	}

	public ImException(String message, Throwable cause) {
		super(message, cause);
	}
}
