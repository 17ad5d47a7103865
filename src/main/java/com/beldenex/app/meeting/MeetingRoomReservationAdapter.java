/*
 * Turns booking records into rows of the booking list. bindHolder inflates one row layout per
 * holder, and each Holder fills its text views from a MyBookingModel on bind. Status text comes
 * from useStatus. The state color is reset on every bind before the refund case may change it, so
 * a recycled row doesn't keep the refund color.
 */
package com.beldenex.app.meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class MeetingRoomReservationAdapter extends BaseRecyAdapter<MyBookingModel> {

    public MeetingRoomReservationAdapter(Context context, List<MyBookingModel> mList) {
        super(context, mList);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int type) {
        return new Holder(inflater.inflate(R.layout.item_my_booking, parent, false));
    }


    public class Holder extends ViewHolder<MyBookingModel> {
        @Bind(R.id.tvXdsj)
        TextView tvXdsj;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvPerson)
        TextView tvPerson;
        @Bind(R.id.tvEquipment)
        TextView tvEquipment;
        @Bind(R.id.tvPay)
        TextView tvPay;
        @Bind(R.id.tvQxyd)
        TextView tvQxyd;
        @Bind(R.id.tvState)
        TextView tvState;


        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int pos, final MyBookingModel model) {


            tvState.setTextColor(getColor(R.color.text80));

            // Parses the booking date only so the weekday can be shown with the EEEE pattern
            // beside the raw date text.
            Date myDate = TimeUtils.stringToDate(model.reservationDate, "yyyy-MM-dd");
            tvXdsj.setText(model.time + " 下单");
            tvName.setText("(" + model.parkRegionName + ")" + model.goodsName);
            tvDate.setText("日期：" + model.reservationDate + " (" + TimeUtils.dateToString(myDate, "EEEE") + ")");
            tvTime.setText("时间：" + model.reservationTime + " (" + model.amount + "小时)");
            tvPerson.setText("容纳：" + model.explain + "人");
            tvEquipment.setText("设备：" + model.remark);
            // payMoney is divided by 100 and printed with two decimals, so 1250 shows as 12.50.
            tvPay.setText("已支付：" + String.format("%.2f", model.payMoney / 100f) + "元");
            tvQxyd.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);


            // Each line keeps the previous value unless useStatus matches. Values 2 and 5 give the
            // paid text, 6 gives the refunded text, and any other value leaves an empty label.
            String status = "";
            status = model.useStatus == 2 ? "已支付" : status;
            status = model.useStatus == 5 ? "已支付" : status;
            status = model.useStatus == 6 ? "已退款" : status;
            tvState.setText(status);

            if (model.useStatus == 6) {
                tvState.setTextColor(getColor(R.color.c_fb5c4a));
            }

        }
    }
}
