/*
 * Catches uncaught exceptions for the whole process. init installs the single instance as the
 * default handler and keeps the handler that was installed before. On a crash it shows a short
 * toast from a helper thread, writes a log file into Constains.crashPath and closes all
 * activities. The log holds a timestamp, app and device details and the stack trace. After a pause
 * the process is killed, and the crash is passed to the earlier handler only when this handling
 * reports failure.
 */
package com.beldenex.app.common.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.widget.Toast;

import com.beldenex.app.MyApplication;
import com.beldenex.app.common.constains.Constains;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 应用异常捕捉管理器，保存异常信息等
 */
public class CrashManager implements Thread.UncaughtExceptionHandler {
    /**
     * Handler that was the default before this one; crashes reach it only when handleException
     * returns false.
     */
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
    /**
     * Single instance built by init; later calls return it without installing a handler again.
     */
    private static CrashManager crashManager;
    private Context context;

    private CrashManager(Context context) {
        uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        // The application context is kept so the handler never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public static CrashManager init(Application context) {
        if (crashManager == null) {
            crashManager = new CrashManager(context);
        }
        return crashManager;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        e.printStackTrace();
        // Delegation needs both a failed handling and an earlier handler; every other case,
        // including failure with no earlier handler, kills the process here.
        if (!handleException(e, true) && uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(t, e);
        } else {
            try {
                // The pause leaves the toast thread time to display before the process ends.
                Thread.sleep(2333);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * 自定义异常处理:收集错误信息等操作均在此完成
     *
     * @return true:如果处理了该异常信息;否则返回false.
     */
    public boolean handleException(Throwable ex, boolean flag) {
        // Returns true whenever the dump throws nothing, even when storage is not mounted and no
        // file is written; flag only decides whether the toast appears.
        if (ex == null) {
            return false;
        }
        if (flag) {
            // Toast needs a thread with a prepared Looper, so a fresh thread runs its own loop;
            // Looper.loop does not return, so this thread lives until the process is killed.
            new Thread() {
                @Override
                public void run() {
                    Looper.prepare();
                    Toast.makeText(context, "程序开了个小差", Toast.LENGTH_SHORT).show();
                    Looper.loop();
                }
            }.start();
        }
        try {
            dumpExecptionToSdCard(ex);
            MyApplication.finishAllActivity();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * dump异常日志到手机存储卡上
     */
    private void dumpExecptionToSdCard(Throwable ex) throws IOException {
        // Without mounted external storage nothing is written and the method returns normally.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return;
        }
        File dir = new File(Constains.crashPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The same formatted time is both the first line of the log and the file name, giving
        // "<time>.txt".
        SimpleDateFormat DateFormad = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String date = DateFormad.format(new Date());
        File logFile = new File(dir, date + ".txt");
        FileWriter fw = new FileWriter(logFile);
        PrintWriter printWriter = new PrintWriter(new BufferedWriter((fw)));
        // 添加打印时间
        printWriter.println(date);
        // 添加Android版本号、机型及位数等信息
        try {
            // A failed lookup of the app's own package only skips the device block; the stack
            // trace is still written.
            dumpPhoneInfo(printWriter);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        printWriter.println();
        ex.printStackTrace(printWriter);
        // 关闭流
        printWriter.close();
        uploadExceptionToServer(logFile);
    }

    private void uploadExceptionToServer(File file) {
    }

    /**
     * Writes four "Label:value" lines, e.g. "App Version:" followed by versionName, "_" and
     * versionCode.
     */
    private void dumpPhoneInfo(PrintWriter pw) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                PackageManager.GET_ACTIVITIES);
        // APP版本
        pw.print("App Version:");
        pw.print(packageInfo.versionName);
        pw.print("_");
        pw.println(packageInfo.versionCode);

        // Android版本号
        pw.print("Android OS Version:");
        pw.print(Build.VERSION.RELEASE);
        pw.print("_");
        pw.println(Build.VERSION.SDK_INT);

        // 手机制造商
        pw.print("Vendor:");
        pw.println(Build.MANUFACTURER + "_" + Build.MODEL);

        // CPU架构
        pw.print("CPU ABI:");
        // SUPPORTED_ABIS exists from Lollipop on; older releases only expose the single CPU_ABI
        // value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pw.println(arr2str(Build.SUPPORTED_ABIS));
        } else {
            pw.println(Build.CPU_ABI);
        }
    }

    /**
     * Each entry is followed by a space, so {"a","b"} gives "a b " and null or an empty array
     * gives "".
     */
    private String arr2str(String[] arr) {
        String str = "";
        if (arr != null) {
            for (String s : arr) {
                str += s + " ";
            }
        }
        return str;
    }
}
