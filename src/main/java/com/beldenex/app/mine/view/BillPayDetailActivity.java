/*
 * Shows the line items of one bill fetched by id and lets the user pay it or open its payment
 * history. A caller launches it with one of three static starters, all using request code 123.
 * initData reads the extras, and initViews uses those flags to set the first title and the history
 * icon. Each onResume asks the presenter, created in initEvent, for the detail data.
 * getDetailDataSuccessCallback then works out the paid state again from the response, rebuilds the
 * row list, and sets the total and remaining amounts. When a child returns OK with data for
 * request 123, this screen passes OK on to its own caller and closes.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.adapter.BillPayDetailAdapter;
import com.beldenex.app.mine.bean.PayDetailBean;
import com.beldenex.app.mine.callback.INoPayDetailCallback;
import com.beldenex.app.mine.model.DirectorPaymentDetailModel;
import com.beldenex.app.mine.presenter.NoPayDetailPresenter;
import com.beldenex.app.mine.region.PaymentHistoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 未缴费及已缴费账单详情
 */
@Deprecated
public class BillPayDetailActivity extends BaseActivity implements INoPayDetailCallback {

    @Bind(R.id.rvOther)
    RecyclerView rvOther;
    @Bind(R.id.btnPay)
    Button btnPay;
    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(R.id.tvTotal)
    TextView tvTotal;
    @Bind(R.id.tvOffset)
    TextView tvOffset;

    /**
     * Created in initEvent and used from onResume onward, so initEvent has to run before the first
     * resume.
     */
    private NoPayDetailPresenter mPresenter;
    private int id;
    /**
     * Only startNoPay puts this extra. A launch through startHasPay or startDirector leaves it at
     * 0.0.
     */
    private double money;
    /**
     * Starts from the launch extra and is overwritten by the server's payStatus each time detail
     * data arrives.
     */
    private boolean isNoPay;
    private boolean isDirector;

    @Override
    protected Object getLayout() {
        return R.layout.activity_bill_pay_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
        money = getIntent().getDoubleExtra("money", 0.00);
        // Defaults to true, so a launch without this extra is treated as an unpaid bill until the
        // server says otherwise.
        isNoPay = getIntent().getBooleanExtra("isNoPay", true);
        isDirector = getIntent().getBooleanExtra("isDirector", false);
    }

    @Override
    protected void initViews() {
        // This title is a first guess from the extra and is set again in the success callback once
        // the real status is known.
        initDataBefore(isNoPay ? "未缴费详情" : "已缴费详情");
        // Director launches hide the history icon. The image is still assigned below, which has no
        // effect while the view is gone.
        if (isDirector) {
            ivRight.setVisibility(View.GONE);
        }
        ivRight.setImageResource(R.mipmap.icon_lishijiaofei);
    }

    @Override
    protected void initEvent() {
        mPresenter = new NoPayDetailPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, so returning from payment or history reloads the status
        // and rows.
        mPresenter.getDetailData(id);
    }

    @OnClick({R.id.btnPay, R.id.ivRight})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                startActivity(PaymentHistoryActivity.class, buildBundle("id", id));
                break;
            case R.id.btnPay:
                // The bill id is passed as a string together with the stored money. For example,
                // id 42 with money 150.5 calls getUrl("42", 150.5).
                PayActivity.start(mContext, mPresenter.getUrl(id+"", money));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 123 with RESULT_OK and a non-null Intent counts as a completed action. Any
        // other combination leaves this screen open.
        if (requestCode == 123 && resultCode == BaseActivity.RESULT_OK && data != null) {
            setResult(BaseActivity.RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Every starter casts the context to FragmentActivity, so it must be called with an activity
     * of that type or it throws ClassCastException.
     */
    public static void startNoPay(Context context, int id, double money) {
        Intent intent = new Intent(context, BillPayDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("money", money);
        intent.putExtra("isNoPay", true);
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }

    public static void startHasPay(Context context, int id) {
        Intent intent = new Intent(context, BillPayDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isNoPay", false);
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }

    public static void startDirector(Context context, int id, boolean isNoPay) {
        Intent intent = new Intent(context, BillPayDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isNoPay", isNoPay);
        intent.putExtra("isDirector", true);
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }

    @Override
    public void getDetailDataSuccessCallback(DirectorPaymentDetailModel model) {
        // Ignores the callback when the screen is closing or the response lacks userPaymentDetail,
        // leaving the views as they were.
        if (this.isFinishing() || model == null || model.userPaymentDetail == null) return;
        DirectorPaymentDetailModel.UserPaymentDetailBean data = model.userPaymentDetail;
        // For example, payStatus 1 (overdue) gives isNoPay true and a visible pay button, while
        // payStatus 2 gives false and adds the three paid-only rows.
        this.isNoPay = data.payStatus == 0 || data.payStatus == 1;//0未缴费 1已逾期 其他已缴费
        initDataBefore(isNoPay ? "未缴费详情" : "已缴费详情");
        btnPay.setVisibility(isNoPay ? View.VISIBLE : View.GONE);
        // A director never gets the pay button, whatever the status.
        if(isDirector){
            btnPay.setVisibility(View.GONE);
        }
        List<PayDetailBean> datas = new ArrayList<>();
        // The first row shows the room number with an empty value, acting as a header.
        datas.add(new PayDetailBean(data.roomNumberApp, ""));
        datas.add(new PayDetailBean("账单周期", data.payYear + "年" + data.payMonth + "月"));
        datas.add(new PayDetailBean("联系方式", data.contactMobile));
        datas.add(new PayDetailBean("租金", data.rentFeeStr));
        // A null water or electricity reading is shown as "0" rather than passed through as null.
        datas.add(new PayDetailBean("用水量(吨)", data.useWater == null ? "0" : data.useWater));
        datas.add(new PayDetailBean("水费", data.waterFeeStr));
        datas.add(new PayDetailBean("用电量(度)", data.useElectricity == null ? "0" : data.useElectricity));
        datas.add(new PayDetailBean("电费", data.electricityFeeStr));
        datas.add(new PayDetailBean("管理费+维修费", data.maintenanceFund));
        datas.add(new PayDetailBean("税金", data.taxes));
        datas.add(new PayDetailBean("多交欠款抵扣费用", data.overPayCharges));
        // Extra attributes come after the fixed fee rows and before the status row, in the order
        // the server returns them.
        if(data.userPaymentAttrs!=null){
            for (DirectorPaymentDetailModel.UserPaymentDetailBean.UserPaymentAttrsBean bean:data.userPaymentAttrs) {
                datas.add(new PayDetailBean(bean.attrName, bean.attrValue));
            }
        }
        // Uses payFeeStr unless it is null or empty, in which case payFeeTotalStr is shown as the
        // total.
        String money = data.payFeeStr;
        if (TextUtils.isEmpty(money)) {
            money = data.payFeeTotalStr;
        }
        datas.add(new PayDetailBean("状态", data.payStatus == 0 ? "未缴费" : (data.payStatus == 1 ? "已逾期" : "已缴费")));

        // Payment time, invoice flag and payment method are listed only for paid bills. An
        // invoiceStatus of 0 shows "no" and any other value shows "yes".
        if (!isNoPay) {
            datas.add(new PayDetailBean("缴费时间", data.payTime));
            datas.add(new PayDetailBean("申请开具发票", data.invoiceStatus == 0 ? "否" : "是"));
            datas.add(new PayDetailBean("支付方式", data.payTypeStr));
        }
        initRecycleView(true, rvOther);
        rvOther.setNestedScrollingEnabled(false);
        // A new adapter is set on each successful load, so each resume replaces the whole list
        // instead of appending to it.
        rvOther.setAdapter(new BillPayDetailAdapter(this, datas));

        tvTotal.setText(money);
        tvOffset.setText(data.payFeeWaitStr);
    }
}
