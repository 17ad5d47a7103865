/*
 * Takes an order id and amount from the launching intent and asks the server which payment channel
 * applies. It then pays either through the native Alipay or WeChat SDKs (channel 0) or through a
 * web page or WeChat mini program (channels 1 and 2). Results from every path become a
 * "NOTICE_PAY_RESULT" notice with code 0, 1 or 2, which onNotice turns into a success screen, a
 * toast, or closing the page. The notice must be registered in initEvent before any payment
 * starts, and removed in onDestroy. jumpFlag links leaving for an external app with the success
 * notice sent on return.
 */
package com.beldenex.app.mine.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.beldenex.app.AppData;
import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.ProgressDialog;
import com.beldenex.app.homepage.view.YqhH5Activity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.pellera.lib.pay.PAY_TYPE;
import org.pellera.lib.pay.PayAPI;
import org.pellera.lib.pay.PayCallback;
import org.pellera.lib.pay.PayInfo;
import org.pellera.lib.pay.ali.AliPayInfo;
import org.pellera.lib.pay.wx.WXPayInfo;
import org.song.http.QSHttp;
import org.song.http.framework.HttpException;
import org.song.http.framework.RequestParams;

/**
 * 支付界面
 */
public class PayPageActivity extends BaseActivity implements NoticeManager.Notice {
    /**
     * payMoney holds the amount in hundredths: bill payments (type 6) are converted from a decimal
     * string, and other orders arrive already in that unit. payChannel stays 0 until the server
     * answers getPayType.
     */
    int id, payMoney, orderType, payChannel, sysType;
    /**
     * Every string extra from an H5 launch, forwarded as-is to the rent-bill endpoints and to the
     * mini program path.
     */
    Map<String, String> h5Param = new HashMap<>();
    boolean flag;//内嵌微信小程序支付控制变量

    /**
     * Native entry point: puts int extras under underscore keys and never under "id", so initData
     * takes its else branch.
     */
    public static void start(Activity activity, int id, int payMoney, int orderType) {
        Intent intent = new Intent(activity, PayPageActivity.class);
        intent.putExtra("_id", id);
        intent.putExtra("_payMoney", payMoney);
        intent.putExtra("_type", orderType);
        activity.startActivity(intent);
    }

    @Bind(R.id.rbZhiFuBao)
    RadioButton rbZhiFuBao;
    @Bind(R.id.rbWeiXin)
    RadioButton rbWeiXin;
    @Bind(R.id.tvCost)
    TextView tvCost;
    @Bind(R.id.wvPay)
    WebView wvPay;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Sent to getPayType so the server can choose the channel; it falls back to the signed-in
     * user's region when the intent has none.
     */
    String parkRegionName;

    @Override
    protected Object getLayout() {
        return R.layout.activity_paypage;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // An "id" extra marks a launch from a web page, where every value arrives as a string and
        // must be parsed.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("id")) {
            orderType = StringUtil.string2int(getBundle("type", "0"));
            id = StringUtil.string2int(getBundle("id", "0"));
            sysType = StringUtil.string2int(getBundle("sysType","1"));
            String payMoney_tmp = getBundle("payMoney", "0");
            // The decimal amount is scaled to hundredths and rounded: "12.345" gives 1234.5, which
            // rounds to 1235, and "0.1" gives 10.000000000000002, which rounds to 10.
            if (orderType == 6)/*账单支付*/
                payMoney = (int) Math.round(StringUtil.string2double(getBundle("payMoney", "0")) * 100);
            else
                payMoney = StringUtil.string2int(payMoney_tmp);
            // All extras are copied as request parameters; the two platform-specific keys are then
            // removed so they are not sent.
            for (String key : getIntent().getExtras().keySet()) {
                h5Param.put(key, getIntent().getExtras().getString(key));
            }
            h5Param.remove("customAndroid");
            h5Param.remove("customios");
        } else {
            // Default -1 for the type means no branch below treats the order as a bill payment (6)
            // or shows the invoice checkbox.
            id = getBundle("_id", 0);
            payMoney = getBundle("_payMoney", 0);
            orderType = getBundle("_type", -1);
        }
        parkRegionName = getBundle("parkRegionName", AppData.getInstance().getUser().parkRegionName);
    }

    @Override
    protected void initViews() {
        SystemBarUtil.setTranslucentStatus(this, R.id.rlTitle);
        initDataBefore("支付");
        tvCost.setText(StringUtil.formatPrice(payMoney));
        // The checkbox is only shown for order types 0 and 1; its state is later sent as "faPiao".
        checkbox.setVisibility((orderType == 0 | orderType == 1) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initEvent() {
        // Registered before the request so results from any later payment path reach onNotice.
        NoticeManager.registerNotice(this, "NOTICE_PAY_RESULT");
        QSHttp.post("/app/parkService/orderPayProcess/getPayType")
                .param("type", orderType)
                .param("parkRegionName", parkRegionName)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String result) {
                        // Channel 0 means native SDK payment, and 1 or 2 mean the web flow, which
                        // needs the WebView configured first. On failure, or before the reply
                        // arrives, payChannel is still 0, so tapping pay takes the native path.
                        payChannel = StringUtil.string2int(result);
                        if (payChannel == 1 || payChannel == 2) initWebView();
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        error.show();
                    }
                });
    }

    @OnClick({R.id.llZhifubao, R.id.llWeiXin, R.id.btnPay})
    void onClick(View v) {
        // Both radio buttons are set explicitly so exactly one stays checked; the pay methods only
        // read rbWeiXin.
        switch (v.getId()) {
            case R.id.llZhifubao:
                rbZhiFuBao.setChecked(true);
                rbWeiXin.setChecked(false);
                break;
            case R.id.llWeiXin:
                rbZhiFuBao.setChecked(false);
                rbWeiXin.setChecked(true);
                break;
            case R.id.btnPay:
                if (payChannel == 0) {
                    requestPay();
                } else if (payChannel == 1 || payChannel == 2) {
                    requestPayHR();
                } else
                    ToastUtil.show("支付已升级,请更新APP");
                break;
        }
    }


    /**
     * 支付接口请求
     */
    private void requestPay() {
        // payType 2 is WeChat and 1 is Alipay; Alipay is also chosen if neither button is checked.
        final int payType;
        if (rbWeiXin.isChecked()) {
            payType = 2;
        } else {
            payType = 1;
        }
        if (orderType == 6) {
            // Bill payments send all H5 parameters, and the SDK parameters come back nested under
            // "payUrl".
            QSHttp.post("/app/rentBillPayment/orderPay")//获取发起支付信息
                    .param("payType", payType)
                    .param("userid", AppData.getInstance().getUser().id)
                    .param(h5Param)
                    .buildAndExecute(new YqhCallback<JSONObject>() {
                        @Override
                        public void onComplete(JSONObject result) {
                            // Saved so the success screen and onNotice can pass the trade number
                            // on; the regular-order branch never sets it.
                            PayPageActivity.this.outTradeNo = result.getString("outTradeNo");
                            if (payType == 1) {
                                AliPayInfo alInfo = new AliPayInfo();
                                JSONObject jzAliPay = result.getJSONObject("payUrl");
                                alInfo.payParam = jzAliPay.getString("alipay");
                                startPay(alInfo, PAY_TYPE.ALIPAY);
                            } else {
                                JSONObject jzWeiXin = result.getJSONObject("payUrl");
                                WXPayInfo weixinPayInfo = new WXPayInfo();
                                weixinPayInfo.appId = jzWeiXin.getString("appid");//微信开放平台申请的appId
                                weixinPayInfo.partnerId = jzWeiXin.getString("partnerid");
                                weixinPayInfo.prepayId = jzWeiXin.getString("prepayid");
                                weixinPayInfo.packageValue = jzWeiXin.getString("package");
                                weixinPayInfo.nonceStr = jzWeiXin.getString("noncestr");
                                weixinPayInfo.timeStamp = jzWeiXin.getString("timestamp");
                                weixinPayInfo.sign = jzWeiXin.getString("sign");
                                startPay(weixinPayInfo, PAY_TYPE.WEIXIN);
                            }
                        }
                    });
        } else {/*常规订单支付*/
            // Regular orders send id, amount and invoice choice, and the SDK parameters come back
            // at the top level of the response.
            QSHttp.post("/app/parkService/orderPayProcess/orderPay")//获取发起支付信息
                    .param("id", id)
                    .param("payType", payType)
                    .param("faPiao", checkbox.isChecked() ? "1" : "0")
                    .param("payMoney", payMoney)
                    .buildAndExecute(new YqhCallback<JSONObject>() {
                        @Override
                        public void onComplete(JSONObject result) {
                            if (payType == 1) {
                                AliPayInfo alInfo = new AliPayInfo();
                                alInfo.payParam = result.getString("alipay");
                                startPay(alInfo, PAY_TYPE.ALIPAY);
                            } else {
                                WXPayInfo weixinPayInfo = new WXPayInfo();
                                weixinPayInfo.appId = result.getString("appid");//微信开放平台申请的appId
                                weixinPayInfo.partnerId = result.getString("partnerid");
                                weixinPayInfo.prepayId = result.getString("prepayid");
                                weixinPayInfo.packageValue = result.getString("package");
                                weixinPayInfo.nonceStr = result.getString("noncestr");
                                weixinPayInfo.timeStamp = result.getString("timestamp");
                                weixinPayInfo.sign = result.getString("sign");
                                startPay(weixinPayInfo, PAY_TYPE.WEIXIN);
                            }
                        }
                    });
        }

    }

    /**
     * 调用各自支付平台的支付api
     */
    private void startPay(PayInfo payInfo, final PAY_TYPE type) {
        // The library picks the Alipay or WeChat implementation from type; its callbacks report
        // the result directly instead of through the notice.
        PayAPI.get(getActivity(), type).pay(payInfo, new PayCallback() {
            @Override
            public void onComplete(PAY_TYPE resultType, String data) {
                Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_LONG).show();
                // The success screen gets 2 for WeChat and 1 for Alipay, overridden to 3 when the
                // channel is a web channel (1 or 2), the same rule onNotice uses.
                int payType = PAY_TYPE.WEIXIN.equals(type) ? 2 : 1;
                payType = payChannel == 1 | payChannel == 2 ? 3 : payType;
                startActivity(PaySuccessActivity.class, buildBundle("id", id, "payType", payType, "type", orderType, "outTradeNo", outTradeNo));
            }

            @Override
            public void onFail(PAY_TYPE type, String data) {
                Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(PAY_TYPE type) {
                Toast.makeText(getActivity(), "支付取消", Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * H5支付接口请求
     */
    private void requestPayHR() {
        final int payType;
        if (rbWeiXin.isChecked()) {
            payType = 2;
        } else {
            payType = 1;
        }
        // The web channels only support bill payments; any other order type gets the toast at the
        // end.
        if (orderType == 6) {
            if (payType == 1) {
                /**
                 * 支付宝H5支付
                 */
                QSHttp.post(payChannel == 1 ? "/app/rentBillPayment/orderFLPay" : "/app/parkService/lakala/orderFLV2Pay")
                        .param("payType", payType)
                        .param("openId", "")
                        .param("userid", AppData.getInstance().getUser().id)
                        .param(h5Param)
                        .buildAndExecute(new YqhCallback<JSONObject>() {
                            @Override
                            public void onComplete(JSONObject result) {
                                PayPageActivity.this.outTradeNo = result.getString("outTradeNo");//保存订单号
                                Map<String, String> header = new HashMap<>();
                                header.put("Referer", "http://app.example");
                                // Needs initWebView to have run first, which the getPayType
                                // callback does for channels 1 and 2. The loaded page then moves
                                // through shouldOverrideUrlLoading.
                                wvPay.loadUrl(result.getString("payInfo"), header);//加载支付页面
                                // The dialog stays up until an Alipay scheme URL is intercepted or
                                // the activity resumes.
                                showDialog();
                            }
                        });
            } else {
                /**
                 * 微信 小程序内嵌支付   跳转到小程序 然后启动微信支付
                 */
                jumpWP();
            }
        } else {
            ToastUtil.show("园区服务只能原生支付,请联系管理员");
        }
    }

    /**
     * 展示弹框
     */
    protected ProgressDialog progressDialog;

    /**
     * Creates a new dialog on every call; hideDialog dismisses only the one currently referenced.
     */
    private void showDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setContext("拉起支付中");
        progressDialog.show();
    }

    /**
     * 取消弹框
     */
    private void hideDialog() {
        // The null check makes repeated calls harmless, such as one from onResume after the dialog
        // was already dismissed.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void jumpWP() {
        showDialog();
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");//微信开放平台的appId
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";// 填小程序原始id
            // RequestParams builds the query string for the mini program page, and it is then
            // decoded back so the path carries readable values.
            req.path = RequestParams.Build("pages/bankPay/main")
                    .param("payType", 2)
                    .param("faPiao", checkbox.isChecked() ? "1" : "0")
                    .param("userid", AppData.getInstance().getUser().id)
                    .param("payChannel", payChannel).param(h5Param)
                    .build().urlEncode();
            req.path = URLDecoder.decode(req.path, "utf-8");//拉起小程序时  需要将url进行utf-8解码
            Log.i("跳转小程序", req.path);
            flag = !flag;

            req.miniprogramType = 0;
            api.sendReq(req);
            // Set only after sendReq, so when the user returns, onResume sends result 0 and
            // onNotice closes the page.
            jumpFlag = true;
        } catch (Exception e) {
            e.printStackTrace();
            // If building or sending the request throws, the dialog is removed and the user stays
            // on this page.
            hideDialog();
        }
    }


    /**
     * 初始化webView
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        //声明WebSettings子类
        android.webkit.WebSettings webSettings = wvPay.getSettings();
        webSettings.setUseWideViewPort(true);
        //不使用缓存，只从网络获取数据.
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        //不支持屏幕缩放
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);//设置js可用
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(android.webkit.WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        // URL loads are sent to the activity's method, which picks payment schemes out of the
        // page's navigation.
        wvPay.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return PayPageActivity.this.shouldOverrideUrlLoading(view, url);
            }
        });
        wvPay.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // 直接确认js提示框,不弹出
                result.confirm();
                // Returning true after confirm tells the WebView the alert is handled, so the page
                // goes on without a dialog.
                return true;
            }
        });


    }

    /**
     * Set when control leaves for WeChat, Alipay or the mini program. While it is true, a second
     * launch is skipped, and onResume clears it and reports success.
     */
    private boolean jumpFlag;
    private String outTradeNo;//记录发起支付时 返回的订单号

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i("PayActivity", "shouldOverrideUrlLoading:" + url);
        // The order of checks matters: the specific payment URLs come first, then any non-http
        // scheme, then Alipay's interceptor for ordinary http(s) pages.
        if (url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb")) {
            //微信H5支付需带Referer头
            Map<String, String> header = new HashMap<String, String>();
            header.put("Referer", "http://app.example");
            // Reloading with the header and returning true stops the WebView's own load, which
            // would not carry the header.
            view.loadUrl(url, header);
            return true;
        } else if (url.startsWith("weixin://wap/pay?")) {//微信app支付
            try {
                if (jumpFlag)
                    return true;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                jumpFlag = true;
                // Loading an empty page clears the payment page so it does not redirect again when
                // the user comes back.
                wvPay.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show("请安装微信客户端");
            }
            return true;
        } else if (url.startsWith("alipays://platformapi/startapp")) {//支付宝APP支付
            // The dialog is dismissed before the jump, since this page will not load anything
            // further.
            hideDialog();
            try {
                if (jumpFlag)
                    return true;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                jumpFlag = true;
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show("请安装支付宝客户端");
            }
            return true;
        }

        //非http链接交给系统打开
        if (!url.startsWith("http")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // payInterceptorWithUrl returns true when the URL is an Alipay payment it takes over;
        // false lets the WebView load the page normally.
        final PayTask task = new PayTask(this);
        boolean payCheck = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
                Log.i("onPayResult", result.getResultCode());
                final String url = result.getReturnUrl();
                if (!TextUtils.isEmpty(url)) {
                    // The callback may arrive off the main thread, and the WebView must be used
                    // from the UI thread.
                    PayPageActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.loadUrl(url);
                        }
                    });
                }
                // Result code "9000" becomes 0 (success), "6001" becomes 2 (cancel), and any other
                // code becomes 1 (failure), matching onNotice's cases.
                NoticeManager.sendNoticeToUI("NOTICE_PAY_RESULT", "9000".equals(result.getResultCode()) ? 0 : "6001".equals(result.getResultCode()) ? 2 : 1);
            }
        });
        Log.i("onPayResult", "payInterceptorWithUrl:" + payCheck);
        return payCheck;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Any return while jumpFlag is set is reported as code 0, whatever happened in the other
        // app. The flag is cleared first, so the report is sent only once.
        if (jumpFlag) {
            jumpFlag = false;
            NoticeManager.sendNotice("NOTICE_PAY_RESULT", 0);
        }
        // Runs on every resume, so a dialog left from an external jump is always dismissed on
        // return.
        hideDialog();
    }

    @Override
    public void onNotice(String type, Object data) {
        Log.i("onNotice", type + ":" + data);
        // String.valueOf lets an Integer 0 match the "0" case; values other than "0", "1" and "2"
        // are ignored.
        String result = String.valueOf(data);
        int payType = rbWeiXin.isChecked() ? 2 : 1;
        payType = payChannel == 1 | payChannel == 2 ? 3 : payType;
        switch (result) {
            case "0":
                // In the web flow, success closes this page and the H5 page that opened it,
                // instead of showing the success screen.
                if (payChannel == 1 | payChannel == 2) {
                    finish();
                    MyApplication.finishActivity(YqhH5Activity.class);//结束H5页面
                } else
                    startActivity(PaySuccessActivity.class, buildBundle("id", id, "payType", payType, "type", orderType, "outTradeNo", outTradeNo));
                break;
            case "1":
                ToastUtil.show("支付失败");
                // Hiding the WebView after failure or cancel means the next back press finishes
                // the activity.
                wvPay.setVisibility(View.INVISIBLE);
                break;
            case "2":
                ToastUtil.show("支付取消");
                wvPay.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and the listener removed, matching the registration in
        // initEvent, so later notices do not reach a destroyed page.
        wvPay.destroy();
        NoticeManager.removeNotice(this, "NOTICE_PAY_RESULT");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK)/*捕获退出输入*/ {
                // The first back press only hides a visible payment page; the next one closes the
                // activity. Both are consumed by returning true.
                if (wvPay.getVisibility() == View.VISIBLE)
                    wvPay.setVisibility(View.INVISIBLE);
                else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
