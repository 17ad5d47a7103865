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
import com.beldenex.app.mine.callback.IDirectorHasPayDetailCallback;
import com.beldenex.app.mine.model.DirectorPaymentDetailModel;
import com.beldenex.app.mine.presenter.DirectorHasPayDetailPresenter;

/**
 * Shows the details of one paid bill, loaded by the id passed to start.
 */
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

    private DirectorHasPayDetailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_has_pay_detail);

        initView();
    }
    @Override
    public void getDetailDataSuccessCallback(DirectorPaymentDetailModel r) {
        // Late responses, or an empty body or detail, leave the screen unfilled.
        if (isFinishing() || r == null) {
            return;
        }
        DirectorPaymentDetailModel.UserPaymentDetailBean data = r.userPaymentDetail;
        if (data == null){
            return;
        }

        tvAddress.setText(data.roomNumberApp);

        tvPhone.setText(data.contactMobile); // 联系电话
        tvMonth.setText(data.payYear + "年" + data.payMonth + "月"); //缴费月
        tvPropertyMoney.setText(data.manageFeeStr + "元"); //物业费
        tvWaterMoney.setText(data.waterFeeStr + "元"); // 水费
        tvWaterOld.setText(data.preWaterNumber); //旧水表
        tvWaterNow.setText(data.waterNumber); // 新水表
        tvHouseMoney.setText(data.rentFeeStr); // 房租
        tvElectricMoney.setText(data.electricityFeeStr + "元"); // 电费
        tvElectricOld.setText(data.preElectricityNumber); //旧电表
        tvElectricNow.setText(data.electricityNumber); // 新电表
        tvTotalMoney.setText(data.payFeeTotalStr); // 应缴
        // payStatus 0 means unpaid and 1 means overdue. Any other value is shown as paid.
        if (data.payStatus == 0) {
            tvState.setText("未缴费"); // 状态
        }else if (data.payStatus == 1){
            tvState.setText("已逾期");
        }else {
            tvState.setText("已缴费");
        }

        tvFineMoney.setText(data.delayFeeStr + "元");// 滞纳金
        tvLastMoney.setText(data.payFeeStr+"元"); // 实缴
        // invoiceStatus 0 means no invoice. Any other value shows yes.
        tvInvoice.setText(data.invoiceStatus == 0 ? "否" : "是");//是否开发票
        tvPayType.setText(data.payTypeStr); // 支付方式
        // Set up only once data arrives. Each callback builds a new adapter from userPaymentAttrs
        // and replaces the previous one.
        initRecycleView(true,rvOther);
        rvOther.setNestedScrollingEnabled(false);
        PayRecordAdapter adapter =new PayRecordAdapter(data.userPaymentAttrs,mContext);
        rvOther.setAdapter(adapter);
    }

    private void initView() {
        initDataBefore("费用详情");

        Intent intent = getIntent();
        // A missing id falls back to 0 and is still requested.
        int id = intent.getIntExtra("id",0);

        mPresenter =new DirectorHasPayDetailPresenter(this);
        mPresenter.getDetailData(id);
    }

    public static void start(Context context, int id) {
        Intent starter = new Intent(context, DirectorHasPayDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

}
