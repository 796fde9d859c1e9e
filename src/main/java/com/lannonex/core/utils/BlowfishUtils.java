package com.lannonex.core.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class BlowfishUtils {

    /** ECB mode (Electronic Codebook) */
    public static final String TRANSFORM_ECB = "Blowfish/ECB/PKCS5Padding";
    /** CBC mode (Cipher Block Chaining) */
    public static final String TRANSFORM_CBC = "Blowfish/CBC/NoPadding";
    /** CFB mode (Cipher Feedback) */
    public static final String TRANSFORM_CFB = "Blowfish/CFB/ISO10126Padding";

    /**
     * Decrypt cipher into plaintext; returns the input on failure
     * @param key key
     * @return decryptCipher
     * */
    public static String decrypt(javax.crypto.SecretKey key, String cipherString) {
        try {

            byte[] cipherByte = okio.ByteString.decodeHex(cipherString).toByteArray();
            Cipher cipher = Cipher.getInstance(TRANSFORM_ECB);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] result = cipher.doFinal(cipherByte);

            // Return data in plain text format ;
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cipherString;
    }

    /**
     * Encryption data; returns null on failure
     * @param key key
     * @return cipherString
     * */
    public static String encrypt(javax.crypto.SecretKey key, String plainString) {

        try {
            Cipher cipher = Cipher.getInstance(TRANSFORM_ECB);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encryptByte = cipher.doFinal(plainString.getBytes());
            return okio.ByteString.of(encryptByte).hex();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /** Convert string into a Blowfish secret key */

    public static SecretKey toSecretKey(String key) {
        try {
            return new SecretKeySpec(key.getBytes("UTF-8"), "Blowfish");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
