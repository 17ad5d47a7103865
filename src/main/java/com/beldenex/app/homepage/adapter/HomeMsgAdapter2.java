/*
 * Feeds HomeModel3 messages to a repeating list, the same way HomeMsgAdapter does: a fixed large
 * count while any message exists, and positions wrapped back into the real list. Every row's title
 * opens MessageListActivity whichever message it shows, and the listener is attached once, when
 * the holder is created.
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
import com.beldenex.app.homepage.model.HomeModel3;
import com.beldenex.app.homepage.view.MessageListActivity;

import java.util.List;

/**
 * 首页的消息
 */

public class HomeMsgAdapter2 extends BaseRecyAdapter<HomeModel3.MessageBean>  {
    public HomeMsgAdapter2(Context context, List<HomeModel3.MessageBean> list) {
        super(context, list);
    }

    @Override
    public BaseRecyAdapter.ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int ViewType) {
        return new Holder(inflater.inflate(R.layout.item_home_msg2, parent, false));
    }

    @Override
    public HomeModel3.MessageBean getItem(int position) {
        // Wrapping keeps every reported position inside the list. For example, with four messages,
        // position 9 maps to index 1.
        position %= list.size();
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : 10000;
    }

    class Holder extends BaseRecyAdapter.ViewHolder<HomeModel3.MessageBean> {

        @Bind(R.id.tvTitle)
        TextView tvTitle;

        public Holder(View itemView) {
            super(itemView);
            // The listener is attached in the constructor, so tvTitle must already be bound when
            // super returns. Because the click ignores the bound message, it is attached once
            // rather than on each bind.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageListActivity.start(context);
                }
            });
        }

        @Override
        public void bindData(int position, HomeModel3.MessageBean o) {
            tvTitle.setText(o.content);
        }
    }
}
