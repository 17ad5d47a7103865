/*
 * Bill screen where the user enters an amount, picks a coupon and chooses one of two payment
 * options. onClick opens a PopInput for the amount, starts ChooseCouponActivity with request code
 * 100, or toggles the two radio buttons. onActivityResult shows the chosen coupon and keeps its
 * id, and when request 123 returns OK it passes OK to its own caller and closes. start opens this
 * screen with request code 123.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.pop.PopInput;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.mine.model.MyCouponModel;

public class PayDetailActivity extends BaseActivity {

    /**
     * Amount last confirmed in the input popup, set in onClick and shown in tvCost.
     */
    float cost;
    @Bind(R.id.tvShouldPay)
    TextView tvShouldPay;
    @Bind(R.id.cbOpenInvoice)
    CheckBox cbOpenInvoice;
    @Bind(R.id.tvCoupon)
    TextView tvCoupon;
    @Bind(R.id.tvReallyPay)
    TextView tvReallyPay;
    @Bind(R.id.rbZhiFuBao)
    RadioButton rbZhiFuBao;
    @Bind(R.id.rbWeiXin)
    RadioButton rbWeiXin;
    /**
     * Id of the coupon picked in ChooseCouponActivity; stays 0 until a result for request code 100
     * arrives.
     */
    int couponid;
    @Bind(R.id.tvCost)
    TextView tvCost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initDataBefore("我的账单");

    }

    @OnClick({R.id.ivEdit, R.id.btnPay, R.id.llChooseCoupon, R.id.llZhifubao, R.id.llWeiXin})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivEdit:
                PopInput.instance("请输入缴费金额", 2, new PopInput.DialogListener() {
                    @Override
                    public void onClick(boolean isSuccess, String arg) {
                        // Only a confirmed entry changes cost and the tvCost text; a cancelled
                        // popup leaves both as they were.
                        if (isSuccess) {
                            cost = StringUtil.string2int(arg);
                            tvCost.setText("￥" + cost);
                        }

                    }
                })
                        .show(getSupportFragmentManager(), "PopInput");
                break;
            case R.id.btnPay:
                break;
            case R.id.llChooseCoupon:
                ChooseCouponActivity.start(this, 100);
                break;
            case R.id.llZhifubao:
                // Both buttons are set on each tap, so exactly one is checked: the one for the row
                // tapped last.
                rbZhiFuBao.setChecked(true);
                rbWeiXin.setChecked(false);
                break;
            case R.id.llWeiXin:
                rbZhiFuBao.setChecked(false);
                rbWeiXin.setChecked(true);
                break;
        }
    }

    @OnClick(R.id.ivEdit)
    public void onViewClicked() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, new Intent());
            finish();
        }

        // Expects data to carry a serializable ListBean under the chooseCouponModel key; its price
        // is shown with a leading minus as a deduction.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            MyCouponModel.CouponViewBean.ListBean chooseCouponModel = (MyCouponModel.CouponViewBean.ListBean) data.getSerializableExtra("chooseCouponModel");
            tvCoupon.setText("-" + chooseCouponModel.price + "元");
            couponid = chooseCouponModel.id;
        }
    }

    /**
     * mContext must be a FragmentActivity, or the cast throws ClassCastException; the caller
     * receives this screen's result under request code 123.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, PayDetailActivity.class);
        ((FragmentActivity) mContext).startActivityForResult(intent, 123);
    }
}
