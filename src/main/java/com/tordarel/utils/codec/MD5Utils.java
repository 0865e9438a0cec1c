/*
 * MD5 of a string's UTF-8 bytes as 32 lower-case hex digits.
 */
package com.tordarel.utils.codec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Utils {

    public static String getMD5String(String s) {
        try {
            // A null s fails here with NullPointerException, which the catch rethrows as
            // IllegalStateException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff maps the signed byte to 0 to 255, so -1 prints "ff"; %02x
                // keeps the leading zero, so 10 prints "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
