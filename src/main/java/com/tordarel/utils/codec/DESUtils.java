/*
 * DES plus Base64 for the API protocol (passwords, room passwords, effect addresses): DES/ECB/
 * PKCS5Padding with the first 8 UTF-8 bytes of key, which the init call sets (k0), and the cipher
 * text as standard Base64. DESAndBase64 is the encryption that gives "" instead of failing.
 */
package com.tordarel.utils.codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESUtils {

    public static String key = "";

    public static String DESAndBase64Encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("DES encrypt failed", e);
        }
    }

    public static String DESAndBase64Decrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(content.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("DES decrypt failed", e);
        }
    }

    public static String DESAndBase64(String content) {
        try {
            return DESAndBase64Encrypt(content);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
