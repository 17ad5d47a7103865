/*
 * Deprecated screen that shows one payment record's fee breakdown. start packs the record id into
 * the intent. onCreate sets the layout, and then initView reads the id, creates a
 * DirectorNoPayDetailPresenter with this activity as callback, and asks it for the detail. The
 * presenter reports back through getDetailDataSuccessCallback, which fills the text views and
 * feeds the extra fee items to rvOther.
 */
package com.beldenex.app.mine.director;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.adapter.PayRecordAdapter;
import com.beldenex.app.mine.callback.IDirectorNoPayDetailCallback;
import com.beldenex.app.mine.model.DirectorPaymentDetailModel;
import com.beldenex.app.mine.presenter.DirectorNoPayDetailPresenter;

@Deprecated
public class DirectorNoPayDetailActivity extends BaseActivity implements IDirectorNoPayDetailCallback {

    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvMonth)
    TextView tvMonth;
    @Bind(R.id.tvHouseMoney)
    TextView tvHouseMoney;
    @Bind(R.id.tvPropertyMoney)
    TextView tvPropertyMoney;
    @Bind(R.id.tvWaterMoney)
    TextView tvWaterMoney;
    @Bind(R.id.tvWaterOld)
    TextView tvWaterOld;
    @Bind(R.id.tvWaterNow)
    TextView tvWaterNow;
    @Bind(R.id.tvElectricMoney)
    TextView tvElectricMoney;
    @Bind(R.id.tvElectricNow)
    TextView tvElectricNow;
    @Bind(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.tvLastMoney)
    TextView tvLastMoney;
    @Bind(R.id.tvFineMoney)
    TextView tvFineMoney;
    @Bind(R.id.tvElectricOld)
    TextView tvElectricOld;
    @Bind(R.id.rvOther)
    RecyclerView rvOther;
    private DirectorNoPayDetailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView so that the views exist by the time the presenter's
        // result is written into them.
        setContentView(R.layout.activity_director_no_pay_detail);
        initView();
    }

    private void initView() {
        initDataBefore("费用详情");
        // A missing extra yields 0, and that id is still sent to the presenter.
        int id = getIntent().getIntExtra("id", 0);
        mPresenter = new DirectorNoPayDetailPresenter(this);
        mPresenter.getDetailData(id);
    }

    @OnClick(R.id.btnPay)
    void onClick(View view) {
        switch (view.getId()) {

        }
    }

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, DirectorNoPayDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void getDetailDataSuccessCallback(DirectorPaymentDetailModel bean) {
        // A result that arrives while the activity is finishing, or arrives empty, is dropped so
        // that no view is touched.
        if (isFinishing() || bean == null)
            return;
        DirectorPaymentDetailModel.UserPaymentDetailBean resultObj = bean.userPaymentDetail;
        if (resultObj == null)
            return;
        tvAddress.setText(resultObj.roomNumberApp);
        tvPhone.setText(resultObj.contactMobile);
        tvHouseMoney.setText(resultObj.rentFeeStr);
        tvMonth.setText(resultObj.payYear + "年" + resultObj.payMonth + "月");
        // Fee amounts get the 元 suffix appended here, while house money, the total and the meter
        // readings are shown as sent. The month line is built as payYear年payMonth月.
        tvPropertyMoney.setText(resultObj.manageFeeStr + "元");
        tvWaterMoney.setText(resultObj.waterFeeStr + "元");
        tvWaterOld.setText(resultObj.preWaterNumber);
        tvWaterNow.setText(resultObj.waterNumber);
        tvElectricMoney.setText(resultObj.electricityFeeStr + "元");
        tvElectricOld.setText(resultObj.preElectricityNumber);
        tvElectricNow.setText(resultObj.electricityNumber);
        tvTotalMoney.setText(resultObj.payFeeTotalStr);

        // payStatus 0 shows unpaid, 1 shows overdue, and any other value shows paid.
        if (resultObj.payStatus == 0)
            tvState.setText("未缴费");
        else if (resultObj.payStatus == 1)
            tvState.setText("已逾期");
        else
            tvState.setText("已缴费");
        tvFineMoney.setText(resultObj.delayFeeStr + "元");
        tvLastMoney.setText(resultObj.payFeeStr + "元");

        initRecycleView(true, rvOther);
        // Nested scrolling is turned off so the list moves with the enclosing page instead of
        // scrolling on its own. A fresh adapter is built from userPaymentAttrs on each result.
        rvOther.setNestedScrollingEnabled(false);
        PayRecordAdapter adapter = new PayRecordAdapter(resultObj.userPaymentAttrs, mContext);
        rvOther.setAdapter(adapter);
    }
}
