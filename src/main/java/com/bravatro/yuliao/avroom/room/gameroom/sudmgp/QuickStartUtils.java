/*
 * Makes short random user ids by hashing a fresh random UUID with MD5 and keeping part of the hex
 * digest.
 */
package com.bravatro.yuliao.avroom.room.gameroom.sudmgp;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class QuickStartUtils   {

    public static String genUserID(){
        String uid = UUID.randomUUID().toString();
        return  md5Hex8(uid);
    }

    public static String md5Hex8(final String src) {
        byte[] letters;
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            letters = md.digest(src.getBytes());
        } catch (NoSuchAlgorithmException e) {
            return src;
        }
        String md5 = new BigInteger(1, letters).toString(16);
        // left-pad with zeros to the full 32 hex digits
        for (int i = md5.length(); i < 32; i++) {
            md5 = String.format("0%s", md5);
        }
        // Keeps hex digits 8 through 15 of the padded 32-digit digest, so the id is eight
        // lowercase hex characters. If MD5 is unavailable, the input comes back unchanged.
        return md5.substring(8, 16);
    }

}
