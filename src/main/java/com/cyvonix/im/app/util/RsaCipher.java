/*
 * Encrypts UTF-8 text with the public key into Base64 text, and turns Base64 text back into a
 * string with the private key. Both directions go through run, which feeds the cipher one chunk at
 * a time. Any failure is rethrown as IllegalStateException.
 */
package com.cyvonix.im.app.util;

import java.io.ByteArrayOutputStream;
import java.security.Key;

import javax.crypto.Cipher;

/**
 * api.do 的 RSA 加解密：RSA/ECB/PKCS1Padding，按块处理，密文为 Base64 文本。
 * 密钥由 AppSettings 从 res/raw 读入。
 */
public class RsaCipher {

	public static String encryptByPublicKey(String text) {
		try {
			return new String(org.apache.commons.codec.binary.Base64.encodeBase64(run(Cipher.ENCRYPT_MODE, AppSettings.publicKey,
					text.getBytes("UTF-8"), 117)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static String decryptByPrivateKey(String text) {
		try {
			return new String(run(Cipher.DECRYPT_MODE, AppSettings.privateKey,
					org.apache.commons.codec.binary.Base64.decodeBase64(text.getBytes()), 128), "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] run(int mode, Key key, byte[] input, int block) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(mode, key);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each chunk gets its own doFinal: 117-byte chunks when encrypting and 128-byte chunks
		// when decrypting. For example, 300 input bytes are split into chunks of 117, 117 and 66.
		for (int i = 0; i < input.length; i += block) {
			out.write(cipher.doFinal(input, i, Math.min(block, input.length - i)));
		}
		return out.toByteArray();
	}
}
