/*
 * Requests runtime permissions and delivers the outcome to a PermissionListener. requestPermission
 * answers at once when everything is already granted or the OS has no runtime permissions.
 * Otherwise it adds a headless RequestFragment to the Activity, which asks the system in onCreate
 * and receives onRequestPermissionsResult. The fragment holds the listener, code and permissions
 * in plain fields and removes itself once the result arrives.
 */
package com.beldenex.app.common.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限申请: 结果经一个不可见的Fragment回到PermissionListener
 */
public class PermissionUtil {

    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    public static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private static final int DEFAULT_CODE = 4321;

    public interface PermissionListener {
        void onSucceed(int requestCode, List<String> grantPermissions);

        void onFailed(int requestCode, List<String> deniedPermissions);
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Activity activity, PermissionListener listener, String... permissions) {
        requestPermission(activity, DEFAULT_CODE, listener, permissions);
    }

    public static void requestPermission(Activity activity, int requestCode, PermissionListener listener, String... permissions) {
        if (activity == null || listener == null) return;
        // Below API 23 permissions are granted at install time, so success is reported without
        // asking.
        if (hasPermission(activity, permissions) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onSucceed(requestCode, Arrays.asList(permissions));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.requestCode = requestCode;
        fragment.permissions = permissions;
        FragmentManager fm = activity.getFragmentManager();
        // The tag includes the request code, so fragments for different codes carry different
        // tags. commitAllowingStateLoss lets the add go through even after the Activity has saved
        // its state.
        fm.beginTransaction().add(fragment, "PermissionUtil" + requestCode).commitAllowingStateLoss();
    }

    /**
     * 发起申请并接收结果, 收到后移除自己
     */
    public static class RequestFragment extends Fragment {
        PermissionListener listener;
        int requestCode;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fields are never saved, so permissions is null when the system rather than
            // requestPermission recreated the fragment. Such a fragment removes itself without
            // asking.
            if (permissions == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] perms, int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // grantResults runs parallel to perms, so index i gives the outcome for perms[i].
            for (int i = 0; i < perms.length; i++) {
                (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(perms[i]);
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (listener == null) return;
            // Success needs every returned permission granted. An empty result goes to onFailed
            // with an empty denied list.
            if (denied.isEmpty() && !granted.isEmpty()) {
                listener.onSucceed(requestCode, granted);
            } else {
                listener.onFailed(requestCode, denied);
            }
        }
    }
}
