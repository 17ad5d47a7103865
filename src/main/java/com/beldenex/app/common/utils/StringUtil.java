/*
 * Converts and checks strings for display and input: lenient number parsing that falls back to 0,
 * price text without trailing zeros, phone and order number cleanup, placeholder filling, and
 * regex checks for mobile numbers, ID cards and URLs. Every method is static and stands alone, and
 * the checks return false for null instead of throwing.
 */
package com.beldenex.app.common.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 字符串工具: 数字转换、价格/电话格式化、格式校验
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        // TextUtils.isEmpty treats null and "" as empty; a string of only spaces is not empty.
        return TextUtils.isEmpty(str);
    }

    /**
     * 转int, 空或非数字时为0
     */
    public static int string2int(String str) {
        try {
            // A null str throws here, and the catch turns it into 0 through string2double.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            // Strings that are not whole numbers go through double and are truncated: "12.7" gives
            // 12, "3000000000" becomes Integer.MAX_VALUE by the narrowing cast, and "abc" gives 0.
            return (int) string2double(str);
        }
    }

    /**
     * 转double, 空或非数字时为0
     */
    public static double string2double(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 价格, 最多两位小数, 去掉末尾的0: 30 -> "30", 12.5 -> "12.5"
     */
    public static String formatPrice(double price) {
        return new DecimalFormat("0.##").format(price);
    }

    /**
     * 以分为单位的价格转成元: 1999 -> "19.99", 2000 -> "20"
     */
    public static String formatPrice2(double fen) {
        // 1999 / 100 = 19.99 gives "19.99", and 2000 / 100 = 20.0 gives "20" because "0.##" drops
        // zero decimals.
        return formatPrice(fen / 100);
    }

    /**
     * 电话号码去掉空格, null为""
     */
    public static String formatPhone(String phone) {
        // Only plain spaces are removed; dashes and other whitespace stay.
        return phone == null ? "" : phone.replace(" ", "");
    }

    public static String getOrderNo(String orderNo) {
        return orderNo == null ? "" : orderNo;
    }

    /**
     * 填入字符串资源的占位符
     */
    public static String formatXmlText(String text, Object... args) {
        // With no args the text comes back untouched, so a lone '%' in a string without
        // placeholders never reaches String.format.
        if (text == null || args == null || args.length == 0) return text;
        return String.format(text, args);
    }

    public static boolean isMobileNumber(String mobile) {
        // Exactly 11 digits: a 1, then a digit from 3 to 9, then nine more.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /**
     * 18位身份证号(末位可为X)或15位老号码
     */
    public static boolean isIDCard(String idCard) {
        return idCard != null && Pattern.matches("^(\\d{17}[\\dXx]|\\d{15})$", idCard);
    }

    public static boolean isURL(String url) {
        // Surrounding whitespace is trimmed before matching, but a space inside the URL fails \S+.
        return url != null && Pattern.matches("^(https?|ftp)://\\S+$", url.trim());
    }
}
