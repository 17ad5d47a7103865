// Stand-in for the pay wrapper (billing, not rebuilt): no payment is ever made, so every pay()
// answers onCancel on the main thread. Only a test may set another answer, through
// setTestAnswer.
package org.pellera.lib.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayAPI {

    private static Boolean testPaid;
    private static String testData;

    private final PAY_TYPE type;

    private PayAPI(PAY_TYPE type) {
        this.type = type;
    }

    public static PayAPI get(Activity activity, PAY_TYPE type) {
        return new PayAPI(type);
    }

    /**
     * For tests only: null (the default) answers onCancel, TRUE onComplete(type, data), FALSE
     * onFail(type, data).
     */
    public static void setTestAnswer(Boolean paid, String data) {
        testPaid = paid;
        testData = data;
    }

    public void pay(PayInfo payInfo, final PayCallback callback) {
        final Boolean paid = testPaid;
        final String data = testData;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid == null) callback.onCancel(type);
            else if (paid) callback.onComplete(type, data);
            else callback.onFail(type, data);
        });
    }
}
