/*
 * Confirms a meeting-room booking before payment. initData reads the date, the slot list and the
 * room model from the launch bundle and shows them, with a price equal to the unit price times the
 * number of slots. initViews makes phone-like numbers in the tips dialable. onViewClicked keeps
 * tradeNum within 1 to 99 on the minus, plus and typed-input paths, and each path then calls
 * refreshView to show it. The finish view posts the booking to the server, then opens the payment
 * page with the returned order id and amount.
 */
package com.beldenex.app.meeting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.pop.PopInput;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.TimeUtils;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.mine.view.PayPageActivity;

import java.util.Date;

import org.song.http.QSHttp;

//订单确认页面
public class OrderConfirmationActivity extends BaseActivity {
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.vLess)
    ImageView vLess;
    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.vAdd)
    ImageView vAdd;
    @Bind(R.id.tvPay)
    TextView tvPay;

    /**
     * Room chosen on the previous screen. Its name, price, parkId and id feed the display and the
     * payment request.
     */
    BookMeetingRoomModel bookMeetingRoomModel;
    int id;
    String time;
    /**
     * Count shown in tvNumber, kept between 1 and 99 by onViewClicked.
     */
    int tradeNum = 1;
    @Bind(R.id.tvTips)
    DiyStyleTextView tvTips;
    String reservationTime;

    @Override
    protected Object getLayout() {
        return R.layout.activity_order_confirmation2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        time = getBundle("time", "0");
        Date date = TimeUtils.stringToDate(time,"yyyy-MM-dd");
        System.out.println(date);
        id = getBundle("id", 0);
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        bookMeetingRoomModel = getBundle("bookMeetingRoomModel", new BookMeetingRoomModel());
        reservationTime = getBundle("reservationTime", "");
        tvName.setText(bookMeetingRoomModel.name);
        tvDate.setText("日期："+time+" ("+TimeUtils.dateToString(date,"EEEE")+")");
        // Each comma-separated slot counts as one hour: "9:00,10:00,11:00" gives 3.
        int length = reservationTime.split(",").length;
        tvTime.setText("时间："+reservationTime+" ("+length+"小时)");
        // price is in hundredths and is cast to float before the division, so price 5000 with 3
        // slots gives 50.0 × 3, shown as 150.00.
        tvPay.setText(String.format("%.2f",(float)bookMeetingRoomModel.price/100*(length))+"元");
    }

    @Override
    protected void initViews() {
        initDataBefore("订单确认");
        // 高亮提示中的电话号码，点击即拨打
        tvTips.addColorRegex("[-\\d]{8,}",mContext.getResources().getColor(R.color.colorPrimary));
        tvTips.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String text) {
                IntentUtil.callPhone(mContext,text);
            }
        });
        tvTips.setText(tvTips.getText());
    }

    @OnClick({R.id.vLess, R.id.tvNumber, R.id.vAdd,R.id.tvPay,R.id.tvFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vLess:
                // The minus button never goes below 1; at 1 it only shows a toast.
                if (tradeNum > 1) {
                    tradeNum--;
                } else {
                    ToastUtil.show("最低数量为" + 1);
                }
                refreshView(false);
                break;
            case R.id.tvNumber:
                PopInput.instance("请输入人数", 2, new PopInput.DialogListener() {
                    @Override
                    public void onClick(boolean confirm, String str) {
                        if (confirm) {
                            int num = StringUtil.string2int(str);
                            // Typed counts outside 1 to 99 are rejected, and tradeNum keeps its
                            // old value.
                            if (num < 1 | num > 99) {
                                ToastUtil.show("人数需为" + 1 + "-99");
                                return;
                            }
                            tradeNum = num;
                            refreshView(false);
                        }
                    }
                }).show(getSupportFragmentManager(), "PopInput");
                break;
            case R.id.vAdd:
                tradeNum++;
                // The count is clamped after the increment: at 99 a tap makes 100, shows the limit
                // toast and sets it back to 99.
                if (tradeNum > 99) {
                    ToastUtil.show("已达最高购买上限");
                    tradeNum = 99;
                }
                refreshView(false);
                break;
            /**
             * 支付
             */
            case R.id.tvFinish:
                // The request carries the park region, room, date and slots. On success the
                // response's orderId and payMoney are handed to PayPageActivity.
                QSHttp.post("/app/mettingroom/goPayment")
                        .param("parkRegionId", bookMeetingRoomModel.parkId)
                        .param("parkGoodsId", bookMeetingRoomModel.id)
                        .param("reservationDate",time)
                        .param("reservationTime",reservationTime)
                        .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject object) {
                        PayPageActivity.start(OrderConfirmationActivity.this,object.getIntValue("orderId"),
                                object.getIntValue("payMoney"),9);
                    }
                });
                break;
        }
    }

    private void refreshView(boolean reMout) {
        // Shows the current tradeNum in the count view.
        tvNumber.setText("" + tradeNum);
    }
}
