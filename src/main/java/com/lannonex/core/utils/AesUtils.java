/*
 * Encrypts and decrypts UTF-8 text with AES in ECB mode with PKCS5 padding, and passes ciphertext
 * around as Base64 without line wraps. toSecretKey turns a string into key bytes by right-padding
 * it with "0" to 16 characters; if the UTF-8 length is then not 16, 24 or 32 bytes, it cuts or
 * extends the bytes to 16. decrypt expects its key Base64 encoded, while encrypt takes the raw
 * password. Both print any exception and return null on failure.
 */
package com.lannonex.core.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption
 */
public class AesUtils {
    /** Key algorithm */
    public static final String ALGORITHM = "AES";
    public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final String PAD_CHAR = "0";
    public static final int KEY_LENGTH = 16;

    public static byte[] decodeBase64(String input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }

    public static String encodeBase64(byte[] input) {
        // Base64.DEFAULT is 0, so these flags are the same as NO_WRAP alone.
        return Base64.encodeToString(input, Base64.NO_WRAP | Base64.DEFAULT);

    }

    /** Decrypt; the key is Base64 encoded */
    public static String decrypt(String key, String source) {
        try {
            // The decoded key bytes are turned into a string with the platform default charset
            // before toSecretKey re-encodes them as UTF-8.
            String decodeKey = new String(AesUtils.decodeBase64(key));
            byte[] bytsource = AesUtils.decodeBase64(source);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, toSecretKey(decodeKey));
            byte[] decryptBytes = cipher.doFinal(bytsource);
            return new String(decryptBytes, CHARSET);
        } catch (Exception e) {
            logException(e);
        }
        return null;
    }

    /** AES encryption */
    public static String encrypt(String srcStr, String password) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, toSecretKey(password));
            return encodeBase64(cipher.doFinal(srcStr.getBytes(CHARSET)));
        } catch (Exception e) {
            logException(e);
        }
        return null;
    }

    /** Convert key to SecretKey */
    public static SecretKeySpec toSecretKey(String password) {
        // Example: "abc" becomes "abc0000000000000", 16 bytes, which gives an AES-128 key.
        password = padRight(password, KEY_LENGTH, PAD_CHAR);
        byte[] keyBytes = password.getBytes(CHARSET);
        // A 20-character ASCII password stays 20 bytes and is cut to its first 16. A 24- or
        // 32-byte password passes through unchanged, giving AES-192 or AES-256.
        if (keyBytes.length != 16 && keyBytes.length != 24 && keyBytes.length != 32) {
            keyBytes = Arrays.copyOf(keyBytes, KEY_LENGTH);
        }
        return new SecretKeySpec(keyBytes, ALGORITHM);
    }

    public static void logException(Exception exception) {
        exception.printStackTrace();
    }

    /**
     * If str is shorter than len, appends p until it reaches len characters
     *
     * @param str str
     * @param len len
     * @param p   p
     * @return String
     */
    public static String padRight(String str, int len, String p) {
        // str must not be null. Strings of len or more are returned unchanged. p is appended len
        // minus strLen times, so padRight("ab", 4, "0") gives "ab00", and a multi-character p
        // gives a result longer than len.
        int strLen = str.length();
        if (strLen < len) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            for (int i = 0; i < len - strLen; i++) {
                sb.append(p);
            }
            str = sb.toString();
        }
        return str;
    }
}
