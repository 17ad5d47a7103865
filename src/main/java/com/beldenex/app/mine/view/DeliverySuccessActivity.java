/*
 * Shows the result screen after a delivery payment. initData reads the phone number and delivery
 * code from the launch bundle, and initViews sets the title and prints the code. One button dials
 * the number and the exit view closes the screen. Closing through finish also opens
 * MyOrderActivity.
 */
package com.beldenex.app.mine.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.SystemBarUtil;

public class DeliverySuccessActivity extends BaseActivity {
    @Bind(R.id.flTop)
    FrameLayout flTop;
    @Bind(R.id.rlSuccess)
    RelativeLayout rlSuccess;
    @Bind(R.id.ivPay)
    ImageView ivPay;
    @Bind(R.id.tvSuccess)
    TextView tvSuccess;
    @Bind(R.id.tvCode)
    TextView tvCode;
    @Bind(R.id.tvInfo)
    TextView tvInfo;
    @Bind(R.id.button)
    Button button;
    /**
     * Filled in initData from the launch bundle, with an empty string as the default passed to
     * getBundle.
     */
    String mobile;
    String distribution ;

    @Override
    protected Object getLayout() {
        SystemBarUtil.setTranslucentStatus(this);
        return R.layout.activity_delivery_success;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mobile = getBundle("mobile","");
        distribution = getBundle("distribution","");
    }

    @Override
    protected void initViews() {
        initDataBefore("支付结果");
        // The code is shown after a fixed label, so an empty distribution leaves only the label
        // text.
        tvCode.setText("配送码 "+distribution);
    }

    @Override
    public void finish() {
        // Any call to finish, including the one from the exit view, opens the order list right
        // after this screen closes.
        super.finish();
        startActivity(MyOrderActivity.class);
    }

    @OnClick({R.id.exit, R.id.button})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit:
                finish();
                break;
            case R.id.button:
                try{
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call; if no app handles it, startActivity throws and the toast is
                    // shown instead.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                    startActivity(intent);
                }catch(Exception e){
                    showToast("您的手机不支持拨打电话");
                }
                break;
        }
    }
}
