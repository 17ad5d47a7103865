/*
 * Base activity that registers each instance with MyApplication on create and removes it on
 * finish, then runs a fixed setup sequence: the layout from getLayout(), view binding, and the
 * initData, initViews and initEvent hooks. Subclasses get helpers for navigation with bundles,
 * title bars, status bar styling, WebView and RecyclerView setup, the soft keyboard and a date
 * picker. Runtime permissions go through EasyPermissions. requestPermission stores the permission
 * array and the caller's arguments in fields. The later result callbacks read those same fields to
 * report success or failure to a single OnPermissionCallback.
 */
package com.beldenex.app.common.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.beldenex.app.AppData;
import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.utils.BundleUtil;
import com.beldenex.app.common.utils.KeyBoardUtil;
import com.beldenex.app.common.utils.TimeUtils;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.mine.model.User;
import com.beldenex.app.other.view.LoginActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity基类
 */
public class BaseActivity extends AppCompatActivity implements
        EasyPermissions.PermissionCallbacks {
    /**
     * Subclasses return either a layout resource id (Integer) or a ready View. Returning null
     * leaves the content view, the binding and all three init hooks to the subclass.
     */
    protected Object getLayout() {
        return null;
    }

    protected Activity getActivity() {
        return this;
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initViews() {
    }

    protected void initEvent() {
    }

    public static final int REQUEST_DEFAULT = 123;
    public final int REQUEST_PERMISSIONS_CODE = 1234;
    /**
     * Set to this in onCreate. The list helpers and the permission checks use it, so they need
     * onCreate to have run first.
     */
    public Activity mContext;
    /**
     * Paging state for subclasses: a fixed page size of 20 and a page counter starting at 1 that
     * nothing in this class advances.
     */
    protected final int pageSize = 20;
    protected int pageNum = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with removeActivity in finish(), so the application's list tracks
        // this activity from creation until it finishes.
        MyApplication.addActivity(BaseActivity.this);
        mContext = this;
        Object layout = getLayout();
        if (layout != null) {
            // An Integer is treated as a layout resource id and a View is set directly. Any other
            // non-null type sets no content but still runs binding and the hooks.
            if (layout instanceof Integer) {
                setContentView((int) layout);
            } else if (layout instanceof View) {
                setContentView((View) layout);
            }
            // Binding must follow setContentView so that ButterKnife finds the views. The hooks
            // then run in the order data, views, events, so initViews can use what initData
            // loaded.
            ButterKnife.bind(this);
            initData(savedInstanceState);
            initViews();
            initEvent();
        }
    }


    @Override
    public void finish() {
        //收起输入法
        KeyBoardUtil.hideInputKey(this);
        // Removed before super.finish(), so the application's activity list no longer holds this
        // instance once finishing starts.
        MyApplication.removeActivity(BaseActivity.this);
        super.finish();
    }

    /**
     * 获取传递的bundle对象
     *
     * @param name         key
     * @param defaultValue 默认值
     */
    public <T> T getBundle(String name, T defaultValue) {
        return BundleUtil.getBundle(getIntent(), name, defaultValue);
    }

    /**
     * 创建bundle
     */
    public Bundle buildBundle(Object... args) {
        return BundleUtil.buildBundle(args);
    }

    /**
     * 跳转
     *
     * @param clazz       目标activity
     * @param requestCode 请求码
     */
    public void startActivityForResult(Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(clazz, requestCode, null);
    }

    /**
     * 跳转
     */
    public void startActivityForResult(Class<? extends Activity> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // A null bundle just launches without extras; the same holds for the startActivity
        // overload below.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转
     *
     * @param clazz 目标activity
     */
    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(clazz, null);
    }

    /**
     * 跳转
     */
    public void startActivity(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 设置沉浸模式的颜色
     */
    public void setBarColor(int color) {
        // Only API 21 and above have a settable status bar colour, so older devices are left
        // unchanged. color is a colour resource id resolved through getResources(), not an ARGB
        // value. The system-bar-backgrounds flag must be set for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
        }
    }


    /**
     * Binds views for subclasses that set their own content (getLayout returning null); the
     * overloads also fill the title bar.
     */
    public void initDataBefore() {
        ButterKnife.bind(this);
    }

    public void initDataBefore(String title) {
        ButterKnife.bind(this);
        setTitleNameAndBack(title, "");
    }

    /**
     * Here the title bar is filled before binding. setTitleNameAndBack looks up views with
     * findViewById, so it does not depend on the binding order.
     */
    public void initDataBefore(String title, String tvMenu) {
        setTitleNameAndBack(title, tvMenu);
        ButterKnife.bind(this);
    }

    /**
     * Each of the back, title and menu views is optional, and a missing id is skipped. The back
     * view finishes this activity. Unlike the fragment version, an empty menu text keeps tvMenu
     * visible.
     */
    public void setTitleNameAndBack(String title, String menu) {
        View llBack = findViewById(R.id.tvBack);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        TextView tvMenu = (TextView) findViewById(R.id.tvMenu);
        if (llBack != null) {
            llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvMenu != null) {
            tvMenu.setText(menu);
        }
    }

    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Like startActivity(Class), but it takes a raw Class and cannot attach extras.
     */
    public void startTo(Class clazz) {
        startActivity(new Intent(this, clazz));
    }


    public String getUserId_2() {
        // String concatenation converts AppData's user id to text.
        return AppData.getInstance().getUserId() + "";
    }

    /**
     * Returns the login state. When logged out it also opens LoginActivity as a plain start, so no
     * result comes back to this activity.
     */
    public boolean checkLoginAndJump() {
        boolean checkLogin = checkLogin();
        if (!checkLogin) {
            startTo(LoginActivity.class);
        }

        return checkLogin;
    }

    public boolean checkLogin() {
        return AppData.getInstance().isLogin();
    }

    public User getUser_2() {
        return AppData.getInstance().getUser();
    }

    /**
     * 初始化状态栏
     */
    protected void initStatusBar() {
        //布局延伸到状态栏下，状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The layout flags let content draw under the status bar, and the transparent bar
            // colour lets that content show through; older devices are unchanged.
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }
    }

    /**
     * Only the light-status-bar bit changes: OR sets it for dark icons, AND with its complement
     * clears it, and all other visibility flags are kept. For example, 0x400 with isBlack becomes
     * 0x2400. The method makes no SDK check of its own.
     */
    @TargetApi(23)
    public void setStatusBarTextColor(Window window, boolean isBlack) {
        if (window == null) {
            return;
        }

        View decorView = window.getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (isBlack) {
            decorView.setSystemUiVisibility(vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(vis & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
    }




    /**
     * Sets up a WebView for wide-viewport pages scaled to fit, with JavaScript, zoom, DOM storage,
     * and mixed content in compatibility mode on API 21 and above, then installs a client.
     */
    protected void initWebviewSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // 设置编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 启用脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // 允许通过js脚本打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Every link the page navigates to is loaded in this same WebView, and returning true
        // tells the system the host has handled the URL.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


    /**
     * Each view gets a vertical LinearLayoutManager, and isHorizontal is only forwarded to
     * MyDividerItemDecoration. Every call adds another decoration, so calling twice on the same
     * view stacks the dividers.
     */
    public void initRecycleView(boolean isHorizontal, RecyclerView... views) {
        for (RecyclerView v : views) {
            v.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            v.addItemDecoration(new MyDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, isHorizontal));
        }
    }

    public void initRecycleViewHor(RecyclerView... views) {
        for (RecyclerView v : views) {
            v.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            v.addItemDecoration(new MyDividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, true));
        }
    }

    /**
     * Lays the views out in a grid with spans columns, using the same decoration arguments as the
     * horizontal helper.
     */
    public void initRecycleViewGrid(int spans, RecyclerView... views) {
        for (RecyclerView v : views) {
            v.setLayoutManager(new GridLayoutManager(mContext, spans));
            v.addItemDecoration(new MyDividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, true));
        }
    }

    /**
     * Hides the soft keyboard using the given view's window token, so the view must be attached to
     * a window.
     */
    public void hideInput(View view) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * showSoftInput only opens the keyboard for a view that currently has focus.
     */
    protected void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }


    /**
     * Opens a date picker and writes the chosen day into textView as yyyy-MM-dd. The type array
     * shows only year, month and day.
     */
    public void showChooseTimeDialog(final TextView textView) {
        KeyBoardUtil.hideInputKey(this);
        Calendar curCal = Calendar.getInstance();
        // Zeroing minutes and seconds gives the current hour. This calendar is both the initial
        // selection and the upper range bound, with no lower bound, so days after today cannot be
        // chosen.
        curCal.set(Calendar.MINUTE, 0);
        curCal.set(Calendar.SECOND, 0);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                textView.setText(TimeUtils.dateToString(date, "yyyy-MM-dd"));
            }

        }).setTitleText("请选择时间")
                .setDate(curCal)
                .setCancelColor(Color.parseColor("#9e9e9e"))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setSubCalSize(14)
                .setTitleBgColor(Color.WHITE)
                .setTitleSize(15)
                .setContentTextSize(17)
                .setRangDate(null, curCal)
                .setTitleColor(Color.parseColor("#4a4a4a"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }

    /**
     * Reports RESULT_OK with an empty intent, so the caller's onActivityResult gets non-null data
     * that carries no extras.
     */
    public void setDefaultResult() {
        setResult(RESULT_OK, new Intent());
    }

    //-----------------------------申请权限------------------------------

    public boolean isShouldRequestPermissions() {
        // Runtime permissions exist from API 23; below that, permissions are granted at install.
        return Build.VERSION.SDK_INT >= 23;
    }

    /**
     * Set through setOnPermissionCallback. While it is null, every permission outcome is dropped
     * silently.
     */
    private OnPermissionCallback onPermissionCallback;
    /**
     * The last request's permissions and caller arguments, kept for onActivityResult and the
     * EasyPermissions callbacks.
     */
    private String[] permission;
    private Object[] objects;

    /**
     * 请求权限
     */
    @AfterPermissionGranted(1234)
    public void requestPermission(String[] permission, Object... objects) {
        // Stored first so the asynchronous result callbacks report on this request; each new
        // request overwrites the previous one.
        this.permission = permission;
        this.objects = objects;
        // If everything is already granted, the callback fires synchronously. Otherwise
        // EasyPermissions shows the rationale text and asks with REQUEST_PERMISSIONS_CODE, and the
        // answer arrives through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(mContext, permission)) {
            if (onPermissionCallback != null) onPermissionCallback.onRequestSuccess(objects);
        } else {
            EasyPermissions.requestPermissions(this,
                    "您已经拒绝过我们申请授权，请您同意授权，否则功能无法正常使用！", REQUEST_PERMISSIONS_CODE, permission);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first lets FragmentActivity pass results on to its fragments before the
        // permission check below.
        super.onActivityResult(requestCode, resultCode, data);
        // 从系统设置页返回后重新请求权限
        if (requestCode == 16061) {
            // The stored objects are passed again, so the callbacks that follow keep them.
            requestPermission(permission, objects);
        }

    }

    /**
     * 权限请求回调
     */
    public interface OnPermissionCallback {

        /**
         * Receives the same objects array that was passed to requestPermission, unchanged.
         */
        void onRequestSuccess(Object... objects);

        /**
         * Called whenever at least one permission was refused, with the stored arguments.
         */
        void onRequestFail(Object... objects);
    }

    /**
     * 权限请求回调
     */
    public void setOnPermissionCallback(OnPermissionCallback onPermissionCallback) {
        // Must be set before requestPermission, because an already-granted request reports at
        // once.
        this.onPermissionCallback = onPermissionCallback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // EasyPermissions sorts the results into granted and denied lists and calls
            // onPermissionsGranted and/or onPermissionsDenied on this activity. Any exception it
            // throws is printed and swallowed.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e("onPermissionsGranted", perms.size() + "");
        // A partial grant also calls onPermissionsDenied, so success is reported only when every
        // stored permission is now held.
        if (onPermissionCallback != null && EasyPermissions.hasPermissions(mContext, permission))
            onPermissionCallback.onRequestSuccess(objects);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.e("onPermissionsGranted", "requestCode" + perms.size());
        // Reports failure with the stored arguments, even when some of the requested permissions
        // were granted.
        if (onPermissionCallback != null) onPermissionCallback.onRequestFail(objects);
    }

    @Override
    public void onStart() {
        super.onStart();
        initDebug();
    }

    private void initDebug() {
    }

}
