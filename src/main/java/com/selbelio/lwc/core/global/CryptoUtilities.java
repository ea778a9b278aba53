package com.selbelio.lwc.core.global;

import org.apache.commons.codec.binary.Base64;

/**
 * Encoding helpers.
 */
public final class CryptoUtilities {

	private CryptoUtilities() {
	}

	/**
	 * Base64 text (standard or URL-safe alphabet) to bytes; null stays null.
	 */
	public static byte[] decodeBase64(final String text) {
		return Base64.decodeBase64(text);
	}

}
