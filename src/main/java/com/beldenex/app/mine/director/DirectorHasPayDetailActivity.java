/*
 * Shows the fee breakdown of one payment record. The caller passes a record id through the intent.
 * The activity sets its layout, hands the id to a presenter and waits for
 * getDetailDataSuccessCallback. That callback fills in address, phone, billing month, each fee
 * with its meter readings, status, late fee, invoice flag and payment type, then lists further fee
 * items in a nested RecyclerView. No data is kept beyond what is written into the views.
 */
package com.beldenex.app.mine.director;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.adapter.PayRecordAdapter;
import com.beldenex.app.mine.callback.IDirectorHasPayDetailCallback;
import com.beldenex.app.mine.model.DirectorPaymentDetailModel;
import com.beldenex.app.mine.presenter.DirectorHasPayDetailPresenter;

@Deprecated
public class DirectorHasPayDetailActivity extends BaseActivity implements IDirectorHasPayDetailCallback {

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
    @Bind(R.id.tvElectricOld)
    TextView tvElectricOld;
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
    @Bind(R.id.tvPayTime)
    TextView tvPayTime;
    @Bind(R.id.tvPayType)
    TextView tvPayType;
    @Bind(R.id.tvInvoice)
    TextView tvInvoice;
    @Bind(R.id.rvOther)
    RecyclerView rvOther;

    /**
     * Created in initView with this activity as its callback, so results come back through
     * getDetailDataSuccessCallback.
     */
    private DirectorHasPayDetailPresenter mPresenter;

    /**
     * The layout is set before initView so the screen exists when the title is applied and the
     * request starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_has_pay_detail);
        initView();
    }

    private void initView() {
        // Passes the screen title, meaning fee details, to the base setup.
        initDataBefore("费用详情");
        // The id falls back to 0 when the intent carries no id extra, and that 0 is still sent to
        // the presenter.
        int intExtra = getIntent().getIntExtra("id", 0);
        mPresenter = new DirectorHasPayDetailPresenter(this);
        mPresenter.getDetailData(intExtra);
    }

    /**
     * Stores the id under the same "id" key that initView reads, so callers should open this
     * screen through here.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, DirectorHasPayDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void getDetailDataSuccessCallback(DirectorPaymentDetailModel model) {
        // The response can arrive after the user has left; returning while finishing avoids
        // updating views of a closing activity.
        if (isFinishing()) {
            return;
        }
        // A null model or a null userPaymentDetail leaves every view unchanged.
        if (model == null) {
            return;
        }
        DirectorPaymentDetailModel.UserPaymentDetailBean userPaymentDetail = model.userPaymentDetail;
        if (userPaymentDetail == null) {
            return;
        }
        tvAddress.setText(userPaymentDetail.roomNumberApp);
        tvPhone.setText(userPaymentDetail.contactMobile);
        tvMonth.setText(userPaymentDetail.payYear + "年" + userPaymentDetail.payMonth + "月");
        // Management, water, electricity, late and payable fees get the yuan suffix; rent and
        // total are shown exactly as the strings arrive.
        tvPropertyMoney.setText(userPaymentDetail.manageFeeStr + "元");
        tvWaterMoney.setText(userPaymentDetail.waterFeeStr + "元");
        tvWaterOld.setText(userPaymentDetail.preWaterNumber);
        tvWaterNow.setText(userPaymentDetail.waterNumber);
        tvHouseMoney.setText(userPaymentDetail.rentFeeStr);
        tvElectricMoney.setText(userPaymentDetail.electricityFeeStr + "元");
        tvElectricOld.setText(userPaymentDetail.preElectricityNumber);
        tvElectricNow.setText(userPaymentDetail.electricityNumber);
        tvTotalMoney.setText(userPaymentDetail.payFeeTotalStr);
        // payStatus 0 shows unpaid, 1 shows overdue, and any other value shows paid.
        if (userPaymentDetail.payStatus == 0) {
            tvState.setText("未缴费");
        } else if (userPaymentDetail.payStatus == 1) {
            tvState.setText("已逾期");
        } else {
            tvState.setText("已缴费");
        }
        tvFineMoney.setText(userPaymentDetail.delayFeeStr + "元");
        tvLastMoney.setText(userPaymentDetail.payFeeStr + "元");
        // invoiceStatus 0 shows no; every other value shows yes.
        tvInvoice.setText(userPaymentDetail.invoiceStatus == 0 ? "否" : "是");
        tvPayType.setText(userPaymentDetail.payTypeStr);

        //别的费用
        initRecycleView(true, rvOther);
        // Nested scrolling is turned off so this list does not take part in nested scroll handling
        // with a scrolling parent.
        rvOther.setNestedScrollingEnabled(false);
        // A new adapter holding the record's extra fee items is built on each successful response,
        // replacing any earlier one.
        PayRecordAdapter adapter = new PayRecordAdapter(userPaymentDetail.userPaymentAttrs, mContext);
        rvOther.setAdapter(adapter);
    }
}
