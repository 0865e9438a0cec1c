/*
 * AES for the API protocol: AES/ECB/PKCS5Padding with the key's UTF-8 bytes (16, 24 or 32 of them),
 * cipher text as standard Base64. encrypt gives null when it fails; decrypt throws. decryptSign
 * opens the three net keys that the init call sends, which the server encrypts with the app's fixed
 * sign key (SIGN_KEY).
 */
package com.tordarel.utils.codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * The key that the server uses for the net keys of the init call.
     */
    private static final String SIGN_KEY = "xchatNetKeySign1";

    public static String encrypt(String key, String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String key, String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(content.trim()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("AES decrypt failed", e);
        }
    }

    public static String decryptSign(String content) {
        return decrypt(SIGN_KEY, content);
    }

    private static SecretKeySpec keySpec(String key) {
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
