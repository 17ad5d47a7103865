// Stand-in for the picker library's options dialog (the library is not served): one to three
// linked columns (each later column lists the items under the earlier choice), the chosen
// indexes handed to the OnOptionsSelectListener on confirm.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> items1;
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;
    public int option1, option2, option3;
    private NumberPicker column1, column2, column3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2,
                          List<? extends List<? extends List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        column1 = column(row);
        column1.setOnValueChangedListener((p, o, n) -> {
            option1 = n;
            option2 = 0;
            option3 = 0;
            refresh();
        });
        if (items2 != null) {
            column2 = column(row);
            column2.setOnValueChangedListener((p, o, n) -> {
                option2 = n;
                option3 = 0;
                refresh();
            });
        }
        if (items3 != null) {
            column3 = column(row);
            column3.setOnValueChangedListener((p, o, n) -> option3 = n);
        }
        refresh();
    }

    private void refresh() {
        option1 = fill(column1, items1, option1);
        if (column2 != null) option2 = fill(column2, at(items2, option1), option2);
        if (column3 != null) option3 = fill(column3, at(at(items3, option1), option2), option3);
    }

    private static <E> E at(List<? extends E> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : null;
    }

    /** Shows the items in the column and returns the index kept selected. */
    private static int fill(NumberPicker column, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) names[i] = String.valueOf(items.get(i));
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(names.length - 1);
        column.setDisplayedValues(names);
        selected = Math.max(0, Math.min(selected, names.length - 1));
        column.setValue(selected);
        return selected;
    }

    @Override
    protected void onSubmit(View v) {
        listener.onOptionsSelect(option1, option2, option3, v);
    }
}
