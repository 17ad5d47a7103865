package com.beldenex.app;

import android.content.Intent;

import com.beldenex.app.activity.Screen;
import com.beldenex.app.mine.view.PayPageActivity;
import com.beldenex.app.mine.view.PaySuccessActivity;

import org.pellera.lib.pay.PayAPI;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Test helper: pays on the pay page that a screen started, the pay wrapper answering as this test's own call sets it. */
public final class Pay {
    private Pay() {
    }

    /**
     * Opens the pay page and taps pay. Paid: the wrapper answers paid and the result page, once the
     * server has answered its status query, is returned. Unpaid: the wrapper cancels (null is returned).
     */
    public static PaySuccessActivity pay(Intent payPage, boolean paid) {
        PayAPI.setTestAnswer(paid ? Boolean.TRUE : null, paid ? "" : null);
        try {
            PayPageActivity page = Robolectric.buildActivity(PayPageActivity.class, payPage).setup().get();
            Ui.waitForAnswers();
            ShadowToast.reset();
            Ui.click(page.findViewById(R.id.btnPay));
            if (!paid) {
                Ui.waitFor(() -> "支付取消".equals(Screen.toast()));
                return null;
            }
            PaySuccessActivity result = Robolectric.buildActivity(PaySuccessActivity.class,
                    Screen.started(page, PaySuccessActivity.class)).setup().get();
            Ui.waitForAnswers();
            return result;
        } finally {
            PayAPI.setTestAnswer(null, null);
        }
    }
}
