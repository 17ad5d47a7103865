/*
 * Receives push messages from the Umeng SDK. Notification and custom messages are only logged
 * after the SDK's own handling. A notification click with a custom action routes the "flag" extra
 * through handlePush. That routing either opens the target in the running app or stores it and
 * launches the main screen.
 */
package com.beldenex.app.common.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.beldenex.app.AppData;
import com.beldenex.app.MainActivity;
import com.beldenex.app.MyApplication;
import com.beldenex.app.common.utils.LogUtil;
import com.beldenex.app.common.utils.Preferences;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class PushMessageHandler extends UmengMessageHandler {

    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        super.dealWithNotificationMessage(context, msg);
        LogUtil.e("umeng_push", msg.title + "--" + msg.text + "->" + msg.extra
        );
    }

    @Override
    public void dealWithCustomMessage(final Context context, final UMessage msg) {
        super.dealWithCustomMessage(context, msg);
        LogUtil.e("umeng_push", msg.custom);
    }

    public static class ClickPushMessageHandler extends UmengNotificationClickHandler {
        @Override
        public void dealWithCustomAction(final Context context, final UMessage msg) {
            // Posted to the main looper because handlePush reads the current activity and starts
            // screens.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (msg.extra != null) {
                        handlePush(context, msg.extra.get("flag"));
                    }
                }
            });
        }
    }

    public static void handlePush(Context context, String pushInfo) {
        Activity activity = MyApplication.currentActivity();
        if (activity != null) {
            // With an activity present but no login, the push is dropped: nothing is stored or
            // opened.
            if (AppData.getInstance().isLogin()) {
                UriHandle.handleUri(activity, pushInfo);
            }
        } else {
            // The target is saved under this key before launching, because no activity exists yet
            // to handle it.
            Preferences.putString("SPKEY_PUSH_INFO", pushInfo);

            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK is required when starting an activity from a context that is not an
            // activity, such as the push callback's.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
