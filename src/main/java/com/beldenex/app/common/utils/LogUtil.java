/*
 * Thin wrappers over android.util.Log that print only when Constains.DEBUG is true. A null message
 * is printed as the text "null" because it goes through String.valueOf.
 */
package com.beldenex.app.common.utils;

import android.util.Log;

import com.beldenex.app.common.constains.Constains;

/**
 * 日志, 只在Constains.DEBUG时输出
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        if (Constains.DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (Constains.DEBUG) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (Constains.DEBUG) Log.e(tag, String.valueOf(msg));
    }
}
