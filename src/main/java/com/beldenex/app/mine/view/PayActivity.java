/*
 * Hosts a payment web page and hands its payment links to WeChat or Alipay. start launches it for
 * a result with the page url. initView configures the WebView, exposes this activity to page
 * scripts, and loads the url with the user's token header. shouldOverrideUrlLoading routes each
 * navigation by prefix: app-scheme links go to the wallet apps or their SDKs, and http links pass
 * through Alipay's H5 interceptor. Outcomes arrive either from page scripts or as a
 * NOTICE_PAY_RESULT notice, which onNotice turns into closing the flow or a toast.
 */
package com.beldenex.app.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.beldenex.app.AppData;
import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.common.utils.AppUtil;
import com.beldenex.app.common.utils.LogUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付界面
 */
public class PayActivity extends BaseActivity implements NoticeManager.Notice {
    @Bind(R.id.wvPay)
    WebView wvPay;
    @Bind(R.id.pbProgress)
    ProgressBar pbProgress;
    @Bind(R.id.tvBack)
    View tvBack;
    /**
     * Page url from the launch intent, already carrying the version parameter; laodUrl reloads it
     * on every back navigation.
     */
    String url;

    /**
     * context is cast to FragmentActivity, so it must be one, and the result comes back under
     * request code 123. The version is appended with an ampersand, which assumes url already has a
     * query part: "?id=5" becomes "?id=5&version=" plus the version name.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("url", url+"&version="+ AppUtil.getVersionName());
        LogUtil.i("PayActivity", url);
        ((FragmentActivity) context).startActivityForResult(intent,123);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        initView();
        // Registering for the notice lets an SDK result posted from another thread close this
        // screen.
        NoticeManager.registerNotice(this, "NOTICE_PAY_RESULT");
    }

    @SuppressLint("JavascriptInterface")
    private void initView() {
        String name = getIntent().getStringExtra("name");
        // The title falls back to a pay label when no name extra is given.
        if (TextUtils.isEmpty(name)) {
            name = "支付";
        }
        url = getIntent().getStringExtra("url");
        initDataBefore(name);
        initWebviewSettings(wvPay);

        WebSettings ws = wvPay.getSettings();
        ws. setUseWideViewPort(true);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(false);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setDomStorageEnabled(true);
        // Page scripts reach the @JavascriptInterface methods below as window.android; for
        // example, calling paySuccessCallback closes the screen.
        wvPay.addJavascriptInterface(this, "android");
        wvPay.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress below 100 shows the bar at that value, and 100 hides it.
                if (newProgress >= 100) {
                    pbProgress.setVisibility(View.GONE);
                } else {
                    pbProgress.setVisibility(View.VISIBLE);
                    pbProgress.setProgress(newProgress);
                }
            }

            // Returning true takes over the page alert. A non-cancelable dialog stays up until OK
            // confirms the JsResult, which lets the page script continue.
            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(PayActivity.this);

                builder.setTitle("温馨提示");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                result.confirm();
                            }
                        });

                builder.setCancelable(false);
                builder.show();

                return true;
            }
        });
        wvPay.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Delegates to the public method, so the same routing applies to every link the
                // page follows.
                return PayActivity.this.shouldOverrideUrlLoading(view, url);
            }
        });
        wvPay.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is handled only on ACTION_DOWN and consumed. With history, the start url is
                // reloaded rather than stepping back one page.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (wvPay.canGoBack()) {
                            laodUrl();
                        } else {
                            finish();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wvPay.canGoBack()) {
                    laodUrl();
                } else {
                    finish();
                }
            }
        });
        laodUrl();
    }

    @SuppressLint("LongLogTag")
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        Log.i("PayActivity", "shouldOverrideUrlLoading:" + url);
        // The checkout url is reloaded with a Referer header added, and the navigation is consumed
        // so the load without the header does not go ahead.
        if (url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb")) {
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("Referer", "http://app.example");
            view.loadUrl(url, extraHeaders);
            return true;
        }
        // This screen closes after handing the link to WeChat. If no app handles it, startActivity
        // throws; the catch shows a toast and returns false, letting the WebView try the url
        // itself.
        if (url.startsWith("weixin://wap/pay?")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show("请安装微信客户端");
                return false;
            }

            return true;
        } else if (url.startsWith("weixin://app/pay?")) {
            // Errors in wxPay, such as a missing or malformed payinfo, are caught the same way.
            try {
                wxPay(url);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show("微信支付出错");
                return false;
            }
            return true;
        } else if (url.startsWith("alipays://platformapi/startapp")) {
            // Launching the Alipay app is treated as the end of this flow. Task 19 is scheduled
            // and both this screen and BillPayDetailActivity2 close, as on a success notice.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                TASKPOST.scheduleTask(19);
                finish();
                MyApplication.finishActivity(BillPayDetailActivity2.class);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show("请安装支付宝客户端");
                return false;
            }

            return true;
        } else if (url.startsWith("alipays://app/pay?")) {
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
            // reaches onNotice as 0 when resultStatus is the string 9000, and as 1 for anything
            // else, including null.
            Uri uri = Uri.parse(url);
            String payInfo = uri.getQueryParameter("payinfo");
            final String finalPayParam = payInfo;
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayActivity.this);
                    Map<String, String> result = alipay.payV2(finalPayParam, true);
                    Log.i("msp", result.toString());
                    int res;
                    if (!"9000".equals(result.get("resultStatus"))) {
                        res = 1;//支付失败
                    } else {
                        res = 0; //支付成功
                    }
                    NoticeManager.sendNotice("NOTICE_PAY_RESULT", res);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            return true;
        } else if (!url.startsWith("http")) {
            // Any other non-http scheme goes to whatever app claims it; a failure returns false
            // without a toast.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            return true;
        } else {
            PayTask alipay = new PayTask(this);
            // The SDK decides whether url is an Alipay H5 payment. If it is, the SDK handles it
            // and calls onPayResult, which loads the return url on the UI thread and posts the
            // same 0 or 1 result as the app branch.
            boolean isIntercepted = alipay.payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    Log.i("onPayResult", result.getResultCode());
                    // 支付结果返回
                    final String url = result.getReturnUrl();
                    if (!TextUtils.isEmpty(url)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.loadUrl(url);
                            }
                        });
                    }
                    int res;
                    if (!"9000".equals(result.getResultCode())) {
                        res = 1;
                    } else {
                        res = 0;
                    }
                    NoticeManager.sendNotice("NOTICE_PAY_RESULT", res);
                }
            });
            Log.i("onPayResult", "payInterceptorWithUrl:" + isIntercepted);
            // Both outcomes return true; a url that is not intercepted is loaded explicitly
            // instead.
            if (!isIntercepted) {
                view.loadUrl(url);
                return true;
            } else {
                return true;
            }
        }
    }

    private void wxPay(String url) {
        Uri uri = Uri.parse(url);
        String payInfo = uri.getQueryParameter("payinfo");
        // The payinfo query parameter holds a JSON object whose fields fill the PayReq one to one,
        // and the API is created with the appid from that same object.
        JSONObject jsonObject = JSON.parseObject(payInfo);
        String appid = jsonObject.getString("appid");
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, appid);
        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = jsonObject.getString("partnerid");
        request.prepayId = jsonObject.getString("prepayid");
        request.nonceStr = jsonObject.getString("noncestr");
        request.timeStamp = jsonObject.getString("timestamp");
        request.packageValue = jsonObject.getString("package");
        request.sign = jsonObject.getString("sign");
        wxApi.sendReq(request);
    }

    /**
     * Sends the current token as x-token with the load and clears history 1000 ms later, once the
     * new load has started. canGoBack then turns false, so the next back press closes the screen.
     */
    private void laodUrl() {
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("x-token", AppData.getInstance().getToken());
        wvPay.loadUrl(url, extraHeaders);
        wvPay.postDelayed(new Runnable() {
                @Override
                public void run() {
                    wvPay.clearHistory();
                }
            }, 1000
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        wvPay.resumeTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup)wvPay.getParent()).removeView(wvPay);
        // The WebView is detached from its parent before destroy, and clearing wvPay means nothing
        // may touch it afterwards.
        wvPay.destroy();
        wvPay = null;
    }

    @JavascriptInterface
    public void payType(int type){
    }
    @JavascriptInterface
    public void paySuccessCallback(){
        // Sets the result that start's caller receives, then closes.
        setDefaultResult();
        finish();

    }
    @JavascriptInterface
    public void payFailCallback(){

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeats the WebView key listener's back handling for back presses that reach the
        // activity.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (wvPay.canGoBack()) {
                    laodUrl();
                } else {
                    finish();
                }
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onNotice(String key, Object value) {
        Log.i("onNotice", key + ":" + value);
        // The value is compared in its string form, so an Integer 0 from the pay threads matches
        // case 0. Values other than 0, 1 and 2 are ignored.
        switch (String.valueOf(value)) {
            case "0"://支付成功
                // Success schedules task 19 and also closes BillPayDetailActivity2, so the user
                // leaves the whole payment flow.
                TASKPOST.scheduleTask(19);
                finish();
                MyApplication.finishActivity(BillPayDetailActivity2.class);
                break;
            case "1"://支付失败
                ToastUtil.show("支付失败");
                break;
            case "2"://手动关闭
                ToastUtil.show("支付取消");
                break;
        }
    }
}
