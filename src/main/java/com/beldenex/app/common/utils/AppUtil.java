/*
 * Gives static access to the running app's package details, run-once checks stored in Preferences,
 * APK installation and app launching. Every method uses the application Context captured when the
 * class is first loaded, so MyApplication.getInstance() must already return it by then. Most
 * PackageManager lookups catch NameNotFoundException and return null, an empty string or an empty
 * PackageInfo instead of throwing.
 */
package com.beldenex.app.common.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import com.beldenex.app.MyApplication;
import com.beldenex.app.common.io.FileUtil;

import java.io.File;
import java.util.List;

/**
 * description: App相关参数
 */
public class AppUtil {
    private static Context context = MyApplication.getInstance();

    //包名
    public static String getPackageName() {
        return context.getPackageName();
    }

    //版本名
    public static String getVersionName() {
        // If the lookup fails, getPackageInfo returns an empty PackageInfo, so this yields null
        // and getVersionCode yields 0.
        return getPackageInfo().versionName;
    }

    //版本码
    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    //app名字
    public static String getAppName() {
        return getAppName(context.getPackageName());
    }


    //APP的图标
    public Drawable getAppIcon(String packageName) {
        // Returns null when the package is not installed.
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationInfo(packageName, 0).loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    //APP的名字
    public static String getAppName(String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            // Returns an empty string rather than null when the package is not installed.
            return packageInfo == null ? null : packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads the stored version and overwrites it with the current one in the same call, so it
     * reports true only once per upgrade. For example, a stored 0 on a fresh install with version
     * code 5 gives true and stores 5, and a second call then gives false.
     */
    public static boolean isNewVer() {
        try {
            int version = getVersionCode();
            int oldVersion = Preferences.getInt("app_ver", 0);
            Preferences.putInt("app_ver", version);
            return version > oldVersion;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isNewDay() {
        try {
            // Uses the same read-then-store pattern keyed on the date string. The first call on a
            // new day returns true and later calls that day return false; a first-ever call
            // compares against the empty default.
            String today = TimeUtils.getNowYMD();
            String oldToday = Preferences.getString("app_day", "");
            Preferences.putString("app_day", today);
            return !today.equals(oldToday);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 是否改版后首次运行
     */
    public static boolean isFrist(String data) {
        // Works like isNewVer, but each data value gets its own key, so every caller's tag reports
        // true once per version on its own.
        try {
            int version = getVersionCode();
            int oldVersion = Preferences.getInt("isNew_" + data, 0);
            Preferences.putInt("isNew_" + data, version);
            return version > oldVersion;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static Signature[] getAppSignature() {
        return getAppSignature(context, context.getPackageName());
    }


    /**
     * 获取签名信息
     *
     * @param context  上下文
     * @param pkgName 包名
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static Signature[] getAppSignature(Context context, String pkgName) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            return packageInfo == null ? null : packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 获取 AndroidManifest.xml 配置的Meta键值
     *
     * @param key Meta的键名
     * @return 返回键名对应的键值
     */
    public static String getMetaData(String key) {
        String message = null;
        try {
            // Returns null when the package lookup fails or the key is absent.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            message = info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return message;
    }




    /**
     * 判断App是否处于前台
     * @return 是否处于前台
     */
    public static boolean isAppForeground() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (null == procInfos || procInfos.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
            // Only the first foreground process found decides the result: true if it is this
            // package, false otherwise, even when a later entry would match.
            if (procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return procInfo.processName.equals(context.getPackageName());
            }
        }
        return false;
    }


    /**
     * 安装app
     *
     * @param filePath 文件路径
     * @return 执行结果 true : 安装成功      false : 安装失败
     */
    public static boolean installApp(String filePath) {
        return installApp(new File(filePath));
    }



    /**
     * 安装APK
     *
     * @param file 文件
     * @return 执行结果 true : 安装成功      false : 安装失败
     */
    public static boolean installApp(File file) {
        try {
            if (!FileUtil.isFileExists(file)) return false;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String type;
            // Below API 23 the APK MIME type is given literally; from 23 on it is looked up by
            // extension.
            if (Build.VERSION.SDK_INT < 23) {
                type = "application/vnd.android.package-archive";
            } else {
                MimeTypeMap mypmap = MimeTypeMap.getSingleton();
                type = mypmap.getMimeTypeFromExtension("apk");
            }

            Uri apkUri = IntentUtil.getUriForFile(context, file);
            intent.setDataAndType(apkUri, type);
            // The read grant lets the receiving activity open the URI from IntentUtil. NEW_TASK is
            // needed because an application Context, not an Activity, starts the activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // True means the install screen was started, not that the installation finished.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 启动应用程序
     *
     * @param packname 包名
     */
    public static void launchApp(Context context, String packname) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packname);
        // Returns without doing anything when the package has no launch intent.
        if (intent == null) return;
        context.startActivity(intent);
    }


    public static PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new PackageInfo();
    }

    public static PackageManager getPackageManager() {
        return context.getPackageManager();
    }
}
