/*
 * Computes an MD5 digest of a string and returns it as lowercase hex.
 */
package com.beldenex.app.common.utils;

import java.security.MessageDigest;

/**
 * MD5摘要
 */
public class MD5Helper {

    /**
     * 32位小写十六进制MD5(UTF-8)
     */
    public static String encrypt32(String str) {
        try {
            // A null input is hashed as the text "null", and any failure returns an empty string.
            byte[] bytes = MessageDigest.getInstance("MD5").digest(String.valueOf(str).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff keeps a negative byte as two hex digits; e.g. byte -1 becomes
                // "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
