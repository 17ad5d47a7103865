/*
 * Produces and checks MD5 signatures by appending a key to the text and hex-encoding the digest of
 * its bytes in a chosen charset. sign and verify share getContentBytes, so both sides encode the
 * text the same way.
 */
package com.beldenex.app.common.sign;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import org.apaches.commons.codec.digest.DigestUtils;

public class MD5Util {
    public static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * 签名字符串
     *
     * @param text         需要签名的字符串
     * @param key          密钥
     * @param input_charset 编码格式
     * @return 签名结果
     */
    public static String sign(String text, String key, String input_charset) {
        text = text + key;
        return DigestUtils.md5Hex(getContentBytes(text, input_charset));
    }

    /**
     * 验证签名
     *
     * @param text         需要签名的字符串
     * @param sign         签名结果
     * @param key          密钥
     * @param input_charset 编码格式
     * @return 验证结果
     */
    public static boolean verify(String text, String sign, String key, String input_charset) {
        text = text + key;
        String mysign = DigestUtils.md5Hex(getContentBytes(text, input_charset));
        // A null sign is rejected only after the digest is computed. The comparison is over the
        // bytes of the two hex strings, so case matters and the lowercase hex from md5Hex must
        // match exactly.
        if (sign == null) {
            return false;
        }
        Charset utf8 = Charset.forName("UTF-8");
        return MessageDigest.isEqual(mysign.getBytes(utf8), sign.getBytes(utf8));
    }

    private static byte[] getContentBytes(String content, String charset) {
        // A null or empty charset falls back to the platform default encoding. An unknown charset
        // name becomes an unchecked RuntimeException.
        if (charset == null || "".equals(charset)) {
            return content.getBytes();
        }
        try {
            return content.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("MD5签名过程中出现错误,指定的编码集不对,您目前指定的编码集是:" + charset);
        }
    }

    /**
     * 默认验证签名
     *
     * @param text 需要签名的字符串
     * @param sign 签名结果
     * @param key  密钥
     * @return 验证结果
     */
    public static boolean verify(String text, String sign, String key) {
        return verify(text, sign, key, DEFAULT_CHARSET);
    }
}
