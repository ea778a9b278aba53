/*
 * Decrypts Base64-encoded ciphertext strings with password-based encryption, using a pass phrase
 * that is assembled at call time from a table of strings held in the class. The public entry point
 * gets the pass phrase from buildKey and hands it, with the fixed algorithm name, to the private
 * overload. That overload derives the key and cipher and reads the decrypted bytes as UTF-8.
 * buildKey chooses its table entries by index arithmetic that runs through a set of small integer
 * helpers. Blank input, or a pass phrase that could not be built, yields an empty string, and
 * failures during decryption surface as LWCException.
 */
package com.selbelio.lwc.core.global;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.apache.commons.codec.binary.Base64;

/**
 * Holds only static members, and its private constructor prevents instances.
 */
public final class CypherStringUtilities {

    private static final Charset ENCODING = StandardCharsets.UTF_8;
    private static final String EMPTY_STRING = "";
    /**
     * The name is passed to SecretKeyFactory, and the generated key's algorithm name is then
     * passed to Cipher.getInstance, so key derivation and decryption use the same scheme.
     */
    private static final String CIPHER_ALGORITHM = "PBEWithSHA1AndDESede";

    private CypherStringUtilities() {
    }

    /**
     * Takes the ciphertext as Base64 text and returns the UTF-8 plaintext. It returns an empty
     * string when the input is null or only whitespace, or when buildKey returned null.
     */
    public static String decryptCipherString(final String input) {
        return decryptCipherString(input, buildKey(), CIPHER_ALGORITHM);
    }

    private static String decryptCipherString(final String input, final String passPhrase, final String algorithm) {
        SecretKey key;
        byte[] salt = {
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00
        };
        // The same salt array and iteration count go into both the key spec and the parameter
        // spec. PBE decryption recovers the plaintext only if both match the values that were used
        // when the text was encrypted.
        int iterationCount = 19;
        try {
            // This check runs before any cryptographic work, so a null pass phrase from buildKey
            // ends here with an empty result instead of an exception.
            if (isBlank(input) || isBlank(passPhrase) || isBlank(algorithm)) {
                return EMPTY_STRING;
            }
            try {
                PBEKeySpec keySpec = new PBEKeySpec(passPhrase.toCharArray(), salt, iterationCount);
                key = SecretKeyFactory.getInstance(algorithm).generateSecret(keySpec);
                // The cipher is looked up by the key's own algorithm name, not by the algorithm
                // parameter.
                Cipher cipher = Cipher.getInstance(key.getAlgorithm());
                PBEParameterSpec paramSpec = new PBEParameterSpec(salt, iterationCount);

                cipher.init(Cipher.DECRYPT_MODE, key, paramSpec);

                // The input text becomes UTF-8 bytes, is Base64-decoded, is decrypted and is read
                // back as UTF-8. A wrong pass phrase or corrupted input normally fails in doFinal
                // with a padding error, which the handler below wraps.
                return new String(cipher.doFinal(Base64.decodeBase64(input.getBytes(ENCODING))), ENCODING);
            } catch (Exception e) {
                // Wraps any failure from key derivation, cipher setup or decryption, with the
                // original exception as its argument.
                throw new LWCException(e);
            }
        } catch (Exception ex) {
            // Builds a fresh LWCException from nothing but the caught exception's message string.
            throw new LWCException(ex.getMessage());
        }
    }

    private static boolean isBlank(final String input) {
        return input == null || input.trim().isEmpty();
    }

    /**
     * Returns the concatenated pass phrase, or null if assembling it throws.
     */
    private static String buildKey() {
        String[] keys = {
                "2OZXlqZJcSQwGaaEVsmfBhn136eDb0w4pIqVPRWm",
                "MMaBp9bvhCLPs9ltQWcZCxVP0oWiHKq",
                "vb4mSfcsXifSdjpdZnJiREV6rwGB2TKHCpXFjOn6",
                "5bdQ6tthGSxskMromf0npkwoE7Nc",
                "XzcZAA9yYUxXHc13fPMnBLJzqyHuXPya3RP",
                "XISauj40jtSicuKYFutwIlAjVL9mzV9T5",
                "HHg24kbcOidqEf47b4dZ50hsP5Neek1bOh",
                "7LKRd2l4ovit2ej7pPTq0BfzFDT4jheAHzex",
                "YsbptXXNy9YUKdU6Vo6Deu2K8gCtrQ6mh8IA",
                "SxKKd5tOtxyIrFpTALn1oFA4fUbtEChtOUapH",
                "zVlN1YA7EFF8BJ97aFFTIgZkLUBpftviUo",
                "wSjVPGhNGkvkoT7AoZpnlomfXW2TPe9FmAUoqbEv",
                "LC3PZzsrvFKYqUncTvWneVkM7rgeo1wXz",
                "YyczkHmw3ESKLXLaJ3RUScdSNpF8QzvPAqmCGwM9",
                "J8weKB3Q9i4ugyl5TI4Z2eQPCWa6wSLP7y9RmDPf",
                "ntA0woWwyWM6bAFALBE2IKZqFaFzkRWuX",
                "rD8V5LNZMzW5pvV3jwIT1u3UPs3mLgpRGK0H28kZ",
                "enT06GC4QnMT5QNImyC29yCHmhXzkQHsfZ",
                "3WoCcI4eeo7Rjw8GhtfgDPdlevHIU8dS24Vlhcf2",
                "aNHqVyq2gcGO0hlQLWcQu41gA574zuoZMxYV3h3f",
                "hmap9ExCn0jRWz6BD9yixO9BDNMiZOxSJ",
                "BuvubMWa6pBaGEc6mrGXk6d9eojBP78mkrw08MRV",
                "1t7PxIYszsqIhBiuTrwgZCCgyyjNKfsPe7RSP",
                "ZTnNRt1EhzqitR8TBKIcRcNUnpYFXGgIxq",
                "2OZXlqZJcSQwGaaEVsmfBhn136eDb0w4pIqVPRWm",
                "MMaBp9bvhCLPs9ltQW9xcZCxVP0oWiHKq",
                "vb4mSfcsXifSdjpdZnJiREV6rwGB2TKHCpXFjOn6",
                "5bdQ6tthGSxskMromfAToHADrp0npkwoE7Nc",
                "XzcZAA9yYUxXHc13fPnBLJzqyHuXPya3RP",
                "XISauj40jtSicuKYFuqgbMtwIlAjVL9mzV9T5",
                "HHg24kbcOidqEf47b450hsP5Neek1bOh",
                "7LKRd2l4ovit2ej7pPBfzFDT4jheAHzex",
                "YsbptXXNy9YUKdU6VoK8gCtrQ6mh8IA",
                "-pklzrv5cfFgiTaMTIsLGYSdsfupo",
                "SxKKd5tOtxyIrFpTALfUbtEChtOUapH",
                "zVlN1YA7EFF8BJ97aFUBpftviUo",
                "wSjVPGhNGkvkoT7AoZ2TPe9FmAUoqbEv",
                "LC3PZzsrvFKYqUncYA7EFF8BJ97aFTvM7rgeo1wXz",
                "YyczkHmw3ESKLXLaJ3QzvPAqmCGwM9",
                "J8weKB3Q9i4ugyl5TIP7y9RmDPf",
                "ntA0woWwyWM6bAFALBE2IKZqFaFzkRWuX",
                "rD8V5LNZMzW5pvV3jwgpRGK0H28kZ",
                "enT06GC4QnMT5QNImyhC29yCHmhXzkQHsfZ",
                "yet8VsGwPAkM8K0vnem6TclNg",
                "3WoCcI4eeo7Rjw8GhtevHIU8dS24Vlhcf2",
                "aNHqVyq2gcGO0hlQLWcQu4YA7EFF8BJ97aF1gA574zuoZMxYV3h3f",
                "hmap9ExCn0jRWz6BD99BDNMiZOxSJ",
                "BuvubMWa6pBaGEc6mrjBP78mkrw08MRV",
                "1t7PxIYszsqIhBiuTrOemwgZCCgyyjNKfsPe7RSP",
                "ZTnNRt1EhzqitR8TBKOcIcRcNUnpYFXGgIxq",
                "2OZXlqZJcSQwGaaEVsmfBYA7EFF8BJ97aFhn136eDb0w4pIqVPRWm",
                "QUlSMjdqc3Nla0w5dGV5T05nMVNLZU5GWXVTblJLVDI=",
                "MMaBp9bvhCLPs9YA7EFF8BJ97aFltQWJox9xcZCxVP0oWiHKq",
                "vb4mSfcsXifSdjpdZnJiREV6rwGB2TKHCpXFjOn6",
                "5bdQ6tthGSxskMromfE1avAToHADrp0npkwoE7Nc",
                "XzcZAA9yYUxXHc13fPKyDLyHuXPya3RP",
                "XISauj40jtSicuKYFuqgbMtwIlAjVL9mzV9T5",
                "HHg24kbcOidqEf47b405rzQLdZ50hsP5Neek1bOh",
                "7LKRd2l4ovit2ej7pPeIpmzFDT4jheAHzex",
                "YsbptXXNy9YUKdU6Vo6Deu2K8gCtrQ6mh8IA",
                "SxKKd5tOtxyIrFpTAL33LnfUbtEChtOUapH",
                "zVlN1YA7EFF8BJ97aFFTIguGOQ94ZkLUBpftviUo",
                "wSjVPGhNGkvkoT7AoZpnlo2TPe9FmAUoqbEv",
                "LC3PZzsrvFKYqUncTvCp1CJySWneVkM7rgeo1wXz",
                "YyczkHmw3ESKLXLaJ3RUScF8QzvPAqmCGwM9",
                "AIR27jssekL9teyONg1SKeNFYuSnRKT2",
                "J8weKB3Q9i4ugyl5TI4Z2eQPCWa6wSLP7y9RmDPf",
                "ntA0woWwyWM6bAFALBwCVJ69SE2IKZqFaFzkRWuX",
                "rD8V5LNZMzW5pvV3jwIT1u3mLgpRGK0H28kZ",
                "enT06GC4QnMT5QNImylLlk5hC29yCHmhXzkQHsfZ",
                "3WoCcI4eeo7Rjw8GhtfgDPHIU8dS24Vlhcf2",
                "aNHqVyq2gcGO0hlQLWcQu41gA574zuoZMxYV3h3f",
                "hmap9ExCn0jRWz6BD9SvUwixO9BDNMiZOxSJ",
                "BuvubMWa6pBaGEc6mrGXk6jBP78mkrw08MRV",
                "1t7PxIYszsqIhBiuTrOemwgZCCgyyjNKfsPe7RSP",
                "ZTnNRt1EhzqitR8TBKdDeDRcNUnpYFXGgIxq"
        };
        // The pass phrase is built from three table entries; the middle one is Base64 encoded.
        int length = identity(keys.length);
        // All three indices are derived from the table length. Adding, removing or reordering
        // entries therefore changes which entries are chosen, and the resulting key will no longer
        // decrypt existing ciphertexts.
        int firstIndex = xorLow3Bits(halve(length));
        int lastIndex = firstIndex + halve(unsignedShiftRight8(shiftLeft7(firstIndex)) ^ 4);
        int middleIndex = xorTwentyFive(unsignedShiftRight3(shiftLeft3(keys.length - firstIndex)));
        try {
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(keys[firstIndex]);
            // Because of the pre-increment, the entry decoded here is the one just past the
            // computed middle index.
            keyBuilder.append(new String(Base64.decodeBase64(keys[++middleIndex].getBytes(ENCODING)), ENCODING));
            keyBuilder.append(keys[lastIndex]);

            return keyBuilder.toString();
        } catch (Exception ex) {
            return null;
        }

    }

    private static int identity(final int value) {
        return value;
    }

    private static int halve(final int value) {
        return value / 2;
    }

    /**
     * modulo8(7) is 7, so this flips the low three bits; for example, 10 ^ 7 is 13.
     */
    private static int xorLow3Bits(final int value) {
        return value ^ modulo8(7);
    }

    private static int modulo8(final int value) {
        return value % 8;
    }

    private static int shiftLeft7(final int value) {
        return value << 7;
    }

    /**
     * Combined with shiftLeft7, this equals n / 2 for non-negative n that does not overflow the
     * left shift; for example, 6 << 7 is 768, and 768 >>> 8 is 3.
     */
    private static int unsignedShiftRight8(final int value) {
        return value >>> 8;
    }

    private static int unsignedShiftRight3(final int value) {
        return value >>> 3;
    }

    private static int xorTwentyFive(final int value) {
        return value ^ 25;
    }

    private static int shiftLeft3(final int value) {
        return value << 3;
    }
}
