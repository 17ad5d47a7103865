// Stand-in for the picker library's date/time dialog (the library is not served): a column per
// shown field (year, month, day, hour, minute, second), kept within the range, and the chosen
// Date handed to the OnTimeSelectListener on confirm.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    private final NumberPicker[] columns = new NumberPicker[6];
    private Calendar shown;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        shown = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (!type[3]) shown.set(Calendar.HOUR_OF_DAY, 0);
        if (!type[4]) shown.set(Calendar.MINUTE, 0);
        if (!type[5]) shown.set(Calendar.SECOND, 0);
        shown.set(Calendar.MILLISECOND, 0);
        shown = clamp(shown);
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            final int field = FIELDS[i];
            columns[i] = column(row);
            columns[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                int day = shown.get(Calendar.DAY_OF_MONTH);
                if (field != Calendar.DAY_OF_MONTH) shown.set(Calendar.DAY_OF_MONTH, 1);
                shown.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                if (field != Calendar.DAY_OF_MONTH) {
                    shown.set(Calendar.DAY_OF_MONTH, Math.min(day, shown.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                shown = clamp(shown);
                refresh();
            });
        }
        refresh();
    }

    private Calendar clamp(Calendar c) {
        if (startDate != null && c.before(startDate)) c.setTimeInMillis(startDate.getTimeInMillis());
        if (endDate != null && c.after(endDate)) c.setTimeInMillis(endDate.getTimeInMillis());
        return c;
    }

    private void refresh() {
        int year = shown.get(Calendar.YEAR);
        for (int i = 0; i < 6; i++) {
            if (columns[i] == null) continue;
            int field = FIELDS[i];
            int min = shown.getActualMinimum(field), max = shown.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = startDate != null ? startDate.get(Calendar.YEAR) : year - 100;
                max = endDate != null ? endDate.get(Calendar.YEAR) : year + 100;
            }
            int offset = field == Calendar.MONTH ? 1 : 0;
            columns[i].setMinValue(min + offset);
            columns[i].setMaxValue(max + offset);
            columns[i].setValue(shown.get(field) + offset);
        }
    }

    @Override
    protected void onSubmit(View v) {
        listener.onTimeSelect(shown.getTime(), v);
    }
}
