/*
 * Sets up process-wide state when the app starts: the static context and instance, crash handling,
 * the server address and the HTTP client with its interceptor. initSDK is kept apart and must be
 * called later to register push handling and save the device token. Activities are tracked in a
 * static stack through addActivity and removeActivity, which currentActivity, findActivity and the
 * finish helpers read, so the stack only holds activities that report themselves.
 */
package com.beldenex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.beldenex.app.common.api.URLs;
import com.beldenex.app.common.constains.Constains;
import com.beldenex.app.common.http.MyInterceptor;
import com.beldenex.app.common.manager.CrashManager;
import com.beldenex.app.common.manager.PushMessageHandler;
import com.beldenex.app.common.utils.Preferences;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import org.song.http.QSHttp;
import org.song.http.framework.QSHttpConfig;

import java.util.Stack;

/**
 * 应用入口: 全局context、页面栈管理, 用户同意隐私政策后初始化第三方SDK
 */
public class MyApplication extends Application {

    /**
     * 应用在存储卡上的目录, 以/结尾
     */
    public static final String BASEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/beldenex/";

    /**
     * Application context, set in onCreate; null before that.
     */
    public static Context context;
    private static MyApplication instance;
    /**
     * Static, so it lives as long as the process; entries stay until removeActivity or a finish
     * helper drops them.
     */
    private static final Stack<Activity> activityStack = new Stack<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        CrashManager.init(this);
        // 测试环境切换(ZNoteActivity)存下的地址
        String host = Preferences.getString(Constains.KEY_HOST);
        // A saved host replaces URLs.ServerUrl before the HTTP client is built; an empty or
        // missing value keeps the default.
        if (!TextUtils.isEmpty(host)) URLs.ServerUrl = host;
        // 相对地址补全为URLs.ServerUrl, 登录后带上x-token
        QSHttp.init(QSHttpConfig.Build(this).interceptor(new MyInterceptor()).build());
    }

    /**
     * 用户同意隐私政策后才调用(SplashActivity): 推送注册与消息处理
     */
    public void initSDK() {
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new PushMessageHandler());
        pushAgent.setNotificationClickHandler(new PushMessageHandler.ClickPushMessageHandler());
        // The result comes back through this callback: on success the token is saved under
        // KEY_UMENG_TOKEN, and a failure is ignored, leaving any earlier stored token in place.
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // 登录时作为deviceToken上报
                Preferences.putString(Constains.KEY_UMENG_TOKEN, deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    //-----------------------------页面栈------------------------------

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前(最后打开的)页面, 没有时为null
     */
    public static Activity currentActivity() {
        // Returns the most recently added activity, by order of addActivity calls.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 栈中第一个该类的页面, 没有时为null
     */
    public static Activity findActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // An exact class match, so subclasses of cls are not found.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 关闭该类的所有页面
     */
    public static void finishActivity(Class<?> cls) {
        // Loops over a copy because entries are removed during the loop; removing while iterating
        // the Stack itself would throw ConcurrentModificationException.
        for (Activity activity : activityStack.toArray(new Activity[0])) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有页面
     */
    public static void finishAllActivity() {
        Activity[] activities = activityStack.toArray(new Activity[0]);
        // The stack is emptied before any finish call, so it is empty whatever the activities do
        // afterwards; activities already finishing are not finished again.
        activityStack.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
