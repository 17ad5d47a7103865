/*
 * Reads server time strings, either epoch milliseconds or one of three date patterns, and turns
 * them into display text: a relative description or a caller-chosen format. Both string-taking
 * methods go through parse and return the input unchanged, or "" for null, when it cannot be read.
 * A new SimpleDateFormat is built for every call, so no formatter instance is shared between
 * calls.
 */
package com.beldenex.app.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 服务器时间字符串的显示: 毫秒数或"yyyy-MM-dd HH:mm:ss"格式
 */
public class TimeUtil {

    /**
     * Tried longest first: SimpleDateFormat.parse(String) accepts trailing text, so the date-only
     * pattern would read a full timestamp and drop its time.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    static Date parse(String time) {
        if (time == null || time.trim().length() == 0) return null;
        time = time.trim();
        // A string of ten or more digits is taken as milliseconds since the epoch.
        if (time.matches("\\d{10,}")) {
            return new Date(Long.parseLong(time));
        }
        for (String pattern : PATTERNS) {
            try {
                // The first pattern that parses wins; a failure moves on to the next one.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * 换成相对时间: 刚刚、x分钟前、x小时前、昨天 HH:mm、MM-dd HH:mm(今年)、yyyy-MM-dd。
     * 解析不了的原样返回
     */
    public static String changeTime(String time) {
        Date date = parse(time);
        if (date == null) return time == null ? "" : time;
        // Negative for future times, which skip the three relative cases below.
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff >= 0 && diff < 60 * 1000L) return "刚刚";
        // Whole minutes, rounded down: 150000 ms gives 150000 / 60000 = 2, shown as "2分钟前".
        if (diff >= 0 && diff < 3600 * 1000L) return diff / 60000 + "分钟前";
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Hours only while still the same calendar day: 5400000 ms gives "1小时前"; a time a few
        // hours ago but before midnight falls through to the yesterday check.
        if (diff >= 0 && diff < 24 * 3600 * 1000L && now.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
            return diff / 3600000 + "小时前";
        }
        // now is moved back one day so the next checks compare the date with yesterday.
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
            return new SimpleDateFormat("昨天 HH:mm", Locale.CHINA).format(date);
        }
        if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 按format重新格式化, 解析不了的原样返回
     */
    public static String getTime(String time, String format) {
        Date date = parse(time);
        if (date == null) return time == null ? "" : time;
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * 毫秒时间按format格式化
     */
    public static String getTime(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }
}
