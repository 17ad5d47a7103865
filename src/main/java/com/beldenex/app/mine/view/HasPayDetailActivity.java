/*
 * Shows the details of one paid bill. start puts the bill id into the Intent extra "id", and
 * initView reads it back and passes it to HasPayDetailPresenter.getDetailData. The presenter
 * answers through getDetailDataSuccessCallback, which fills the bound text views from
 * userPaymentDetail and sets up the list of extra charges. The layout is set in onCreate before
 * initView runs, so the request is only made once the content view exists.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.adapter.PayRecordAdapter;
import com.beldenex.app.mine.callback.IHasPayDetailCallback;
import com.beldenex.app.mine.model.DirectorPaymentDetailModel;
import com.beldenex.app.mine.presenter.HasPayDetailPresenter;

/**
 * 已缴费页面
 */
@Deprecated public class HasPayDetailActivity extends BaseActivity implements IHasPayDetailCallback {

    @Bind(R.id.tvAddress)     TextView    tvAddress;
    @Bind(R.id.tvMonth)       TextView    tvMonth;
    @Bind(R.id.tvHouseMoney)  TextView    tvHouseMoney;
    @Bind(R.id.tvPropertyMoney) TextView    tvPropertyMoney;
    @Bind(R.id.tvWaterMoney)  TextView    tvWaterMoney;
    @Bind(R.id.tvWaterOld)    TextView    tvWaterOld;
    @Bind(R.id.tvWaterNow)    TextView    tvWaterNow;
    @Bind(R.id.tvElectricMoney) TextView    tvElectricMoney;
    @Bind(R.id.tvElectricNow) TextView    tvElectricNow;
    @Bind(R.id.tvElectricOld) TextView tvElectricOld;
    @Bind(R.id.tvTotalMoney)  TextView    tvTotalMoney;
    @Bind(R.id.tvState)       TextView    tvState;
    @Bind(R.id.tvLastMoney)   TextView    tvLastMoney;
    @Bind(R.id.tvFineMoney)   TextView    tvFineMoney;
    @Bind(R.id.tvPayTime)     TextView    tvPayTime;
    @Bind(R.id.tvInvoice)     TextView    tvInvoice;
    @Bind(R.id.tvPayType)     TextView    tvPayType;
    @Bind(R.id.rvOther)       RecyclerView rvOther;
    private HasPayDetailPresenter mPresenter;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_has_pay_detail);
        initView();
    }

    private void initView() {
        initDataBefore("已缴费详情");
        // A missing extra gives id 0, and that 0 is still sent to the presenter.
        int id = getIntent().getIntExtra("id", 0);
        mPresenter = new HasPayDetailPresenter(this);
        mPresenter.getDetailData(id);
    }

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, HasPayDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override public void getDetailDataSuccessCallback(DirectorPaymentDetailModel model) {
        // A finishing activity, a null model or a null userPaymentDetail leaves the screen as it
        // is, with no error shown.
        if (isFinishing() || model == null) {
            return;
        }
        DirectorPaymentDetailModel.UserPaymentDetailBean detail = model.userPaymentDetail;
        if (detail == null) {
            return;
        }
        tvAddress.setText(detail.roomNumberApp);
        // The rent amount is shown as it comes, without the 元 suffix that the fee fields below
        // get.
        tvHouseMoney.setText(detail.rentFeeStr);
        // Year and month are joined with no padding. For example, payMonth 5 shows as 5月, not 05月.
        tvMonth.setText(detail.payYear + "年" + detail.payMonth + "月");
        tvPropertyMoney.setText(detail.manageFeeStr + "元");
        tvWaterMoney.setText(detail.waterFeeStr + "元");
        tvWaterOld.setText(detail.preWaterNumber);
        tvWaterNow.setText(detail.waterNumber);
        tvElectricMoney.setText(detail.electricityFeeStr + "元");
        tvElectricOld.setText(detail.preElectricityNumber);
        tvElectricNow.setText(detail.electricityNumber);
        tvTotalMoney.setText(detail.payFeeTotalStr);
        tvPayTime.setText(detail.payTime);
        // Only 0 and 1 get their own labels. Every other payStatus value, not just 2, shows 已缴费.
        if (detail.payStatus == 0) {
            tvState.setText("未缴费");
        } else if (detail.payStatus == 1) {
            tvState.setText("已逾期");
        } else {
            tvState.setText("已缴费");
        }

        tvFineMoney.setText(detail.delayFeeStr + "元");
        tvLastMoney.setText(detail.payFeeStr + "元");
        // invoiceStatus 0 shows 否, and any nonzero value shows 是.
        tvInvoice.setText(detail.invoiceStatus == 0 ? "否" : "是");
        tvPayType.setText(detail.payTypeStr);

        // The inner charge list is set up only after data has arrived, with nested scrolling
        // turned off on it.
        initRecycleView(true, rvOther);
        rvOther.setNestedScrollingEnabled(false);
        // Each callback builds a new adapter from detail.userPaymentAttrs and sets it on rvOther.
        PayRecordAdapter adapter = new PayRecordAdapter(detail.userPaymentAttrs, mContext);
        rvOther.setAdapter(adapter);

    }
}
