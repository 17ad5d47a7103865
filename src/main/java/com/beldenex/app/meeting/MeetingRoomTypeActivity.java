/*
 * Lets the user pick one or more time slots for a meeting room on a chosen date and move on to
 * order confirmation. initData reads the room from the bundle and sets time to today, then
 * requestData fetches that day's slots into a three-column grid. The today, tomorrow and
 * date-picker controls each set time, mark their tab with setUI and fetch again. tvFinish joins
 * the selected slots and passes them, with the room and date, to OrderConfirmationActivity.
 */
package com.beldenex.app.meeting;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.KeyBoardUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 预定会议室
 */

public class MeetingRoomTypeActivity extends BaseActivity {
    int id;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tvSelectDate)
    TextView tvSelectDate;
    @Bind(R.id.ivCover)
    ImageView ivCover;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvToday)
    TextView tvToday;
    @Bind(R.id.tvTomorrow)
    TextView tvTomorrow;

    MeetingRoomTypeAdapter meetingRoomTypeAdapter;
    /**
     * Selected date as yyyy-MM-dd. It is sent as reservationDate and forwarded on finish, so it
     * must be set before requestData runs.
     */
    String time;
    List<MeetingRoomTypeModel> meetingRoomTypeModelList = new ArrayList<>();
    BookMeetingRoomModel bookMeetingRoomModel;

    @Override
    protected Object getLayout() {
        return R.layout.activity_meeting_room_type;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        id = getBundle("id", 0);
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        bookMeetingRoomModel = getBundle("bookMeetingRoomModel", new BookMeetingRoomModel());
        time = TimeUtils.getNowYMD();

        // onComplete dereferences meetingRoomTypeAdapter, which is only created in initEvent.
        requestData();
    }


    @Override
    protected void initEvent() {
        initDataBefore(bookMeetingRoomModel.name);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(meetingRoomTypeAdapter = new MeetingRoomTypeAdapter(getActivity(), meetingRoomTypeModelList));

        ImageManager.loadRoundImage2(ivCover, bookMeetingRoomModel.img, PixelUtil.dp2px(4));


        // Marks the today tab to match the default time set in initData.
        setUI(1);
    }

    private void requestData() {
        QSHttp.post("/app/mettingroom/getReservationTime")
                .param("parkRegionId", bookMeetingRoomModel.parkId)
                .param("parkGoodsId", bookMeetingRoomModel.id)
                .param("reservationDate", time)
                .buildAndExecute(new YqhCallback<List<MeetingRoomTypeModel>>() {
                    @Override
                    public void onComplete(List<MeetingRoomTypeModel> list) {
                        // A null body counts as no slots, so update empties the grid instead of
                        // throwing.
                        if (list == null) list = new ArrayList<>();
                        meetingRoomTypeAdapter.update(list);
                        // Exactly 20 slots leaves the footer in loading state; any other count,
                        // including zero, marks it finished.
                        if (list.size() != 20) {
                            meetingRoomTypeAdapter.setLoadOK();
                        } else {
                            meetingRoomTypeAdapter.setLoading();
                        }
                    }
                });

    }


    @OnClick({R.id.tvFinish, R.id.tvSelectDate, R.id.tvToday, R.id.tvTomorrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFinish:
                // Each selected slot adds a leading comma, and substring(1) drops the first one.
                // Slots A and B build ",A,B" and send "A,B". An empty string means nothing was
                // selected.
                String reservationTime = "";
                for (int i = 0; i < meetingRoomTypeAdapter.getListData().size(); i++) {
                    MeetingRoomTypeModel meetingRoomTypeModel = meetingRoomTypeAdapter.getListData().get(i);
                    if (meetingRoomTypeModel.select)
                        reservationTime = reservationTime + "," + meetingRoomTypeModel.reservationTime;
                }
                if (reservationTime.length() > 0) {
                    startActivity(OrderConfirmationActivity.class, buildBundle("bookMeetingRoomModel", bookMeetingRoomModel, "time", time, "reservationTime", reservationTime.substring(1)));
                } else {
                    showToast("请选择要预定的时间段");
                }
                break;
            case R.id.tvSelectDate:
                showTime(tvSelectDate);
                break;
            case R.id.tvToday:
                setUI(1);
                // setUI runs before time changes, but requestData reads time only after the new
                // value is set.
                time = TimeUtils.getNowYMD();
                requestData();
                break;
            case R.id.tvTomorrow:
                setUI(2);
                bookMeetingRoomModel.select = !bookMeetingRoomModel.select;
                // Adds 86,400,000 ms (24 × 60 × 60 × 1000) to the current time and formats the
                // result as yyyy-MM-dd, which gives tomorrow's date by the device clock.
                time = TimeUtils.longToString(System.currentTimeMillis() + (24 * 60 * 60 * 1000), "yyyy-MM-dd");
                requestData();
                break;
        }
    }

    /**
     * 0 marks the picked date, 1 today and 2 tomorrow; each caller passes one of these, so exactly
     * one of the three views is selected.
     */
    private void setUI(int index) {
        tvSelectDate.setSelected(index == 0);
        tvToday.setSelected(index == 1);
        tvTomorrow.setSelected(index == 2);

    }

    /**
     * Opens a year-month-day picker, with hour, minute and second turned off by the boolean array.
     * It starts at the current hour with minutes and seconds zeroed and uses the current moment as
     * the earliest date. On confirm it switches to tab 0, stores the date as yyyy-MM-dd in both
     * time and the given text view, and fetches that day's slots.
     */
    private void showTime(final TextView textView) {
        // Hides the soft keyboard so it doesn't cover the picker.
        KeyBoardUtil.hideInputKey(this);
        Calendar nowTime = Calendar.getInstance();
        nowTime.set(Calendar.MINUTE, 0);
        nowTime.set(Calendar.SECOND, 0);

        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                setUI(0);
                time = TimeUtils.dateToString(date, "yyyy-MM-dd");
                textView.setText(TimeUtils.dateToString(date, "yyyy-MM-dd"));
                requestData();
            }
        });
        builder.setTitleText("选择日期")
                .setRangDate(Calendar.getInstance(), null)
                .setDate(nowTime).setCancelColor(Color.parseColor("#9e9e9e"))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setSubCalSize(14)
                .setTitleBgColor(0xFFFFFFFF).setTitleSize(15)
                .setContentTextSize(17)
                .setTitleColor(Color.parseColor("#4a4a4a"))//标题文字颜色
                .setType(new boolean[]{true, true, true, false, false, false})
                .build()
                .show();

    }


}
