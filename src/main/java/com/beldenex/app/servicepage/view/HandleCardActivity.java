/*
 * Shows one service order and lets the user complete or reject it. start passes the order id and a
 * status code as extras, and initData reads them and requests the order. The response fills the
 * text views and keeps the plate number for copying and the startImg and endImg images for
 * display. The status decides which actions are offered: below 2 the complete button shows, and
 * the reject view appears only when startImg has text. Both actions confirm in a PopAlert dialog
 * and then call postData with type 1 or 0, which on success closes the screen and sends a notice
 * keyed WaitHandleOrderFragment.
 */
package com.beldenex.app.servicepage.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.pop.PopAlert;
import com.beldenex.app.common.utils.ClipUtil;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.utils.KeyBoardUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.TimeUtils;
import com.beldenex.app.common.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

import org.song.http.QSHttp;

public class HandleCardActivity extends BaseActivity {

    public static void start(Context context,  int id, int status) {
        Intent intent = new Intent(context, HandleCardActivity.class);

        intent.putExtra("id", id);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Bind(R.id.tvOrderName)
    TextView tvOrderName;
    @Bind(R.id.tvOrderNum)
    TextView tvOrderNum;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvCopy)
    TextView tvCopy;
    @Bind(R.id.rlTitle)
    RelativeLayout rlTitle;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvInfo)
    TextView tvInfo;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvPark)
    TextView tvPark;
    @Bind(R.id.tvNext)
    TextView tvNext;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvPriceRow)
    TextView tvPriceRow;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.llHetong)
    FrameLayout llHetong;
    @Bind(R.id.tvBohui)
    View tvBack;
    /**
     * Filled from the extras and the order response. num holds the plate number that tvCopy
     * copies, and startImg and endImg are loaded into iv1 and iv2 and opened full size on tap.
     */
    int id;
    int status;
    String num;
    String startImg;
    String endImg;

    @Override
    protected Object getLayout() {
        return R.layout.activity_handle_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults are id 0 and status 1, so a launch without extras is treated as an in-progress
        // order with id 0.
        id = getBundle("id", 0);
        status = getBundle("status", 1);
        requestData();
    }

    @Override
    protected void initViews() {
        initDataBefore("停车卡办理");

        // The eight-entry array gives the 6dp radius to its first four entries and zero to the
        // last four, so only some corners of the title bar are rounded.
        int radius = PixelUtil.dp2px(6);
        rlTitle.setBackground(ShapeUtil.getCorners(0xff7babe1, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        tvCopy.setBackground(ShapeUtil.getStroke(0xffffffff, PixelUtil.dp2px(2), PixelUtil.dp2px(6)));
        tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The reject view starts hidden; requestData shows it only when the order has a startImg
        // and the status is below 2.
        tvBack.setVisibility(View.GONE);
        // Status traced: 0 or 1 shows tvNext with the in-progress label; 2 to 5 hides it with the
        // completed label; 6 hides it and the line below swaps in the rejected label; above 6
        // reads as completed.
        tvNext.setVisibility(status < 2 ? View.VISIBLE : View.GONE);
        tvStatus.setText(status >= 2 ? "已完成" : "办理中");
        if (status == 6)
            tvStatus.setText("已驳回");
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tvCopy, R.id.tvNext, R.id.tvPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCopy:
                // num is set only by the response in requestData, so before that arrives it is
                // still null.
                ClipUtil.copyText(num);
                ToastUtil.showToast("已复制");
                break;
            case R.id.tvNext:
                Bundle bundle = new Bundle();
                bundle.putString("title", "完成办理");
                bundle.putString("text", "是否确认完成该车辆的停车卡办理审核？");
                bundle.putString("ok", "确认");
                bundle.putString("cancel", "取消");
                PopAlert.instance(bundle, new PopAlert.DialogListener() {
                    @Override
                    public void onClick(boolean ok) {
                        if (ok) {
                            // Type 1 is the completing request; the reject path in onHetongClicked
                            // sends 0.
                            postData(1);
                        }
                    }
                }).show(getSupportFragmentManager(), "PopAlert");
                break;
            case R.id.tvPhone:
                // Dials whatever the view shows, which is the mobile value from the order response
                // once it has arrived.
                IntentUtil.callPhone(this, tvPhone.getText().toString());
                break;
        }
    }

    private void requestData() {
        // The request is asynchronous, so the views keep their layout text until onComplete runs.
        QSHttp.post("/app/parkService/orderOperation/getServiceParkingCardOrder")
                .param("id", id)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject json) {
                        // The assignment inside the format call also stores the plate number in
                        // num for the copy button.
                        tvOrderName.setText(String.format("车牌号:%s", num = json.getString("plateNumber")));
                        String onum = json.getString("orderNo");
                        tvOrderNum.setText("订单号"+StringUtil.getOrderNo(onum));
                        // Example: goodsName "A" with amount "2" shows "A/2" followed by the count
                        // suffix.
                        tvType.setText(json.getString("goodsName") + "/" + json.getString("amount") + "张");
                        tvName.setText(json.getString("username"));
                        tvInfo.setText(json.getString("companyName"));
                        tvPhone.setText(json.getString("mobile"));
                        tvNum.setText(json.getString("roomNumber"));
                        tvPark.setText(json.getString("parkRegionName"));
                        // fastjson's getIntValue yields 0 when payMoney is absent, so the price
                        // then shows formatPrice(0).
                        int price = json.getIntValue("payMoney");
                        tvPrice.setText("金额" + StringUtil.formatPrice(price));
                        startImg = json.getString("startImg");
                        endImg = json.getString("endImg");
                        // TextUtils.isEmpty treats null and empty alike. The image area keeps its
                        // layout visibility unless startImg has text, and endImg is loaded
                        // whenever startImg is present.
                        if (!TextUtils.isEmpty(startImg)) {
                            llHetong.setVisibility(View.VISIBLE);
                            if (status < 2)
                                tvBack.setVisibility(View.VISIBLE);
                            ImageManager.Load(startImg, iv1);
                            ImageManager.Load(endImg, iv2);
                        }

                    }
                });
    }


    /**
     * The parameter shadows the status field and is sent as type: 1 from tvNext and 0 from the
     * reject view. The field keeps the value read from the extras.
     */
    private void postData(int status) {
        QSHttp.post("/app/parkService/parkingCard/completeServiceOrder")
                .param("id", id)
                .param("type", status)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject json) {
                        // On success the screen closes and a notice keyed WaitHandleOrderFragment
                        // with an empty payload is sent, for any listener registered under that
                        // key.
                        ToastUtil.show("处理成功");
                        finish();
                        NoticeManager.sendNotice("WaitHandleOrderFragment", "");
                    }
                });
    }

    private void showTime(final TextView textView) {
        KeyBoardUtil.hideInputKey(this);
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.MINUTE, 0);
        selectedDate.set(Calendar.SECOND, 0);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(TimeUtils.dateToString(date, "yyyy-MM-dd HH:mm"));
            }
        }).setTitleText("请选择时间")
                .setDate(selectedDate)
                .setCancelColor(Color.parseColor("#9e9e9e"))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setSubCalSize(14)
                .setTitleBgColor(0xffffffff)
                .setTitleSize(15)
                .setContentTextSize(17)
                .setTitleColor(Color.parseColor("#4a4a4a"))
                .setType(new boolean[]{true, true, true, false, false, false})    //true代表显示该项数据，false代表隐藏该项数据。从左至右为年月日时分秒：例：new boolean[]{true, true, true, false, false, false}只显示年月日；new boolean[]{false, false, false, true, true, true}则只显示时分秒。
                .build();
        pvTime.show();
    }

    @OnClick({R.id.iv1, R.id.iv2, R.id.tvBohui})
    public void onHetongClicked(View view) {
        // iv1 and iv2 open the matching stored image in LookDetailPhotoActivity, which is still
        // null before the response arrives. The tvBohui view asks for confirmation and then sends
        // type 0 through postData.
        switch (view.getId()) {
            case R.id.iv1:
                LookDetailPhotoActivity.start(this, startImg);
                break;
            case R.id.iv2:
                LookDetailPhotoActivity.start(this, endImg);
                break;
            case R.id.tvBohui:
                Bundle bundle = new Bundle();
                bundle.putString("title", "驳回办理");
                bundle.putString("text", "是否确认驳回该车辆的停车卡办理审核？");
                bundle.putString("ok", "确认");
                bundle.putString("cancel", "取消");
                PopAlert.instance(bundle, new PopAlert.DialogListener() {
                    @Override
                    public void onClick(boolean ok) {
                        if (ok) {
                            postData(0);
                        }
                    }
                }).show(getSupportFragmentManager(), "PopAlert");
                break;
        }
    }
}
