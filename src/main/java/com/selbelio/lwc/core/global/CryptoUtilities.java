package com.selbelio.lwc.core.global;

import org.apache.commons.codec.binary.Base64;

/**
 * Encoding helpers.
 */
public final class CryptoUtilities {

	private CryptoUtilities() {
	}

	/**
	 * Base64 text (standard or URL-safe alphabet) to bytes; null (a file name without an encoded
	 * part, RestController.base64Decode) gives no bytes.
	 */
	public static byte[] decodeBase64(final String text) {
		// For null input this returns an empty array, never null.
		return text == null ? new byte[0] : Base64.decodeBase64(text);
	}

}
