/*
 * Hosts a web page in a WebView with a title bar, progress bar and popup menu, and answers the
 * page's requests with native dialogs, file and camera pickers and other apps. initData reads the
 * url and an optional fixed title from the intent, initViews configures the WebView and installs
 * the two client classes, and initEvent loads the url. The clients forward each callback to an
 * overridable method of the activity, so subclasses change behaviour by overriding those. A file
 * request stores the page's callback and a request code in shared fields, and whichever of
 * onActivityResult, onFailed or a cancelled dialog comes next answers and clears it.
 */
package com.beldenex.app.common.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ClipUtil;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.utils.PermissionUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.ToastUtil;

import java.util.List;

/**
 * Implements PermissionListener so camera permission results requested in popSelect come back to
 * onSucceed and onFailed.
 */
public class H5Activity extends BaseActivity implements PermissionUtil.PermissionListener {
    @Bind(R.id.fl_top)
    protected FrameLayout flTop;
    @Bind(R.id.pb_downloading)
    ProgressBar progressBar;
    @Bind(R.id.tv_title)
    protected TextView titleview;
    @Bind(R.id.iv_back)
    protected ImageView ivBack;
    @Bind(R.id.iv_more)
    protected ImageView ivMore;
    @Bind(R.id.tvMenu)
    protected TextView tvMenu;
    @Bind(R.id.webview)
    public WebView webView;
    @Bind(R.id.v_bar)
    View vBar;

    /**
     * Page loaded when the intent carries no url extra; the menu's open and copy items act on this
     * field, not on currenUrl.
     */
    protected String url = "https://sj.qq.com/myapp/detail.htm?apkName=com.beldenex.app";
    /**
     * Updated by shouldOverrideUrlLoading to each http link the page follows.
     */
    protected String currenUrl;//当前地址
    /**
     * When true, titles from onReceivedTitle no longer replace the one set by setFinalTitle.
     */
    private boolean finalTitle;

    /**
     * Pending callback of the openFileChooser path; non-null means the page awaits an answer, and
     * it is cleared once answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    public static final int FILECHOOSER_RESULTCODE = 5173;
    /**
     * Pending callback of the onShowFileChooser path, which takes an array of Uris and is cleared
     * the same way.
     */
    private ValueCallback<Uri[]> mUploadMessage5;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
    /**
     * REQUESTCODE_CAMERA and REQUESTCODE_CAMERA2 tell onSucceed whether the granted permissions
     * were for a photo or for a video.
     */
    private final int REQUESTCODE_CAMERA = 5201;
    private final int REQUESTCODE_CAMERA2 = 5202;
    /**
     * Request code of the chooser path in progress; popSelect and onSucceed reuse it so the picked
     * result reaches the matching branch of onActivityResult.
     */
    private int nowResultCode;

    @Override
    protected Object getLayout() {
        return R.layout.activity_h5;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // A present url extra sets both url and currenUrl; a missing one keeps the default.
            if (intent.getStringExtra("url") != null)
                currenUrl = url = intent.getStringExtra("url");
            // setFinalTitle writes to titleview, so views must already be bound when initData
            // runs.
            if (intent.getStringExtra("title") != null)
                setFinalTitle(intent.getStringExtra("title"));
        }
    }

    protected void addStatusbarHeight() {
        vBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        // The back icon goes through onBackPressed, so it steps back through page history before
        // closing.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBlockNetworkImage(false);
        // Mixed content mode exists only from API 21; compatibility mode lets an https page load
        // some http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    protected void initEvent() {
        // The clients installed in initViews must be in place before this load, or the first
        // page's callbacks are missed.
        Log.i("WebView.loadUrl", url);
        webView.loadUrl(url);
    }

    protected void setFinalTitle(String title) {
        titleview.setText(title);
        finalTitle = true;
    }

    /**
     * Hook for subclasses: return true to claim a popup item, which skips the built-in open, copy
     * and refresh handling.
     */
    protected boolean menuClick(int itemid) {
        return false;
    }

    /**
     * Menu resource inflated into the popup; a subclass supplying its own keeps the built-in
     * handling only for items with the same ids.
     */
    protected int menuid() {
        return R.menu.h5menu;
    }

    /**
     * Receives each loadJs result on API 19 and later, together with the script that produced it;
     * does nothing here.
     */
    public void valueCallback(String code, String value) {

    }

    protected void loadJs(final String code) {
        Log.e("WebView.loadJs", code);

        // WebView calls must run on the UI thread, so posting here lets loadJs be called from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= 19) {
                    webView.evaluateJavascript(code, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            valueCallback(code, value);
                        }
                    });
                } else {
                    // Before API 19 there is no evaluateJavascript; the code is handed to loadUrl
                    // and valueCallback is never called.
                    webView.loadUrl(code);
                }
            }
        });
    }

    /**
     * Forwards page events to the activity's public methods, so subclasses override those rather
     * than this class; only the file chooser methods work here, on the activity's pending-callback
     * fields.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            new AlertDialog.Builder(H5Activity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            H5Activity.this.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(final WebView view, final String title) {
            H5Activity.this.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            H5Activity.this.onReceivedIcon(view, icon);
        }

        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return H5Activity.this.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return H5Activity.this.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return H5Activity.this.onJsPrompt(view, url, message, defaultValue, result);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "*/*");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooser(uploadMsg, acceptType, null);
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            nowResultCode = FILECHOOSER_RESULTCODE;
            try {
                // Image or video types open the photo/video dialog instead, and the callback stays
                // pending until that path answers it.
                if (chooseForType(acceptType)) return;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType(acceptType);
                // The result returns under FILECHOOSER_RESULTCODE and is routed to mUploadMessage
                // in onActivityResult.
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            } catch (ActivityNotFoundException e) {
                // With no app to pick a file, the callback is answered with null at once so the
                // page is not left waiting.
                e.printStackTrace();
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }

        // For Android 5.0+
        @TargetApi(21)
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Example: an input accepting images yields an image type, so chooseForType opens the
            // dialog and true is returned, promising a later answer on mUploadMessage5; when
            // createIntent gives null, the first accept type decides instead.
            nowResultCode = FILECHOOSER_RESULTCODE_FOR_ANDROID_5;
            mUploadMessage5 = filePathCallback;
            try {
                Intent intent = fileChooserParams.createIntent();
                if (chooseForType(intent == null ? fileChooserParams.getAcceptTypes()[0] : intent.getType())) {
                    return true;
                }
                // With no intent and no media type, returning false hands the request back to
                // WebView.
                if (intent == null) return false;
                startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                return true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                mUploadMessage5.onReceiveValue(null);
                mUploadMessage5 = null;
                return false;
            }
        }
    }

    /**
     * Builds a new popup on every tap from menuid(), and menuClick sees each chosen item before
     * the built-in handling.
     */
    @OnClick(R.id.iv_more)
    public void moreClick(final View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        MenuInflater dd = popupMenu.getMenuInflater();
        dd.inflate(menuid(), popupMenu.getMenu());
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (menuClick(item.getItemId())) return true;
                if (item.getItemId() == R.id.open) {
                    // url is checked before being handed to another app; a failing check only
                    // shows a toast.
                    if (!StringUtil.isURL(url)) {
                        ToastUtil.showToast("不是一个网址");
                        return true;
                    }
                    // A VIEW intent with url as data lets the system pick any app that handles
                    // that URI.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                }
                if (item.getItemId() == R.id.copy) {
                    ClipUtil.copyText(url);
                    ToastUtil.showToast("已复制");
                }
                if (item.getItemId() == R.id.refresh) {
                    webView.reload();
                }
                // Every item counts as handled, including ids the activity does not know.
                return true;
            }
        });
    }

    @TargetApi(21)
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The legacy path receives a Uri only when the result is RESULT_OK and carries data;
        // otherwise it gets null, which still releases the page's chooser.
        Uri uri = (intent != null && resultCode == RESULT_OK) ? intent.getData() : null;
        if (uri != null) {
            final Uri[] results = new Uri[]{uri};
        }
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // The null checks make a duplicate or stray result with these codes a no-op.
            if (null == mUploadMessage) return;
            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessage5) return;
            // parseResult turns the result code and intent into the Uri array the page expects, or
            // null when nothing was picked.
            mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            mUploadMessage5 = null;
        }
    }

    /**
     * Returns true only after opening the photo/video dialog; null or other types return false so
     * callers fall back to a plain chooser. Example: "video/mp4" starts with video, so
     * popSelect(1) runs.
     */
    private boolean chooseForType(String acceptType) {
        if (acceptType == null) return false;
        if (acceptType.startsWith("image")) {
            popSelect(0);
            return true;
        }
        if (acceptType.startsWith("video")) {
            popSelect(1);
            return true;
        }
        return false;
    }

    private void popSelect(final int type) {
        // Type 0 offers taking a photo and type 1 recording a video as the first item; the second
        // item picks from the media store.
        String list[] = {(type == 0 ? "拍照" : "录像"), "从相册中选择"};
        new AlertDialog.Builder(this)
                .setItems(list, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 first asks for the camera permission, plus audio for video, and
                        // capture starts in onSucceed once it is granted.
                        if (which == 0) {
                            if (type == 0) {
                                PermissionUtil.requestPermission(H5Activity.this, REQUESTCODE_CAMERA, H5Activity.this,
                                        Manifest.permission.CAMERA);
                            } else {
                                PermissionUtil.requestPermission(H5Activity.this, REQUESTCODE_CAMERA2, H5Activity.this,
                                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
                            }
                        } else {
                            Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                            // Both image and video picks query the MediaStore.Images external URI;
                            // only the MIME type differs.
                            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, type == 0 ? "image/*" : "video/*");
                            // Using nowResultCode as the request code routes the pick to the
                            // chooser branch that opened this dialog.
                            startActivityForResult(pickIntent, nowResultCode);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling must answer the callback, or the page's file input stays
                        // waiting.
                        answerUploadWithNothing();
                    }
                })
                .setCancelable(true)
                .show();
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        // Capture starts with nowResultCode as its request code, so the output returns to the
        // pending chooser callback; the permission request code picks photo or video.
        if (requestCode == REQUESTCODE_CAMERA) {
            IntentUtil.startActionImage(this, null, nowResultCode);
        }
        if (requestCode == REQUESTCODE_CAMERA2) {
            IntentUtil.startActionVideo(this, null, nowResultCode);
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // A denied permission answers the page with no file.
        answerUploadWithNothing();
    }

    /** Answers the page's pending file chooser with no file, so that it can open again. */
    private void answerUploadWithNothing() {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
        if (mUploadMessage5 != null) {
            mUploadMessage5.onReceiveValue(null);
            mUploadMessage5 = null;
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
        // newProgress runs from 0 to 100.
        progressBar.setProgress(newProgress);
        //加载完毕进度条消失
        if (newProgress == 100) {
            // On reaching 100 the bar fades out and is hidden; any lower value, as when a new page
            // starts, shows it again.
            Animation animation = AnimationUtils.loadAnimation(H5Activity.this, android.R.anim.fade_out);
            progressBar.setAnimation(animation);

            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void onReceivedTitle(WebView view, String title) {
        // Page titles fill the bar only until setFinalTitle fixes one.
        if (!finalTitle)
            titleview.setText(title);
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
    }

    /**
     * Shows the alert text in a dialog that closes only through OK, which confirms the result so
     * the page's script resumes; returning true keeps WebView from showing its own.
     */
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        android.support.v7.app.AlertDialog.Builder b = new android.support.v7.app.AlertDialog.Builder(H5Activity.this);
        b.setTitle("Alert");
        b.setMessage(message);
        b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        b.setCancelable(false);
        b.create().show();
        return true;
    }

    /**
     * Returning false leaves confirm and prompt dialogs to WebView's default handling.
     */
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    /**
     * Decides link handling: http and https links stay in this WebView and update currenUrl; any
     * other scheme is sent to an app through a VIEW intent.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.e("WebView.Loading", url);
        try {
            if (url.startsWith("http")) {
                currenUrl = url;
                return false;//返回false表示此url默认由系统处理
            } else {//加载的url如果是第三方(非http?)开头   如：alipays://
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return true;//返回true，则表示返回true时系统不处理该URL
            }
        } catch (Exception e) {
            // When no app takes the scheme, known payment and map schemes get a toast asking the
            // user to install the app and are consumed; any other scheme falls through to false,
            // leaving it to WebView.
            e.printStackTrace();
            if (url.startsWith("weixin://wap/pay?")) {// 微信支付
                Toast.makeText(this, "请安装微信客户端", Toast.LENGTH_LONG).show();
                return true;
            } else if (url.startsWith("alipays://platformapi")) {// 支付宝支付
                Toast.makeText(this, "请安装支付宝客户端", Toast.LENGTH_LONG).show();
                return true;
            } else if (url.startsWith("androidamap")) {// 高德地图
                Toast.makeText(this, "请安装高德地图客户端", Toast.LENGTH_LONG).show();
                return true;
            } else if (url.startsWith("baidumap")) {// 百度地图
                Toast.makeText(this, "请安装百度地图客户端", Toast.LENGTH_LONG).show();
                return true;
            } else if (url.startsWith("qqmap")) {// 腾讯地图
                Toast.makeText(this, "请安装腾讯地图客户端", Toast.LENGTH_LONG).show();
                return true;
            }
        }
        return false;
    }

    public void onPageFinished(WebView view, String url) {
        webView.removeJavascriptInterface("searchBoxJavaBredge_");
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            return H5Activity.this.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            H5Activity.this.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {
            H5Activity.this.onPageFinished(view, url);
        }

        /**
         * This overload does nothing, so only the older onReceivedError overload reaches the
         * activity's method.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            H5Activity.this.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history before leaving the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy; no call on webView may follow.
        webView.destroy();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
