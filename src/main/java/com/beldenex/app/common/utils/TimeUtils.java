/*
 * Converts between Date, epoch milliseconds and strings with a caller-given SimpleDateFormat
 * pattern in the China locale; the long and "now" variants all end in dateToString, which builds a
 * new formatter per call.
 */
package com.beldenex.app.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与字符串互转
 */
public class TimeUtils {

    public static String dateToString(Date date, String format) {
        if (date == null) return "";
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 解析失败返回null
     */
    public static Date stringToDate(String str, String format) {
        // Null input or text that does not fit the pattern gives null; text after a full match is
        // ignored by parse.
        if (str == null) return null;
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(str);
        } catch (Exception e) {
            return null;
        }
    }

    public static String longToString(long time, String format) {
        return dateToString(new Date(time), format);
    }

    public static String getNowFormatTime(String format) {
        return longToString(System.currentTimeMillis(), format);
    }

    /**
     * 今天, yyyy-MM-dd
     */
    public static String getNowYMD() {
        return getNowFormatTime("yyyy-MM-dd");
    }
}
