/*
 * A dialog built in code from a button bar and three NumberPickers for year, month and day, preset
 * from a "yyyy年MM月dd日" string or today's date. Changing the year or month recalculates the day
 * picker's maximum. 确定 dismisses and then passes getTime's text to CallBack, while 取消 only
 * dismisses. In month-only mode the day picker is hidden and getTime leaves the day out, but the
 * start value is still parsed with the full day pattern.
 */
package com.beldenex.app.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 底部日期选择框：年、月、日三列（只选年月时不显示日），
 * 传入与回传的时间都是"yyyy年MM月dd日"格式，只选年月时回传"yyyy年MM月"
 */
public class MDatePickerDialog extends Dialog {

    public interface CallBack {
        void callback(String time);
    }

    private NumberPicker npYear, npMonth, npDay;
    private final boolean isMonthOnly;

    public MDatePickerDialog(Context context, String time, CallBack callBack) {
        this(context, time, false, callBack);
    }

    public MDatePickerDialog(Context context, String time, boolean isMonthOnly, final CallBack callBack) {
        super(context);
        this.isMonthOnly = isMonthOnly;
        Calendar calendar = Calendar.getInstance();
        // An empty or unparsable string keeps today's date; a parse error is only printed.
        if (!TextUtils.isEmpty(time)) {
            try {
                Date date = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).parse(time);
                calendar.setTime(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView tvCancel = createButton(context, "取消");
        TextView tvOk = createButton(context, "确定");
        View space = new View(context);
        bar.addView(tvCancel);
        // The weighted empty view pushes 确定 to the right end of the bar.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(tvOk);
        root.addView(bar);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER);
        npYear = createPicker(context, pickers, 1900, 2100, calendar.get(Calendar.YEAR));
        // Calendar months are zero-based, so the picker shows 1 to 12 and updateDayMax subtracts 1
        // again.
        npMonth = createPicker(context, pickers, 1, 12, calendar.get(Calendar.MONTH) + 1);
        // Starts with a maximum of 31 so any preset day fits; updateDayMax then lowers it for the
        // preset month.
        npDay = createPicker(context, pickers, 1, 31, calendar.get(Calendar.DAY_OF_MONTH));
        npDay.setVisibility(isMonthOnly ? View.GONE : View.VISIBLE);
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayMax();
            }
        };
        npYear.setOnValueChangedListener(listener);
        npMonth.setOnValueChangedListener(listener);
        // Runs once after all three pickers exist so the day range fits the preset month before
        // the dialog shows.
        updateDayMax();
        root.addView(pickers);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback can open
                // another dialog.
                dismiss();
                if (callBack != null) {
                    callBack.callback(getTime());
                }
            }
        });
        setContentView(root);
    }

    private TextView createButton(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(16);
        textView.setTextColor(0xff3593dd);
        // 16 dp of padding on every side, converted with the screen density.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private NumberPicker createPicker(Context context, LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Stops the picker's inner text field from taking focus, so no keyboard opens and values
        // are chosen by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * 日的上限随年月变化，如 2月最多 28 或 29 日
     */
    private void updateDayMax() {
        Calendar calendar = Calendar.getInstance();
        // clear() removes leftover fields, and the day is fixed at 1 so setting the month can
        // never roll into the next month.
        calendar.clear();
        calendar.set(npYear.getValue(), npMonth.getValue() - 1, 1);
        // NumberPicker lowers its current value when it is above the new maximum: day 31 moved to
        // a 30-day month becomes 30; February gives 28 or 29.
        npDay.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public String getTime() {
        // Fields are zero-padded: year 2 shows as "0002年"; month 3 and day 7 give "03月07日".
        String time = String.format(Locale.CHINA, "%04d年%02d月", npYear.getValue(), npMonth.getValue());
        return isMonthOnly ? time : time + String.format(Locale.CHINA, "%02d日", npDay.getValue());
    }
}
