// Stand-in for the Alipay SDK's PayTask (a payment service, not rebuilt): Alipay is absent, so
// every payment answers "6001" (cancelled by the user) and no H5 page is intercepted.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers {resultStatus=6001, result=, memo=...} as a cancelled payment. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return AuthTask.cancelled();
    }

    /** No Alipay app to hand the url to: not intercepted, the callback is never called. */
    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        return false;
    }
}
