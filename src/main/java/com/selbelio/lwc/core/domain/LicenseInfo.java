/*
 * Decodes a license string into an expiry date, user and total counts, a concurrent-licensing flag
 * and per-module counts. The outcome is recorded in licenseState. The constructor checks for blank
 * input and the algorithm prefix, builds the cipher key from a SHA-1 digest of KEY, base64-decodes
 * the remainder, decrypts it with AES in CBC mode and splits the text on '|'. Failures leave a
 * decoding-error state instead of throwing. Callers then use isValid, which combines a good state,
 * an unexpired date and at least one user license.
 */
package com.selbelio.lwc.core.domain;

import com.selbelio.lwc.core.global.DateUtilities;
import com.selbelio.lwc.core.global.LWCException;
import com.selbelio.lwc.core.global.Utilities;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseInfo extends DomainObject
{
	public static final String DESC_NAME = "LICENSE INFO";
	private static final long serialVersionUID = -8848510984564770203L;

	protected static final Logger logger = LoggerFactory.getLogger(LicenseInfo.class);

	public static final int LICENSE_MODULE_ID_NOTES = 1;
	public static final int LICENSE_MODULE_ID_INVOICE = 2;
	public static final int LICENSE_MODULE_ID_COST = 3;
	public static final int LICENSE_MODULE_ID_TIME = 4;
	public static final int LICENSE_MODULE_ID_BANKING = 5;
	public static final int LICENSE_MODULE_ID_INTERFACE_FI = 6;
	public static final int LICENSE_MODULE_ID_CLAIMS = 7;
	public static final int LICENSE_MODULE_ID_EDA = 8;
	public static final int LICENSE_MODULE_ID_CONTRACT = 9;
	public static final int LICENSE_MODULE_ID_CLAUSES = 10;
	public static final int LICENSE_MODULE_ID_DMS_PLUS = 11;
	public static final int LICENSE_MODULE_ID_TRADEMARK = 12;
	public static final int LICENSE_MODULE_ID_CONFLICT = 13;
	public static final int LICENSE_MODULE_ID_BARCODE = 14;
	public static final int LICENSE_MODULE_ID_WEB_CLIENT = 15;
	public static final int LICENSE_MODULE_ID_WEB_INFO = 16;
	public static final int LICENSE_MODULE_ID_DICTATE = 17;
	public static final int LICENSE_MODULE_ID_OUTLOOK_CONNECT = 18;
	public static final int LICENSE_MODULE_ID_KLAUSELMANAGER = 19;
	public static final int LICENSE_MODULE_ID_TEXTBAUSTEINMANAGER = 20;
	public static final int LICENSE_MODULE_ID_BETEILIGUNGSMANAGEMENT = 21;
	public static final int LICENSE_MODULE_ID_COMPLIANCE = 22;
	public static final int LICENSE_MODULE_ID_MAILSERVICE = 23;
	public static final int LICENSE_MODULE_ID_WORKFLOW_TOOL = 24;
	public static final int LICENSE_MODULE_ID_DATENSCHUTZ_TOOL = 25;
	public static final int LICENSE_MODULE_ID_SELBELIO_EXCHANGE = 26;
	public static final int LICENSE_MODULE_ID_BEA = 27;
	public static final int LICENSE_MODULE_ID_SMIME = 28;

	public static final int LICENSE_STATE_NO_LICENSE = 1;
	public static final int LICENSE_STATE_WRONG_ALGORITHM = 2;
	public static final int LICENSE_STATE_DECODING_ERROR = 3;
	public static final int LICENSE_STATE_LICENSE_OK = 10;

	/** Praefix des unterstuetzten Lizenz-Algorithmus. */
	public static final String ALG_PREFIX = "&1";
	private static final byte[] KEY = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };

	private Date expiryDate = null;
	private int userLicenseCount = 0;
	private int totalLicenseCount = 0;
	private boolean optConcurrentLicensing = false;
	/**
	 * Starts as NO_LICENSE, so an instance from the no-argument constructor is never valid.
	 */
	private int licenseState = LICENSE_STATE_NO_LICENSE;

	/**
	 * Maps module id to licensed count. It is filled only from the optional fifth license field.
	 */
	private final Map<Integer, Integer> moduleLicenseMap = new HashMap<>();

	public LicenseInfo()
	{
	}

	public LicenseInfo(String encodedLicense)
	{
		// Blank input gives NO_LICENSE, and input without the "&1" prefix gives WRONG_ALGORITHM.
		// Neither case is logged.
		if (isBlank(encodedLicense))
		{
			licenseState = LICENSE_STATE_NO_LICENSE;
		} else if (!encodedLicense.startsWith(ALG_PREFIX))
		{
			licenseState = LICENSE_STATE_WRONG_ALGORITHM;
		} else
		{
			try
			{
				byte[] digest = getSHA1Digest(KEY);
				// SHA-1 yields 20 bytes. They are copied into a 24-byte array whose last 4 bytes
				// keep their default 0, giving a 192-bit AES key.
				byte[] aesKey = new byte[24];
				System.arraycopy(digest, 0, aesKey, 0, digest.length);

				// The prefix is cut off before base64 decoding, so only the payload is decoded.
				byte[] encodedLicensePart = encodedLicense.substring(ALG_PREFIX.length()).getBytes(StandardCharsets.UTF_8);
				byte[] decoded = Base64.getDecoder().decode(encodedLicensePart);
				byte[] rawLicense = decryptLicense(decoded, aesKey);

				String licence = new String(rawLicense, StandardCharsets.UTF_8);

				// Expected layout is expiry|user count|total count|concurrent flag, optionally
				// followed by |/modules. Indexes 1 to 3 are read without a length check, so text
				// with fewer than four fields throws and ends up as DECODING_ERROR. Fields already
				// assigned before such a throw keep their parsed values.
				String[] licenseFields = licence.split("\\|");
				String modules = null;
				if (licenseFields.length > 0)
				{
					// The expiry date is parsed with the German locale.
					this.expiryDate = Utilities.stringToDate(licenseFields[0], Locale.GERMAN);
					this.userLicenseCount = Utilities.stringToInt(licenseFields[1], 0);
					this.totalLicenseCount = Utilities.stringToInt(licenseFields[2], 0);
					this.optConcurrentLicensing = Utilities.stringToBoolean(licenseFields[3]);

					if (licenseFields.length >= 5)
					{
						modules = licenseFields[4];
					}

					// The module part must start with "/", followed by "id,count" pairs separated
					// by ';'. For example, "/1,5;4,2" maps module 1 to 5 and module 4 to 2. Empty
					// entries are skipped. A pair without a comma, or with non-numeric parts,
					// throws and leads to DECODING_ERROR.
					if (!isBlank(modules) && modules.startsWith("/"))
					{
						modules = modules.replaceFirst("/", "");
						for (String mod : modules.split(";"))
						{
							if (isBlank(mod))
								continue;

							String[] arr = mod.split(",");
							if (!isBlank(arr[0]) && !isBlank(arr[1]))
								moduleLicenseMap.put(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]));
						}
					}
				}

				// Reached only when decryption and all field parsing succeeded.
				licenseState = LICENSE_STATE_LICENSE_OK;
			} catch (Exception e)
			{
				// Only the exception message is logged; the state change is what callers see.
				logger.error("{} - Fehler beim Dekodieren der Lizenz-Information -> {}", DESC_NAME, e.getMessage());
				licenseState = LICENSE_STATE_DECODING_ERROR;
			}
		}
	}

	private byte[] getSHA1Digest(final byte[] b) throws NoSuchAlgorithmException
	{
		// A new digest instance is obtained on each call and reset before hashing.
		MessageDigest md = MessageDigest.getInstance("SHA1");
		synchronized (md)
		{
			md.reset();
			md.update(b);
			return md.digest();
		}
	}

	private byte[] decryptLicense(final byte[] license, final byte[] key)
	{
		try
		{
			// Unbeschraenkte Crypto-Policy sicherstellen
			if (Security.getProperty("crypto.policy") == null || !Security.getProperty("crypto.policy").equalsIgnoreCase("unlimited"))
				Security.setProperty("crypto.policy", "unlimited");

			byte[] iv = new byte[16];
			if (license != null && key != null)
			{
				// With NoPadding the decoded input must be a whole number of 16-byte blocks, or
				// doFinal throws. No padding is removed, so any trailing bytes stay in the
				// decrypted text.
				Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
				SecretKeySpec k = new SecretKeySpec(key, "AES");
				cipher.init(Cipher.DECRYPT_MODE, k, new IvParameterSpec(iv));
				return cipher.doFinal(license);
			}

			// A null license or key yields an empty array instead of an exception.
			return new byte[] {};
		} catch (Exception e)
		{
			logger.error("{} - Fehler beim Dekodieren der Lizenz -> {}", DESC_NAME, e.getMessage());
			// Any failure is rethrown as LWCException carrying only the message, which the
			// constructor turns into DECODING_ERROR.
			throw new LWCException(e.getMessage());
		}
	}

	public Date getExpiryDate()
	{
		return expiryDate;
	}

	public int getUserLicenseCount()
	{
		return userLicenseCount;
	}

	public int getTotalLicenseCount()
	{
		return totalLicenseCount;
	}

	public boolean isOptConcurrentLicensing()
	{
		return optConcurrentLicensing;
	}

	public int getModuleLicenseCount(final int moduleID)
	{
		// Modules absent from the map report 0 rather than null.
		return (moduleLicenseMap.get(moduleID) != null) ? moduleLicenseMap.get(moduleID) : 0;
	}

	public boolean isModuleLicensed(final int moduleID)
	{
		return (getModuleLicenseCount(moduleID) > 0);
	}

	public int getLicenseState()
	{
		return licenseState;
	}

	public boolean isExpired()
	{
		// A missing expiry date counts as expired. Otherwise the license is expired when
		// DateUtilities.isDateBefore places the expiry date before today.
		return (getExpiryDate() == null) || DateUtilities.isDateBefore(getExpiryDate(), DateUtilities.today(), true);
	}

	public boolean isValidLicense()
	{
		// anzahl der benutzer-lizenzen wird nicht geprueft...
		return (getLicenseState() == LICENSE_STATE_LICENSE_OK);
	}

	public String displayString()
	{
		String retval = "";

		switch (getLicenseState())
		{
		case LICENSE_STATE_NO_LICENSE:
		{
			retval = "[LICENSE Key not found.]";
			break;
		}
		case LICENSE_STATE_WRONG_ALGORITHM:
		{
			retval = "[LICENSE Key uses an unsupported algorithm.]";
			break;
		}
		case LICENSE_STATE_DECODING_ERROR:
		{
			retval = "[LICENSE Key could not be decoded.]";
			break;
		}
		case LICENSE_STATE_LICENSE_OK:
		{
			String expiredStatus = isExpired() ? "EXPIRED" : "";
			// When not expired, the suffix is an empty string, leaving a trailing space before the
			// closing bracket.
			retval = String.format("[LICENSE valid until [%s] for [%s] users. %s]", expiryDate, userLicenseCount, expiredStatus);
			break;
		}
		default:
		{
			retval = "";
		}
		}

		return retval;
	}

	@Override
	public boolean isValid()
	{
		// Stricter than isValidLicense: it also requires an unexpired date and at least one user
		// license.
		return isValidLicense() && !(isExpired()) && (getUserLicenseCount() > 0);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("[LICENSE]");
		sb.append("[expiryDate=").append(expiryDate);
		sb.append(", userLicenseCount=").append(userLicenseCount);
		sb.append(", totalLicenseCount=").append(totalLicenseCount);
		sb.append(", optConcurrentLicensing=").append(optConcurrentLicensing);
		sb.append(", licenseState=").append(licenseState);
		sb.append(", moduleLicenseMap=").append(moduleLicenseMap).append("]");
		return sb.toString();
	}
}
