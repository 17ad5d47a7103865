/*
 * Shows a bill identified by a BillModel's contractCode and periodDate. On every resume it posts
 * both values to the queryBillDetail endpoint and renders the JSON "detail" object as rows plus
 * the total and owed amounts. Here isNoPay comes only from the launch extra and is never taken
 * from the response. The pay button opens PayActivity with the URL from getUrl. The history icon
 * is hidden in initViews, but its click handler would open PaymentHistoryActivity2 with the same
 * model. Callers launch it through startCompany or startDirector with request code 123, and an OK
 * result with data for that request is passed on before the screen finishes.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.api.URLs;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.adapter.BillPayDetailAdapter;
import com.beldenex.app.mine.bean.PayDetailBean;
import com.beldenex.app.mine.model.BillModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 未缴费及已缴费账单详情
 */
public class BillPayDetailActivity2 extends BaseActivity {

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
     * Supplies the contractCode and periodDate for the query, the pay URL and the address row, so
     * it must be set before onResume.
     */
    private BillModel billModel;
    private boolean isNoPay;
    private boolean isDirector;

    @Override
    protected Object getLayout() {
        return R.layout.activity_bill_pay_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Falls back to a new BillModel when the extra is missing, so the query still runs, using
        // whatever that model's fields hold.
        billModel = getBundle("billModel", new BillModel());
        isNoPay = getIntent().getBooleanExtra("isNoPay", true);
        isDirector = getIntent().getBooleanExtra("isDirector", false);
    }

    @Override
    protected void initViews() {
        initDataBefore(isNoPay ? "未缴费详情" : "已缴费详情");
        // The history icon is always hidden on this screen, whoever launched it.
        ivRight.setVisibility(View.GONE);
        ivRight.setImageResource(R.mipmap.icon_lishijiaofei);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a return from payment reloads the bill. setDetailData receives
        // whatever object the callback's onComplete delivers.
        QSHttp.post("/xhjpay/record/queryBillDetail").param("contractCode", billModel.contractCode).param("periodDate", billModel.periodDate)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject jsonObject) {
                        setDetailData(jsonObject);
                    }
                });
    }

    @OnClick({R.id.btnPay, R.id.ivRight})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                startActivity(PaymentHistoryActivity2.class, buildBundle("billModel", billModel));
                break;
            case R.id.btnPay:
                // Unlike the id-based screen, no amount is passed. The URL carries only the
                // contract, the period and the user id.
                PayActivity.start(mContext, getUrl());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 123 with RESULT_OK and non-null data closes this screen and reports OK to
        // its caller.
        if (requestCode == 123 && resultCode == BaseActivity.RESULT_OK && data != null) {
            setResult(BaseActivity.RESULT_OK, new Intent());
            finish();
        }
    }

    public static void startCompany(Context context, BillModel billModel, int status) {
        Intent intent = new Intent(context, BillPayDetailActivity2.class);
        intent.putExtra("billModel", billModel);
        // Only status 0 counts as unpaid. For example, status 1 launches with isNoPay false, so
        // the pay button is hidden.
        intent.putExtra("isNoPay", status == 0);
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }

    /**
     * The context must be a FragmentActivity, because the starter casts it to start the screen for
     * a result.
     */
    public static void startDirector(Context context, BillModel billModel, boolean isNoPay) {
        Intent intent = new Intent(context, BillPayDetailActivity2.class);
        intent.putExtra("billModel", billModel);
        intent.putExtra("isNoPay", isNoPay);
        intent.putExtra("isDirector", true);
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }

    public void setDetailData(JSONObject parent) {
        // fastjson returns null when "detail" is missing. The user then sees a toast and the
        // earlier views are left untouched.
        JSONObject data = parent.getJSONObject("detail");
        if (data == null) {
            ToastUtil.show("查询不到账单");
            return;
        }
        initDataBefore(isNoPay ? "未缴费详情" : "已缴费详情");
        btnPay.setVisibility(isNoPay ? View.VISIBLE : View.GONE);
        // Director launches never show the pay button, even for an unpaid bill.
        if (isDirector) {
            btnPay.setVisibility(View.GONE);
        }
        // getString yields null for absent keys, and TextView shows null as empty text, so missing
        // amounts appear blank.
        tvTotal.setText(data.getString("receivableAmount"));
        tvOffset.setText(data.getString("oweAmount"));
        List<PayDetailBean> datas = new ArrayList<>();
        // The address row has an empty value and heads the list.
        datas.add(new PayDetailBean(billModel.getAdress(), ""));
        datas.add(new PayDetailBean("账单周期", billModel.periodDate));
        datas.add(new PayDetailBean("租金", data.getString("rentAmount")));
        datas.add(new PayDetailBean("用水量(吨)", data.getString("waterNumber")));
        datas.add(new PayDetailBean("水费", data.getString("waterAmount")));
        datas.add(new PayDetailBean("用电量(度)", data.getString("electricChargeNumber")));
        datas.add(new PayDetailBean("电费", data.getString("electricChargeAmount")));
        datas.add(new PayDetailBean("管理费+维修费", data.getString("otherAmount")));
        datas.add(new PayDetailBean("税金", data.getString("taxAmount")));
        // The status label follows the launch flag, not any field of the response.
        datas.add(new PayDetailBean("状态", isNoPay ? "未缴费" : "已缴费"));

        initRecycleView(true, rvOther);
        rvOther.setNestedScrollingEnabled(false);
        // Each load sets a fresh adapter, so the list is replaced on every resume.
        rvOther.setAdapter(new BillPayDetailAdapter(this, datas));
    }

    /**
     * Builds a URL like
     * ServerUrl/pay/AppPay/solleTorPayInit?contractCodes=A1&periodDates=P1&userId=7 with one
     * contract. The current user must be set, since its id is read directly.
     */
    public String getUrl() {
        StringBuilder url = new StringBuilder();
        url.append(URLs.ServerUrl)
                .append("/pay/AppPay/solleTorPayInit")
                .append("?contractCodes=").append(billModel.contractCode)
                .append("&periodDates=").append(billModel.periodDate)
                .append("&userId=").append(AppData.getInstance().getUser().id);
        return url.toString();
    }
}
