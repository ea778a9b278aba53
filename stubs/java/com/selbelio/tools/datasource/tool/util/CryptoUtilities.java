// Stand-in for the maker's tools.datasource CryptoUtilities, written from the callers in
// RestClientLauncher: tagged encryption of the user name and password kept in the config file.
package com.selbelio.tools.datasource.tool.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.github.windpapi4j.WinDPAPI;

/**
 * Values are stored as "{AES}" + Base64(12-byte IV + AES-GCM cipher text) under a fixed
 * application key, or on Windows as "{DPAPI}" + Base64(DPAPI blob of the current user).
 */
public final class CryptoUtilities {
    private static final String AES_TAG = "{AES}";
    private static final String DPAPI_TAG = "{DPAPI}";
    private static final String APP_KEY = "rest-addin-config-key";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    private CryptoUtilities() {
    }

    /** Encrypts and tags the text; DPAPI is used when asked for and available. Null stays null. */
    public static String encryptAndTagString(final String plain, final boolean useWinDPAPI) {
        if (plain == null) {
            return null;
        }
        byte[] data = plain.getBytes(StandardCharsets.UTF_8);
        try {
            if (useWinDPAPI && WinDPAPI.isPlatformSupported()) {
                byte[] blob = dpapi().protectData(data);
                return DPAPI_TAG + Base64.getEncoder().encodeToString(blob);
            }
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, appKey(), new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(data);
            byte[] out = ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array();
            return AES_TAG + Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException("Encryption failed: " + e.getMessage(), e);
        }
    }

    /** Decrypts a tagged text; null gives null and untagged text is returned unchanged. */
    public static String decryptTaggedString(final String tagged) {
        if (tagged == null) {
            return null;
        }
        try {
            if (tagged.startsWith(DPAPI_TAG)) {
                byte[] blob = Base64.getDecoder().decode(tagged.substring(DPAPI_TAG.length()));
                return new String(dpapi().unprotectData(blob), StandardCharsets.UTF_8);
            }
            if (tagged.startsWith(AES_TAG)) {
                byte[] in = Base64.getDecoder().decode(tagged.substring(AES_TAG.length()));
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, appKey(), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
                byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
                return new String(plain, StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Decryption failed: " + e.getMessage(), e);
        }
        return tagged;
    }

    private static SecretKeySpec appKey() throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(APP_KEY.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(key, "AES");
    }

    private static WinDPAPI dpapi() throws Exception {
        return WinDPAPI.newInstance(WinDPAPI.CryptProtectFlag.CRYPTPROTECT_UI_FORBIDDEN);
    }
}
