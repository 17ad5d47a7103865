/*
 * Shows a single-choice list with radio buttons, built on BaseDialogFragment. initViews builds one
 * row map per text from the arguments, adds optional colors and attaches an Adapter that keeps the
 * chosen index. Tapping a row only moves the selection. Pressing next reports the selected index
 * to the inherited myDialogListener and dismisses the dialog, or shows a toast and stays open
 * while nothing is selected; back dismisses without a result.
 */
package com.beldenex.app.common.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择框
 */
public class PopSelect extends BaseDialogFragment<Integer> {


    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.listView)
    ListView listView;
    public static PopSelect newInstance(String title, String... texts) {
        PopSelect f = new PopSelect();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putStringArray("texts", texts);
        f.setArguments(bundle);
        return f;
    }

    List<Map<String, Object>> mData;
    @Bind(R.id.tvNext)
    TextView tvNext;
    @Bind(R.id.vBack)
    View vBack;

    @Override
    protected Object getLayout() {
        return R.layout.pop_select;
    }

    @Override
    protected void initViews(Dialog dialog) {
        // A null or missing title falls back to "选择", since getString with a default value also
        // covers a stored null.
        tvTitle.setText(getArguments().getString("title", "选择"));
        mData = new ArrayList<>();
        String[] texts = getArguments().getStringArray("texts");
        if (texts != null) {
            for (String text : texts) {
                Map<String, Object> map = new HashMap<>();
                map.put("text", text);
                mData.add(map);
            }
        }
        // Like texts, colors come from the arguments, but newInstance never sets them; entry i
        // colors row i, so the list must not be longer than texts.
        ArrayList<Integer> colors = getArguments().getIntegerArrayList("colors");
        if (colors != null) {
            int i = 0;
            for (Integer color : colors) {
                mData.get(i).put("color", color);
                i++;
            }
        }
        // The adapter field is assigned inside the call so that onViewClicked can read the
        // selection later.
        listView.setAdapter(adapter = new Adapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row view's own click listener also calls setSelect, so either path gives the
                // same selection.
                adapter.setSelect(i);
            }
        });
    }

    @OnClick({R.id.tvNext, R.id.vBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvNext:
                // select stays -1 until a row is tapped, and that is the case the toast handles.
                int select1 = adapter.getSelect();
                if (select1 < 0) {
                    ToastUtil.show("请选择");
                    return;
                }
                // Unlike in the other dialogs, the listener runs before dismiss here.
                if (myDialogListener != null) {
                    myDialogListener.onClick(select1);
                }
                dismiss();
                break;
            case R.id.vBack:
                dismiss();
                break;
        }
    }
    Adapter adapter;
    class Adapter extends BaseAdapter {
        /**
         * Index of the checked row, or -1 for none; only one row can be checked because getView
         * compares each position with this value.
         */
        private int select = -1;

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
            // Redraws all rows so the previously checked radio button is cleared.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        public Map<String, Object> getItem(int i) {
            return mData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_select_item, parent, false);
            RadioButton rb = (RadioButton) view.findViewById(R.id.rb);
            TextView textView = (TextView) view.findViewById(R.id.tv);
            textView.setText(getItem(position).get("text").toString());
            if (getItem(position).get("color") != null) {
                textView.setTextColor((Integer) getItem(position).get("color"));
            }
            rb.setChecked(position == select);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelect(position);
                }
            });

            return view;
        }

    }

}
