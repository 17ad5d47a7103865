/*
 * Checks formats with regular expressions. The mobile check needs exactly eleven digits, so
 * spaces, a leading plus or a country code make it fail.
 */
package com.beldenex.app.common.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegularUtils {

    /**
     * 手机号: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    public static boolean isMobilePhone(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }
}
