// Stand-in for ViseUtils' MD5 (com.vise.xiaoyaoyou:viseutils), which no registry serves.
package com.vise.utils.cipher;

import java.security.MessageDigest;

public class MD5 {

    /** 32-char lower-case hex MD5 of the bytes, or null if MD5 is unavailable. */
    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
