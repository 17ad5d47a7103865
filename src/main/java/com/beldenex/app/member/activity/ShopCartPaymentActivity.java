/*
 * Order confirmation screen for the checked items of a shopping cart: it shows the delivery
 * address, how many coupons can be used and a price breakdown from the server, and it starts
 * payment. The cart list arrives in the launch bundle. initData turns the checked items' shop ids
 * into shopIds for coupon queries, while the price and payment calls rebuild a comma list of item
 * ids. The coupon in myCouponsModel and the address in userAddressModel are shared state: picking
 * a coupon triggers a new price calculation, and paying is refused until an address with text has
 * loaded.
 */
package com.beldenex.app.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.member.adapter.ShopCartPaymentAdapter;
import com.beldenex.app.member.model.DiscountDetailsModel;
import com.beldenex.app.member.model.MyCouponsModel;
import com.beldenex.app.member.model.ShopCartModel;
import com.beldenex.app.member.model.UserAddressModel;
import com.beldenex.app.mine.view.PayPageActivity;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class ShopCartPaymentActivity extends BaseActivity {


    @Bind(R.id.rlTop)
    View rlTop;
    @Bind(R.id.tvDeAddress)
    TextView tvDeAddress;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvMobile)
    TextView tvMobile;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvMoney2)
    TextView tvMoney2;
    @Bind(R.id.tvPay)
    TextView tvPay;
    @Bind(R.id.recyclerView)
    LoadRecycleView recyclerView;
    @Bind(R.id.tvMoney3)
    TextView tvMoney3;
    @Bind(R.id.tvUse)
    TextView tvUse;
    @Bind(R.id.tvType)
    TextView tvType;
    /**
     * Cart entries passed in by the caller. Only entries with isCheck set are sent to the server,
     * but the adapter is given the whole list.
     */
    List<ShopCartModel> list;
    ShopCartPaymentAdapter shopCartPaymentAdapter;
    /**
     * Coupon chosen on the coupon screen, where null means none. Its id, or null, is sent with
     * both the price request and the payment request.
     */
    MyCouponsModel myCouponsModel;
    /**
     * Set by the address request. Payment is sent only when both this model and its address field
     * are non-null.
     */
    UserAddressModel userAddressModel;
    DiscountDetailsModel discountDetailsModel;
    /**
     * Comma-joined shopId values of the checked items, built once in initData and reused by both
     * coupon queries.
     */
    String shopIds;

    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this,  0xffffffff, false);
        return R.layout.activity_shopping_cart_payment;
    }

    @Override
    protected void initData(Bundle bundle) {
        // With no list in the bundle this falls back to an empty list, which gives an empty
        // shopIds and empty id strings in every request.
        list = getBundle("list", new ArrayList<ShopCartModel>());
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            ShopCartModel shopCartModel = list.get(i);
            if (shopCartModel.isCheck) {
                // Each id gets a leading comma, and the first comma is cut below. Checked shopIds
                // 3 and 7 give ",3,7" and then "3,7". Two items from the same shop repeat the id,
                // as "3,3".
                ids += "," + shopCartModel.shopId;
            }
        }
        shopIds = ids.length() > 0 ? ids.substring(1, ids.length()) : ids;
    }

    @Override
    protected void initViews() {
        initDataBefore("确认订单");
        recyclerView.openHeight();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Uses the list read in initData, so initData must have set it by this point.
        recyclerView.setAdapter(shopCartPaymentAdapter = new ShopCartPaymentAdapter(getActivity(), list));
    }

    @Override
    protected void initEvent() {
        // The first price calculation starts at the same time as the coupon and address requests,
        // with no coupon chosen, so the first total shown has no coupon applied.
        requestData();
        requestDataCalc();
    }

    private void requestData() {
        QSHttp.post("/app/coupon/usableList")
                .param("shopIds", shopIds)
                .param("status", 0)
                .buildAndExecute(new YqhCallback<List<MyCouponsModel>>() {
                    @Override
                    public void onComplete(List<MyCouponsModel> myCouponsModels) {
                        // Only the count is kept. The coupon list itself is fetched again when the
                        // coupon row is tapped.
                        tvUse.setText("有" + myCouponsModels.size() + "张可用");
                    }
                });
        QSHttp.post("/app/user-member/getUserAddress")
                .buildAndExecute(new YqhCallback<UserAddressModel>() {
                    @Override
                    public void onComplete(UserAddressModel model) {
                        userAddressModel = model;
                        if (userAddressModel != null) {
                            // A null username leaves the name empty instead of showing placeholder
                            // text.
                            tvName.setText((userAddressModel.username != null ? (userAddressModel.username + " ") : ""));
                            tvMobile.setText(userAddressModel.mobile != null ? userAddressModel.mobile : "商品将邮寄至此地址");
                            tvDeAddress.setText(userAddressModel.address != null ? userAddressModel.address : "无收货地址，去添加");
                        } else {
                            tvName.setText("");
                            tvMobile.setText("将邮寄至此地址");
                            tvDeAddress.setText("无收货地址，去添加");
                        }

                    }
                });
    }

    @OnClick({R.id.llLq, R.id.tvLjzf})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llLq:
                // Coupons are queried again rather than reusing the count shown, so the screen
                // opened follows the server's current answer. No coupons opens
                // DefaultCouponsActivity; otherwise the picker opens with request code 1, which
                // onActivityResult handles.
                QSHttp.post("/app/coupon/usableList")
                        .param("shopIds", shopIds)
                        .param("status", 0)
                        .buildAndExecute(new YqhCallback<List<MyCouponsModel>>() {
                            @Override
                            public void onComplete(List<MyCouponsModel> list) {
                                if (list.size() == 0) {
                                    startActivity(DefaultCouponsActivity.class);
                                } else {
                                    startActivityForResult(AvailableCouponsActivity.class, 1, buildBundle("shopIds", "" + shopIds));
                                }
                            }
                        });

                break;
            case R.id.tvLjzf:
                String ids = "";
                for (int i = 0; i < list.size(); i++) {
                    ShopCartModel shopCartModel = list.get(i);
                    if (shopCartModel.isCheck) {
                        // Payment sends cart item ids here, not the shop ids held in shopIds.
                        ids += "," + shopCartModel.id;
                    }
                }
                ids = ids.length() > 0 ? ids.substring(1, ids.length()) : ids;

                // An address model without address text counts as missing, which matches the
                // placeholder shown in requestData.
                if (userAddressModel != null && userAddressModel.address != null) {
                    QSHttp.post("/app/memberOrder/shopcartPayment")
                            .param("ids", ids)
                            .param("couponId", myCouponsModel == null ? null : myCouponsModel.id)
                            .buildAndExecute(new YqhCallback<JSONObject>() {
                                @Override
                                public void onComplete(JSONObject json) {
                                    // The response's id and payMoney are read as ints and passed
                                    // to PayPageActivity together with the fixed value 7.
                                    PayPageActivity.start(ShopCartPaymentActivity.this, json.getIntValue("id"), json.getIntValue("payMoney"), 7);
                                }
                            });
                }else {
                    ToastUtil.show("请填写收货地址");
                }

                break;
        }
    }

    @OnClick(R.id.rlGd_ddqr)
    public void onViewClicked(View view) {
        // Request code 11 makes onActivityResult reload both the address and the coupon count.
        startActivityForResult(AddShippingAddressActivity.class, 11);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out, leaves the current coupon and
        // address unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                requestData();
            }
            if (requestCode == 1) {
                // An OK result with no data clears the chosen coupon, so the price is recalculated
                // without one.
                if (data != null) {
                    myCouponsModel = (MyCouponsModel) data.getSerializableExtra("model");
                } else {
                    myCouponsModel = null;
                }
                requestDataCalc();
            }
        }
    }

    private void requestDataCalc() {
        // The ids are rebuilt from the list on every call, in the same comma form as in onClick.
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            ShopCartModel shopCartModel = list.get(i);
            if (shopCartModel.isCheck) {
                ids += "," + shopCartModel.id;
            }
        }
        ids = ids.length() > 0 ? ids.substring(1, ids.length()) : ids;
        QSHttp.post("/app/memberOrder/calcPrice")
                .param("ids", ids)
                .param("couponId", myCouponsModel == null ? null : myCouponsModel.id)
                .buildAndExecute(new YqhCallback<DiscountDetailsModel>(false) {
                    @Override
                    public void onComplete(DiscountDetailsModel model) {
                        discountDetailsModel = model;
                        // setData reads the stored model, so it runs only after a price response
                        // has arrived.
                        setData();
                    }
                });
    }

    private void setData() {
        tvMoney.setText(StringUtil.formatPrice(discountDetailsModel.priceTotal));
        tvMoney2.setText("-" + StringUtil.formatPrice(discountDetailsModel.discountTotal));
        tvMoney3.setText("-" + StringUtil.formatPrice(discountDetailsModel.couponTotal));
        // payTotal is divided by 100 and shown with two decimals, so 1999 shows as 19.99. The
        // other three amounts go through StringUtil.formatPrice instead.
        tvPay.setText(String.format("%.2f", ((float) discountDetailsModel.payTotal / 100.0f)));
        // When a coupon is chosen, its description replaces the available-count text. Without one,
        // the count set by requestData is shown again.
        if (myCouponsModel != null) {
            tvUse.setVisibility(View.GONE);
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(myCouponsModel.formatInfo());
        } else {
            tvType.setVisibility(View.GONE);
            tvUse.setVisibility(View.VISIBLE);
        }
    }
}
