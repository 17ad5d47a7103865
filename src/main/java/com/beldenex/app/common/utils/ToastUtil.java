/*
 * Posts toast requests as messages to a handler bound to the main looper, so callers on any thread
 * can ask for a toast. The handler turns each message code into a duration and optional gravity,
 * then calls showCustomToast. One static toast is shared, and each new toast cancels the previous
 * one, so rapid calls replace each other rather than queue.
 */
package com.beldenex.app.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.beldenex.app.MyApplication;

public class ToastUtil {
    private static Toast toast;
    private static final int MSG_LONG = 0x01;
    private static final int MSG_SHORT = 0x02;
    private static final int MAIN_LONG = 0x03;

    /**
     * Runs on the main thread; the message code picks a long, short, or centered long toast, and
     * unknown codes are ignored.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LONG:
                    showCustomToast((String) msg.obj, Toast.LENGTH_LONG);
                    break;
                case MSG_SHORT:
                    showCustomToast((String) msg.obj, Toast.LENGTH_SHORT);
                    break;
                case MAIN_LONG:
                    showCustomToast((String) msg.obj,Gravity.CENTER,Toast.LENGTH_LONG);
                    break;

            }
        }
    };


    public static void show(String msg) {
        showToast(msg);
    }

    public static void showCenter(String msg) {
        MAIN_HANDLER.sendMessage(MAIN_HANDLER.obtainMessage(MAIN_LONG, msg));
    }

    public static void showToast(String msg) {
        MAIN_HANDLER.sendMessage(MAIN_HANDLER.obtainMessage(MSG_LONG, msg));
    }

    /**
     * Looks up the string resource on the calling thread before posting, so only the resolved text
     * reaches the handler.
     */
    public static void showToast(int ID) {
        String msg = MyApplication.getInstance().getResources().getString(ID);
        MAIN_HANDLER.sendMessage(MAIN_HANDLER.obtainMessage(MSG_LONG, msg));
    }

    public static void showShortToast(String msg) {
        MAIN_HANDLER.sendMessage(MAIN_HANDLER.obtainMessage(MSG_SHORT, msg));
    }

    /**
     * Runs on the calling thread; the post methods reach this method through the handler on the
     * main thread.
     */
    public static void showCustomToast(String msg, int TIME) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApplication.getInstance(), "", TIME);
        toast.setText(msg);
        toast.show();
    }
    public static void showCustomToast(String msg, int gravity ,int TIME) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApplication.getInstance(), "", TIME);
        toast.setText(msg);
        toast.setGravity(gravity,0,0);
        toast.show();
    }

    public static void showDebugToast(String msg) {
    }
}
