/*
 * Represents a token of one type issued to one user, along with the static helpers that turn token
 * values into hex digests: SHA-512 for general tokens and MD5 over a user-bound string for WebDAV.
 * The hash helpers log and return null instead of throwing, so callers must check for null. A
 * token is valid once it has a known type, a non-negative user id and a non-blank token string.
 */
package com.selbelio.lwc.core.domain;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserToken extends DomainObject {
	
	private static final long serialVersionUID = -4660447372784977315L;
	private static final String DESC_NAME = "USERTOKEN";
	private static final Logger logger = LoggerFactory.getLogger(UserToken.class);
	
	/**
	 * Type codes stored in typ; 0 means unknown and fails isValid, which requires a value above
	 * zero.
	 */
	public static final int TOKEN_TYP_UNKNOWN = 0;
	public static final int TOKEN_TYP_ICAL = 1;
	public static final int TOKEN_TYP_RSS = 2;
	public static final int TOKEN_TYP_WEBDAV = 3;
	public static final int TOKEN_TYP_REST_API = 4;
	public static final int TOKEN_TYP_2FA_TOTP = 5;
	public static final int TOKEN_TYP_DOCUSIGN_ACCOUNT_ID = 6;
	public static final int TOKEN_TYP_AZURE_ACCOUNT_ID = 7;


	private static final String DIGEST_ALGORITHM = "SHA-512";
	private static final String DIGEST_WEBDAV = "Selbelio-WebDAVAccess";
	
	private long userId = -1;
	private int typ = TOKEN_TYP_UNKNOWN;
	private String token;
	
	/**
	 * Erzeugt den Hashwert für ein Token.
	 */
	public static String generateHash(String value) {
		try {
			// SHA-512 gives 64 bytes, so a successful result is 128 lowercase hex characters.
			return UserToken.encryptStringToDigest(value, DIGEST_ALGORITHM);
		} catch (Exception e) {
			logger.error("{}: Hash kann nicht erzeugt werden", DESC_NAME);
			return null;
		}
	}
	
	/**
	 * Erzeugt den Hashwert für ein WEBDAV-Token.
	 */
	public static String generateWebdavHash(String username, String value) {
		try {
			// Joins the username, the fixed WebDAV text and the value with colons; md5Hex returns
			// 32 lowercase hex characters.
			String hashData = String.format("%s:%s:%s", username, DIGEST_WEBDAV, value);
			return DigestUtils.md5Hex(hashData);
		} catch (Exception e) {
			logger.error("{}: Hash kann nicht erzeugt werden für [{}]", DESC_NAME, username);
			return null;
		}
	}

	/**
	 * Liefert den Digest als Hex-String; ist der Algorithmus nicht verfügbar, wird null zurückgegeben.
	 */
	protected static String encryptStringToDigest(String value, String algorithm) {
		try {
			// A null value throws here, and the outer catch turns that into a null result.
			byte[] bytes = value.getBytes(StandardCharsets.UTF_8);

			MessageDigest digest;
			try {
				digest = MessageDigest.getInstance(algorithm);
			} catch (Exception e) {
				logger.error("{}: encryptStringToDigest(): {}", DESC_NAME, e.getMessage());
				// An unknown algorithm name yields null instead of an exception.
				return null;
			}

			synchronized (digest) {
				digest.reset();
				digest.update(bytes);
				byte[] byteData = digest.digest();
				StringBuilder sb = new StringBuilder();
				for (byte by : byteData) {
					// Pads values below 0x10 so each byte becomes exactly two hex characters; for
					// example 0x0A gives "0a". Masking with 0xff turns a negative byte such as -1
					// into 255, which gives "ff".
					if ((by & 0xff) < 0x10) {
						sb.append("0");
					}
					sb.append(Long.toString(by & 0xff, 16));
				}
				return sb.toString();
			}
		} catch (Exception e) {
			logger.error("{}: -> {}", DESC_NAME, e.getMessage());
			return null;
		}
	}	
	
	public UserToken() {
		super();
	}

	public UserToken(long userId, int typ) {
		this();
		this.userId = userId;
		this.typ = typ;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getTyp() {
		return typ;
	}

	public void setTyp(int typ) {
		this.typ = typ;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public boolean isValid() {
		// A userId of 0 passes, since only values of -1 and below fail the check.
		return getTyp() > 0 && getUserId () > -1 && !isBlank(getToken());
	}

	@Override
	public String toString() {
		return "UserToken [userId=" + userId + ", typ=" + typ + ", token=" + token + "]";
	}

}
