/*
 * Confirms a parking card application before payment. initData reads the card id, count, plate
 * number and two image values from the bundle and posts them to infoAffirm. The response fills the
 * company, park, room and area labels, picks between discount and regular price wording, adds one
 * row per car and stores the order id. Tapping next sends that orderId to goPayment, which opens
 * the payment page when money is due and the success page otherwise. If infoAffirm fails, the
 * error is shown and the screen closes.
 */
package com.beldenex.app.servicepage.pcard;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.mine.view.PayCommonSuccessActivity;
import com.beldenex.app.mine.view.PayPageActivity;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class ConfirmCardInfoActivity extends BaseActivity {

    @Bind(R.id.tvCommodity)
    TextView tvCommodity;
    @Bind(R.id.llBack1)
    LinearLayout llBack1;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPark)
    TextView tvPark;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvArea)
    TextView tvArea;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvPriceRow)
    TextView tvPriceRow;
    @Bind(R.id.llBack2)
    LinearLayout llBack2;
    @Bind(R.id.tvNext)
    TextView tvNext;

    int     id  ;
    int     count ;
    String  number;
    String  startImg ;
    String  endImg ;
    /**
     * Stays 0 until infoAffirm succeeds; a tap on next before then sends orderId 0.
     */
    int     orderId;

    @Override
    protected Object getLayout() {
        return R.layout.activity_confirm_card_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        id  = (int) getBundle("id",0);
        count = (int) getBundle("count",0);
        number  = getBundle("number","");
        // The current field value, null at this point, serves as the default, so a missing key
        // leaves the image null.
        startImg = (String) getBundle("startImg", startImg);
        endImg = (String) getBundle("endImg", endImg);

        requestData();
    }

    @Override
    protected void initViews() {
        SystemBarUtil.setTranslucentStatus(this, R.id.rlTitle);
        initDataBefore("信息确认");
        // Strikes through the original price so that, in the discount case, it shows crossed out
        // beside the discounted price.
        tvPriceRow.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void initEvent() {

    }

    private void requestData() {

        QSHttp.post("/app/parkService/parkingCard/infoAffirm")
                .param("id", id)
                .param("amount", count)
                .param("plateNumber", number)
                .param("startImg", startImg)
                .param("endImg", endImg)
                .buildAndExecute(new YqhCallback<JSONObject>() {

                    @SuppressLint({"DefaultLocale", "SetTextI18n"})
                    @Override
                    public void onComplete(JSONObject result) {

                        // This roomNumber text is always replaced below, because every pricing
                        // branch sets tvCommodity again.
                        tvCommodity.setText(result.getString("roomNumber"));
                        tvName.setText( result.getString("companyName"));
                        tvNum.setText( result.getString("roomNumber"));
                        tvPark.setText( result.getString("parkRegionName"));
                        String  area = result.getString("rentedArea");
                        // Only a positive numeric area gets the unit. For example, "120" becomes
                        // "120㎡", while "0" stays "0".
                        if(StringUtil.string2double(area)>0){
                            area+="㎡";
                        }
                        tvArea.setText( area);
                        orderId = result.getIntValue("id");

                        int  price = result.getIntValue("price");
                        int  oldPrice = result.getIntValue("oldPrice");
                        int PCAmount = result.getIntValue("PCAmount");
                        int HBUAmount = result.getIntValue("HBUAmount");

                        // Equal prices mean no discount. In that case a non-zero PCAmount produces
                        // the message that the company's discounted-car limit is reached, and
                        // otherwise the plain message naming the plate number is shown.
                        if( oldPrice == price){
                            //不减免
                            if(PCAmount!=0){
                                tvCommodity.setText(String.format("您的企业共有%d辆车享受优惠停车服务，已达上限，本次车辆%s以正常价格进行办理。", PCAmount,number));
                            }else{
                                tvCommodity.setText("您正在办理车辆"+number+"的停车卡服务。");
                            }
                            tvPrice.setText("金额" + StringUtil.formatPrice(price));
                            // Cleared so that no struck-through price appears when there is no
                            // discount.
                            tvPriceRow.setText("");
                        }else{
                            tvCommodity.setText(String.format("您的车辆%s可以享受办理停车卡优惠服务。",number));
                            tvPrice.setText("优惠价"+ StringUtil.formatPrice(price));
                            tvPriceRow.setText(StringUtil.formatPrice(oldPrice));
                        }

                        addCardIndo(result.getJSONArray("cars"));
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        error.show();
                        // Closing on failure keeps the user from reaching next without a valid
                        // orderId.
                        finish();
                    }
                });
    }


    @OnClick(R.id.tvNext)
    public void onViewClicked() {
        createPayOrder();
    }

    private void addCardIndo(JSONArray carArray) {
        // A null array adds no rows.
        if (carArray == null) {
            return;
        }

        for (int i = 0; i < carArray.size(); i++) {
            View       view       = LayoutInflater.from(this).inflate(R.layout.layout_car_info, llBack2, false);
            TextView   tvKey      = (TextView) view.findViewById(R.id.tvKey);
            TextView   tvValue    = (TextView) view.findViewById(R.id.tvValue);
            // Rows are numbered from 1, and VIP cars get the discount marker. For example, the
            // first VIP car is labelled "车辆信息(优惠)1：".
            tvKey.setText(String.format("车辆信息%s%s：", carArray.getJSONObject(i).getBooleanValue("isVip") ? "(优惠)" : "", (i + 1) + ""));
            tvValue.setText(carArray.getJSONObject(i).getString("plateNumber"));

            // Each row is inserted before the last two children, so the cars keep their array
            // order. For example, with 3 children the first row goes at index 1 and the second at
            // index 2. llBack2 needs at least two children, or the index is negative.
            llBack2.addView(view,llBack2.getChildCount()-2);
        }
    }


    private void createPayOrder() {
        QSHttp.post("/app/parkService/parkingCard/goPayment")
                .param("orderId", orderId)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject result) {
                        int money = result.getIntValue("payMoney");
                        // A payMoney of 0 skips payment and opens the success page. Any other
                        // amount opens PayPageActivity with the returned id and amount.
                        if(money!=0){
                            PayPageActivity.start(ConfirmCardInfoActivity.this, result.getIntValue("id"), result.getIntValue("payMoney"), 1);
                        }else{
                            startActivity(PayCommonSuccessActivity.class);
                        }
                    }
                });
    }
}
