/*
 * Shows the detail of one unpaid bill and lets the user start paying it. start launches the screen
 * for a result with the bill id and amount, and onCreate loads the layout and asks the presenter
 * for the detail. The presenter's success callback then fills the labels and the list of other
 * fees. The pay button opens the payment screen with a URL from the presenter, and an OK result
 * that comes back under code 123 is passed on to the launcher before the screen finishes.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.adapter.PayRecordAdapter;
import com.beldenex.app.mine.callback.INoPayDetailCallback;
import com.beldenex.app.mine.model.DirectorPaymentDetailModel;
import com.beldenex.app.mine.presenter.NoPayDetailPresenter;

@Deprecated
public class NoPayDetailActivity extends BaseActivity implements INoPayDetailCallback {

    @Bind(R.id.tvAddress)
    TextView tvAddress;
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
    @Bind(R.id.tvState) TextView tvState;

    @Bind(R.id.tvLastMoney) TextView tvLastMoney;
    @Bind(R.id.tvFineMoney) TextView tvFineMoney;
    @Bind(R.id.rvOther) RecyclerView rvOther;

    /**
     * Created in initView with this activity as its callback target.
     */
    private NoPayDetailPresenter mPresenter;
    /**
     * Bill id from the launching intent, or 0 when the extra is missing; it is used both for the
     * detail request and for the payment URL.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since the views come from it and the detail
        // callback writes into them.
        setContentView(R.layout.activity_no_pay_detail);
        initView();
    }


    private void initView() {
        initDataBefore("未缴费详情");
        id = getIntent().getIntExtra("id", 0);
        mPresenter = new NoPayDetailPresenter(this);
        mPresenter.getDetailData(id);
    }

    @OnClick({R.id.btnPay})
    void onClick(View view) {
        if (view.getId() == R.id.btnPay) {
            // The amount comes from the launching intent, not from the loaded detail, so this
            // check works even if the detail never arrived; 0 or any negative value shows a toast
            // and starts no payment.
            double money = getIntent().getDoubleExtra("money", 0);
            if (money <=0)
                showToast("应付款金额为0");
            else
                PayActivity.start(mContext, mPresenter.getUrl(id + "", money));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the same request code that start uses. The screen closes only for a result with
        // RESULT_OK and non-null data, and its own caller then receives RESULT_OK with an empty
        // intent.
        if (requestCode==123) {
            if (resultCode== RESULT_OK  &&  data!=null) {
                setResult(RESULT_OK, new Intent());
                this.finish();
            }
        }
    }

    /**
     * context must be a FragmentActivity because it is cast to one to call startActivityForResult,
     * and any other Context throws ClassCastException. The id and money extras are read back in
     * initView and onClick.
     */
    public static void start(Context context, int id, double money) {
        Intent intent = new Intent(context, NoPayDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("money", money);
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }

    @Override
    public void getDetailDataSuccessCallback(DirectorPaymentDetailModel model) {
        // Each guard leaves the screen as it is: when the activity is finishing, when the model is
        // null, or when its detail bean is null.
        if(isFinishing())return;
        if (model==null ) return;

        DirectorPaymentDetailModel.UserPaymentDetailBean m = model.userPaymentDetail;
        if (m==null) return;

        tvAddress.setText(m.roomNumberApp);
        tvHouseMoney.setText(m.rentFeeStr);
        // Year and month are joined with the 年 and 月 characters, so payYear Y and payMonth M read
        // as "Y年M月". Rent, the total and the meter readings are shown exactly as given, while the
        // other fees get a 元 suffix.
        tvMonth.setText(m.payYear+"年"+m.payMonth+"月");
        tvPropertyMoney.setText(m.manageFeeStr+"元");
        tvWaterMoney.setText(m.waterFeeStr+"元");
        tvWaterOld.setText(m.preWaterNumber);
        tvWaterNow.setText(m.waterNumber);
        tvElectricMoney.setText(m.electricityFeeStr+"元");
        tvElectricOld.setText(m.preElectricityNumber);
        tvElectricNow.setText(m.electricityNumber);
        tvTotalMoney.setText(m.payFeeTotalStr);
        // 状态（0未缴费，1已逾期，其他已缴费）
        if(m.payStatus==0) tvState.setText("未缴费");
        else if(m.payStatus==1) tvState.setText("已逾期");
        else tvState.setText("已缴费");
        tvFineMoney.setText(m.delayFeeStr+"元");
        tvLastMoney.setText(m.payFeeStr+"元");
        // 显示其他应费用
        initRecycleView(true, rvOther);
        // Nested scrolling is turned off so the list does not take scroll events of its own inside
        // the page.
        rvOther.setNestedScrollingEnabled(false);
        PayRecordAdapter adapter = new PayRecordAdapter(m.userPaymentAttrs, mContext);
        rvOther.setAdapter(adapter);
    }
}
