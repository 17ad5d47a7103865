package com.beldenex.app.servicepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.common.base.BaseRecyAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 车牌键盘: one key per character of the given key string.
 */
public class InputNumberAdapter extends BaseRecyAdapter<String> {

    public InputNumberAdapter(Context context, String keys) {
        super(context, toKeys(keys));
    }

    /**
     * Shows the keys of another string, such as the province keys.
     */
    public void update(String keys) {
        update(toKeys(keys));
    }

    private static List<String> toKeys(String keys) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < keys.length(); i++) {
            list.add(String.valueOf(keys.charAt(i)));
        }
        return list;
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView key = new TextView(context);
        key.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        key.setGravity(Gravity.CENTER);
        key.setTextSize(16);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        return new Holder(key);
    }

    class Holder extends ViewHolder<String> {

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, String key) {
            ((TextView) itemView).setText(key);
        }
    }
}
