/*
 * Shows a confirmation page for one member-shop purchase taken from the launching bundle and lets
 * the user pay for it. On start it asks the server for the usable coupon count, the user's address
 * and shop info, then for a price breakdown that setData renders. Returning from the address
 * screen reloads the first three requests. Returning from the coupon screen stores the chosen
 * coupon and recomputes the price. The pay button needs a loaded address; it sends the order with
 * the chosen coupon and opens the payment page with the server's order id and amount.
 */
package com.beldenex.app.member.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.member.model.DiscountDetailsModel;
import com.beldenex.app.member.model.MemberShopModel;
import com.beldenex.app.member.model.MyCouponsModel;
import com.beldenex.app.member.model.UserAddressModel;
import com.beldenex.app.mine.view.PayPageActivity;

import java.util.List;

import org.song.http.QSHttp;

public class OrderConfirmationActivity extends BaseActivity {
    /**
     * Comes from the bundle, or is an empty model when absent; its id keys every request on this
     * screen.
     */
    MemberShopModel model;
    /**
     * The chosen coupon, null meaning none. It is set only from the coupon screen's result and is
     * sent as couponId in both price and payment requests.
     */
    MyCouponsModel myCouponsModel;
    DiscountDetailsModel discountDetailsModel;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.tvDeAddress)
    TextView tvDeAddress;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvMobile)
    TextView tvMobile;
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.rlGd_ddqr)
    RelativeLayout rlGdDdqr;
    @Bind(R.id.tvRegister)
    TextView tvRegister;
    @Bind(R.id.tvReMoney)
    TextView tvReMoney;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvMoney2)
    TextView tvMoney2;
    @Bind(R.id.tvPay)
    TextView tvPay;
    @Bind(R.id.tvLjzf)
    TextView tvLjzf;
    @Bind(R.id.ivCover)
    ImageView ivCover;
    @Bind(R.id.tvUse)
    TextView tvUse;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvMoney3)
    TextView tvMoney3;

    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, Color.WHITE,false);
        return R.layout.activity_order_confirmation;
    }

    @Override
    protected void initData(Bundle data) {
        model = getBundle("memberShopModel",new MemberShopModel());
    }

    @Override
    protected void initViews() {
        initDataBefore("确认订单");
    }

    @Override
    protected void initEvent() {
        requestData();
        requestDataCalc();
    }
    private void requestData() {
        QSHttp.post("/app/coupon/usableList")
                .param("shopIds", model.id)
                .param("status", 0)
                .buildAndExecute(new YqhCallback<List<MyCouponsModel>>(){
            @Override
            public void onComplete(List<MyCouponsModel> myCouponsModels) {
                // This count text is visible only while no coupon is chosen; setData swaps it for
                // tvType once one is.
                tvUse.setText("有"+myCouponsModels.size()+"张可用");
            }
        });
        QSHttp.post("/app/user-member/getUserAddress")
                .buildAndExecute(new YqhCallback<UserAddressModel>(){
            @Override
            public void onComplete(UserAddressModel model) {
                // Kept for the pay check; a null response leaves it null, which blocks payment.
                userAddressModel = model;
                if (model != null) {
                    // A present username gets a trailing space before the mobile text; without
                    // one, the product name fills the slot.
                    tvName.setText(model.username != null ? model.username + " " : OrderConfirmationActivity.this.model.tradeName);
                    tvMobile.setText(model.mobile != null ? model.mobile : "将邮寄至此地址");
                    tvDeAddress.setText(model.address != null ? model.address : "无收货地址，去添加");
                }else {
                    tvName.setText(OrderConfirmationActivity.this.model.tradeName);
                    tvDeAddress.setText("无收货地址，去添加");
                    tvMobile.setText("将邮寄至此地址");
                }
            }
        });
        QSHttp.post("/app/userMemberShop/info")
                .param("id",model.id)
                .buildAndExecute(new YqhCallback<MemberShopModel>(){

                    @Override
                    public void onComplete(MemberShopModel memberShopModel) {
                        // Inside this callback model still means the activity's field, since the
                        // parameter has a different name, so the cover uses the bundle's tradeImg
                        // with 5dp rounded corners.
                        ImageManager.loadRoundImage2(ivCover,model.tradeImg,PixelUtil.dp2px(5));
                    }
                });
    }
    @OnClick(R.id.rlGd_ddqr)
    public void onViewClicked(View view) {
        startActivityForResult(AddShippingAddressActivity.class, 11);
    }
    @OnClick({R.id.tvLjzf, R.id.llLq})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvLjzf:
                // Payment is refused until an address with a non-null address line has loaded.
                if(userAddressModel==null||userAddressModel.address==null) {
                    ToastUtil.show("请填写收货地址");
                    return;
                }
                // Quantity is fixed at 1, and couponId is null when no coupon is chosen.
                QSHttp.post("/app/memberOrder/goPayment")
                        .param("id", model.id)
                        .param("type", 1)
                        .param("amount",1)
                        .param("couponId", myCouponsModel == null ? null : myCouponsModel.id)
                        .buildAndExecute(new YqhCallback<JSONObject>(){
                            @Override
                            public void onComplete(JSONObject jsoBj) {
                                PayPageActivity.start(OrderConfirmationActivity.this,jsoBj.getIntValue("id"),jsoBj.getIntValue("payMoney"),7);
                            }
                        });
                break;
            case R.id.llLq:
                // Coupons are fetched again on tap. An empty list opens DefaultCouponsActivity
                // with no result expected; otherwise the picker opens with request code 1.
                QSHttp.post("/app/coupon/usableList")
                        .param("shopIds",model.id)
                        .param("status",0)
                        .buildAndExecute(new YqhCallback<List<MyCouponsModel>>(){
                    @Override
                    public void onComplete(List<MyCouponsModel> list) {
                        if(list.size()==0){
                            startActivity(DefaultCouponsActivity.class);
                        }else {
                            startActivityForResult(AvailableCouponsActivity.class, 1, buildBundle("shopIds", "" + model.id));
                        }
                    }
                });

                break;
        }
    }

    /**
     * Null until the address request returns a non-null model.
     */
    UserAddressModel userAddressModel;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens change nothing, so backing out of the picker keeps the current coupon.
        if(resultCode!=RESULT_OK)
            return;
        if(requestCode==11){
            // Reloads the coupon count and shop info as well as the address; the price is not
            // recomputed here.
            requestData();
        }
        switch (requestCode){
            case 1:
                // An OK result without data clears the coupon, and the price is then computed
                // without one.
                if(data!=null)
                    myCouponsModel = (MyCouponsModel) data.getSerializableExtra("model");
                else
                    myCouponsModel = null;
                requestDataCalc();
                break;
        }
    }

    protected void requestDataCalc() {
        QSHttp.post("/app/memberOrder/calcPrice")
                .param("shopId",model.id)
                .param("shopNum",1)
                .param("couponId",myCouponsModel==null?null:myCouponsModel.id)
                .buildAndExecute(new YqhCallback<DiscountDetailsModel>(false){
                    @Override
                    public void onComplete(DiscountDetailsModel discountDetailsModel) {
                        // Stored before setData, which reads it.
                        OrderConfirmationActivity.this.discountDetailsModel = discountDetailsModel;
                        setData();
                    }
                });
    }

    private void setData() {
        tvRegister.setText(model.tradeName);
        // Price is in cents: 12345 becomes 123.45 after the float division.
        tvReMoney.setText(String.format("%.2f",(float)model.price/100));
        tvMoney.setText(StringUtil.formatPrice(discountDetailsModel.priceTotal));
        tvMoney2.setText("-"+StringUtil.formatPrice(discountDetailsModel.discountTotal));
        tvMoney3.setText("-"+StringUtil.formatPrice(discountDetailsModel.couponTotal));
        tvPay.setText(String.format("%.2f",(float)discountDetailsModel.payTotal/100));
        // The coupon's description and the usable-count text share a slot, so exactly one of
        // tvType and tvUse is shown.
        if(myCouponsModel != null){
            tvUse.setVisibility(View.GONE);
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(myCouponsModel.formatInfo());
        }else {
            tvType.setVisibility(View.GONE);
            tvUse.setVisibility(View.VISIBLE);
        }
    }

}
