/*
 * Renders each MyBookingModel as a booking history row from item_my_booking. A row shows order
 * time, region and room name, date with weekday, time slot with hours, capacity, equipment, amount
 * paid and a status label. The status label's text and color are chosen from useStatus.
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

public class HistoryBookingAdapter extends BaseRecyAdapter<MyBookingModel> {


    public HistoryBookingAdapter(Context context, List<MyBookingModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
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
        public void bindData(int position, final MyBookingModel data) {
            // The color is reset on every bind because holders are reused. Without it, a row
            // recycled from a cancelled booking would keep the cancelled color.
            tvState.setTextColor(getColor(R.color.text80));
            // reservationDate is parsed as yyyy-MM-dd only to get the weekday, which the pattern
            // EEEE formats as a full day name.
            Date date = TimeUtils.stringToDate(data.reservationDate, "yyyy-MM-dd");
            tvXdsj.setText(data.time + " 下单");
            tvName.setText("(" + data.parkRegionName + ")" + data.goodsName);
            tvDate.setText("日期：" + data.reservationDate
                    + " (" + TimeUtils.dateToString(date, "EEEE") + ")");
            tvTime.setText("时间：" + data.reservationTime + " (" + data.amount + "小时)");
            tvPerson.setText("容纳：" + data.explain + "人");
            tvEquipment.setText("设备：" + data.remark);
            // payMoney is in hundredths, so 3000 is shown as 30.00.
            tvPay.setText("已支付：" + String.format("%.2f", data.payMoney / 100f) + "元");

            // useStatus: 5 = booked, 6 = cancelled
            tvQxyd.setVisibility(View.GONE);
            // tvQxyd is hidden and tvState shown on every row.
            tvState.setVisibility(View.VISIBLE);
            // Any useStatus other than 5 or 6 leaves the label empty; for example, 7 shows blank
            // text in the text80 color.
            String state = "";
            if (data.useStatus == 5) {
                state = "预定成功";
            }
            if (data.useStatus == 6) {
                state = "已取消";
            }
            // Only status 6 switches to c_fb5c4a; status 5 keeps the text80 color set at the top
            // of bindData.
            if (data.useStatus == 6) {
                tvState.setTextColor(getColor(R.color.c_fb5c4a));
            }
            tvState.setText(state);
        }
    }
}
