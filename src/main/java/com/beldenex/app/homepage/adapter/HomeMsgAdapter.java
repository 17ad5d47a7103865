/*
 * Feeds home-page messages to a list that appears to repeat without end. getItemCount reports a
 * fixed large count whenever there is at least one message, and getItem wraps each position back
 * into the real list. Each row shows a message's content in its title view.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.homepage.model.HomeModel2;

import java.util.List;

/**
 * 首页的消息
 */

public class HomeMsgAdapter extends BaseRecyAdapter<HomeModel2.MessageBean>  {
    public HomeMsgAdapter(Context context, List<HomeModel2.MessageBean> list) {
        super(context, list);
    }

    @Override
    public BaseRecyAdapter.ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int ViewType) {
        return new Holder(inflater.inflate(R.layout.item_home_msg2, parent, false));
    }

    @Override
    public HomeModel2.MessageBean getItem(int position) {
        // With three messages, position 7 maps to 7 % 3 = 1. The size is nonzero for every row the
        // adapter reports, because getItemCount returns 0 for an empty list.
        position %= list.size();
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows. Otherwise 10000 rows are reported, and all of them map
        // back onto the few real messages through getItem.
        return list.size() == 0 ? 0 : 10000;
    }

    class Holder extends BaseRecyAdapter.ViewHolder<HomeModel2.MessageBean> {

        @Bind(R.id.tvTitle)
        TextView tvTitle;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, HomeModel2.MessageBean o) {
            tvTitle.setText(o.content);
        }
    }
}
