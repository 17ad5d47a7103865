/*
 * Shows delivery details for an order of one commodity, lets the user edit the room number and
 * phone, and places the order. initData reads the commodity and count from the launch bundle and
 * fetches the client's saved info; that response fills the form and may open a promotion picker.
 * initViews styles the two cards and prints the order line from the bundle values. The edit button
 * toggles isEdit through switchEdit, saving through updateData on the way out. The next button,
 * disabled while editing, calls createOrder, which routes to either the success page or the
 * payment page.
 */
package com.beldenex.app.mine.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.pop.PopTips;
import com.beldenex.app.common.utils.KeyBoardUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShadowDrawable;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.model.CommodityModel;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

/**
 * 订单确认
 */
public class OrderConfirmActivity2 extends BaseActivity {

    CommodityModel commodityModel;
    /**
     * Quantity from the launch bundle, 1 when absent; sent as amount when ordering.
     */
    int count;
    /**
     * Id of the promotion picked in the pop; stays 0 when none is picked and is sent as giveType
     * either way.
     */
    int giveType;
    /**
     * Client record id from getClientInfo, needed by the address update call.
     */
    int id;
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvMenu)
    TextView tvMenu;
    @Bind(R.id.llBack1)
    LinearLayout llBack1;
    @Bind(R.id.tvCommodity)
    TextView tvCommodity;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPark)
    TextView tvPark;
    @Bind(R.id.etNum)
    EditText etNum;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvEdit)
    TextView tvEdit;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.llBack2)
    LinearLayout llBack2;
    @Bind(R.id.tvNext)
    TextView tvNext;

    @Override
    protected Object getLayout() {
        return R.layout.activity_order_confirm2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        commodityModel = (CommodityModel) getBundle("commodityModel", new CommodityModel());
        count = (int) getBundle("count", 1);
        requestData();
    }

    @Override
    protected void initViews() {
        SystemBarUtil.setTranslucentStatus(this, R.id.rlTitle);
        initDataBefore("配送信息");
        // The shadow is a third of the corner radius in whole pixels. If dp2px(10) gives 30, the
        // shadow is 10; if dp2px(3) gives 9, the second card's shadow is 3.
        int radius1 = PixelUtil.dp2px(10),shadow1 = radius1/3;
        ShadowDrawable.setShadowDrawable(llBack1, 0xffffffff, radius1, 0x4051aeeb, radius1, shadow1, shadow1);
        int radius2 = PixelUtil.dp2px(3),shadow2 = radius2/3;
        ShadowDrawable.setShadowDrawable(llBack2, 0xffffffff, radius2, 0x4051aeeb, radius2, shadow2, shadow2);
        // Relies on initData having set commodityModel and count. Name and bulk are joined with no
        // separator, and the unit follows count directly.
        tvCommodity.setText(String.format("您的订单:%s * %s", commodityModel.name + commodityModel.bulk, count + commodityModel.getUnit()));
    }

    @Override
    protected void initEvent() {
        PopTips.instance("温馨提示：\n服务范围仅限本园区。").show(getSupportFragmentManager(), "PopTips");
    }

    private void requestData() {
        QSHttp.post("/app/parkService/drinkingWater/getClientInfo").buildAndExecute(new YqhCallback<JSONObject>() {
            @Override
            public void onComplete(JSONObject data) {
                id = data.getIntValue("id");
                tvName.setText(data.getString("username"));
                tvPark.setText(data.getString("parkRegion"));
                etNum.setText(data.getString("roomNumber"));
                etPhone.setText(data.getString("mobile"));
                showPop(data.getJSONArray("gives"));
            }

            @Override
            public void onFailure(HttpException e) {
                // Without client info there is no id or address to show, so the screen closes
                // after reporting the error.
                e.show();
                finish();
            }
        });
    }

    private void showPop(JSONArray jsonArray) {
        // 赠送不为空显示活动弹层.
        boolean is = jsonArray!=null&&jsonArray.size() != 0;
        if (!is) return;
        final PopWaterManjian pop = new PopWaterManjian();
        pop.setInfoList(jsonArray);
        pop.show(this);
        pop.setDialogListener(new BaseDialogFragment.MyDialogListener<Integer>() {
            @Override
            public void onClick(Integer selectId) {
                // selectId is an index into the gives array: picking the second entry takes
                // gives[1].id. Each pick appends another line to the order text, so two picks show
                // two activity lines while giveType keeps only the last.
                giveType = jsonArray.getJSONObject(selectId).getIntValue("id");
                tvCommodity.append("\n活动：" + jsonArray.getJSONObject(selectId).getString("info"));
            }
        });

    }

    private void updateData() {
        QSHttp.post("/app/parkService/barrelledWater/updateUserAddress")
                .param("id", id)
                .param("mobile", etPhone.getText().toString())
                .param("roomNumber", etNum.getText().toString())
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String data) {
                        // Edit mode ends only on success, so the fields stay editable if the save
                        // is not accepted.
                        switchEdit();
                    }
                });
    }

    @OnClick({R.id.tvEdit, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEdit://修改、保存
                // In edit mode the press saves, but only with a non-empty room number; in view
                // mode it just enters edit mode.
                if (isEdit) {
                    if (etNum.getText().toString().isEmpty()) {
                        ToastUtil.show("请输入房间号");
                        return;
                    }
                    //保存
                    updateData();
                } else {
                    switchEdit();
                }
                break;
            case R.id.tvNext://下一步
                if (etNum.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入房号");
                    return;
                }
                //去支付
                createOrder();
                break;
        }
    }

    private void createOrder() {
        // The order carries only commodity id, count and chosen promotion; the address is stored
        // separately through updateData.
        QSHttp.post("/app/parkService/drinkingWater/goPayment")
                .param("id", commodityModel.id)
                .param("amount", count)
                .param("giveType", giveType)
                .buildAndExecute(new YqhCallback<JSONObject>() {

                    @Override
                    public void onComplete(JSONObject data) {
                        // A payMoney of 0 means nothing to pay, so the payment page is skipped and
                        // the success page opens with payType 0.
                        if (data.getIntValue("payMoney") == 0) {
                            startActivity(PaySuccessActivity.class, buildBundle("id",data.getIntValue("orderId"),"payType",0,"type",5));
                            return;
                        }
                        PayPageActivity.start(OrderConfirmActivity2.this, data.getIntValue("orderId"), data.getIntValue("payMoney"), 5);
                    }
                });
    }

    /**
     * True while the address fields are editable; it starts false, so the first edit press enters
     * edit mode.
     */
    boolean isEdit;

    private void switchEdit() {
        isEdit = !isEdit;
        tvEdit.setText(isEdit ? "保存地址" : "修改地址");
        Drawable drawable = getResources().getDrawable(isEdit ? R.mipmap.ic_confirm : R.mipmap.ic_edit);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvEdit.setCompoundDrawables(drawable, null, null, null);

        // Disabling next while editing stops an order being placed before the address is saved.
        tvNext.setEnabled(!isEdit);
        etNum.setTextColor(getResources().getColor(isEdit ? R.color.c_5090d7 : R.color.text9));
        etPhone.setTextColor(getResources().getColor(isEdit ? R.color.c_5090d7 : R.color.text9));
        etNum.setEnabled(isEdit);
        etPhone.setEnabled(isEdit);

        tvNum.setText(isEdit ? "房号(必填):" : "房号:");

        // Entering edit mode opens the keyboard on the room number and puts the caret after its
        // last character.
        if (isEdit) {
            KeyBoardUtil.showInputMethod(this, etNum);
            Selection.setSelection(etNum.getText(), etNum.getText().length());
        }
    }
}
