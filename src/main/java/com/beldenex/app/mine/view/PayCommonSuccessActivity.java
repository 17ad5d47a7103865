/*
 * Screen shown after a payment, built on the activity_pay_common_success layout with a
 * status-bar-adjusted title bar. Its exit handler closes earlier card-entry screens, opens
 * ApplyRecordActivity and then finishes itself.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.OnClick;

import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.servicepage.pcard.ApplyRecordActivity;
import com.beldenex.app.servicepage.pcard.ConfirmCardInfoActivity;
import com.beldenex.app.servicepage.pcard.InputNumberActivity;

public class PayCommonSuccessActivity extends BaseActivity {

    @Override
    protected Object getLayout() {
        return R.layout.activity_pay_common_success;
    }

    @Override
    protected void initViews() {
        SystemBarUtil.setTranslucentStatus(this, R.id.rlTitle);
        initDataBefore("支付结果");
    }

    @OnClick(R.id.exit)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.exit:
                // The two earlier screens are closed through MyApplication before the record
                // screen is started, and finish() then drops this screen as well.
                MyApplication.finishActivity(ConfirmCardInfoActivity.class);
                MyApplication.finishActivity(InputNumberActivity.class);
                startActivity(ApplyRecordActivity.class);
                finish();
                break;
        }
    }
}
