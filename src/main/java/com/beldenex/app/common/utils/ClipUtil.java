/*
 * Copies plain text to the system clipboard through the application-wide context, so it can be
 * called without an Activity. When the clipboard service is unavailable, the call does nothing.
 */
package com.beldenex.app.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.beldenex.app.MyApplication;

/**
 * 剪贴板
 */
public class ClipUtil {

    public static void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) MyApplication.context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
