/*
 * Advertisement screen that inflates its layout and owns a five-second countdown timer ticking
 * once per second, which it cancels when the activity is destroyed.
 */
package com.beldenex.app;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

import butterknife.Bind;

import com.beldenex.app.common.base.BaseActivity;

/**
 * 广告页
 */
public class ADActivity extends BaseActivity {

    @Bind(R.id.iv_ad)
    ImageView ivAd;

    private CountDownTimer mTimer = new CountDownTimer(5000, 1000) {
        public void onTick(long millisUntilFinished) {
            // Rounds to the nearest whole second: 4,600 ms left gives (4600 + 500) / 1000 = 5.
            long leftTime = (millisUntilFinished + 500) / 1000;
        }

        public void onFinish() {
        }
    };

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected Object getLayout() {
        return R.layout.activity_ad;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further tick and finish callbacks from reaching a destroyed activity.
        mTimer.cancel();
    }
}
