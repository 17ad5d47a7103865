/*
 * Adapter for the booking list. bindHolder inflates one row layout per holder, and Holder.bindData
 * writes a booking's order time, room, date with weekday, time slots, capacity, equipment and
 * amount paid into that row. Each row's cancel text posts the booking id to the server. On success
 * it broadcasts the refreshBook notice, and MyBookingActivity reloads its list when it receives
 * it.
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
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.TimeUtils;
import com.beldenex.app.common.utils.ToastUtil;

import java.util.Date;
import java.util.List;

import org.song.http.QSHttp;

public class MyBookingAdapter extends BaseRecyAdapter<MyBookingModel> {
    public MyBookingAdapter(Context context, List<MyBookingModel> list) {
        super(context, list);
    }
    public MyBookingAdapter() {
        super(null, null);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only for its layout parameters.
        View view = inflater.inflate(R.layout.item_my_booking, parent, false);
        return new Holder(view);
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

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, final MyBookingModel model) {
            // reservationDate must be in yyyy-MM-dd form. The parsed date is used to print the
            // weekday name through the EEEE pattern.
            Date date = TimeUtils.stringToDate(model.reservationDate,"yyyy-MM-dd");
            System.out.println(date);
            tvXdsj.setText(model.time+" 下单");
            tvName.setText("("+model.parkRegionName+")"+model.goodsName);
            tvDate.setText("日期："+model.reservationDate+" ("+TimeUtils.dateToString(date,"EEEE") +")");
            tvTime.setText("时间："+model.reservationTime+" ("+model.amount+"小时)");
            tvPerson.setText("容纳："+model.explain+"人");
            tvEquipment.setText("设备："+model.remark);
            // payMoney is in hundredths: 1250 becomes 12.50 after the float division and %.2f
            // formatting.
            tvPay.setText("已支付："+String.format("%.2f",(float)model.payMoney/100)+"元");

            // The listener is replaced on every bind and captures this model, so a recycled row
            // cancels the booking it currently shows.
            tvQxyd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QSHttp.post("/app/mettingroom/cancel")
                            .param("id",model.id)
                            .buildAndExecute(new YqhCallback<String>() {
                                @Override
                                public void onComplete(String s) {
                                    ToastUtil.show("取消成功");
                                    NoticeManager.sendNotice("refreshBook","");
                                }
                            });
                }
            });
        }
    }
}
