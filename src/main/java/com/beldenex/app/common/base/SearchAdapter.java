/*
 * Shows search results as a list with a letter header above each run of items sharing a first
 * character. bindHolder inflates one item_search row per holder, and bindData highlights keyString
 * in the title and shows a header by comparing with the previous item. getPositionForSection and
 * getSectionForPosition map between positions and first characters. A tap on a row or its title
 * goes to the owning SearchListActivity by position.
 */
package com.beldenex.app.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.widget.DiyStyleTextView;

import java.util.List;

public class SearchAdapter extends BaseListAdapter<SearchBean> {

    /**
     * Text highlighted in each title; it is read in bindData, so a change shows only on rows bound
     * after setKeyString.
     */
    private String keyString;

    public SearchAdapter(Context context, List<SearchBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_search, parent, false));
    }

    public void setKeyString(String keyString) {
        this.keyString = keyString;
    }

    public class Holder extends ViewHolder<SearchBean> implements View.OnClickListener {

        @Bind(R.id.tv_letter)
        TextView tvLetter;
        @Bind(R.id.v_line)
        View vLine;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.iv_head)
        ImageView ivHead;
        @Bind(R.id.tv_title)
        DiyStyleTextView tvTitle;

        public Holder(View view) {
            super(view);
            view.setOnClickListener(this);
            // tvTitle is used here, so it must already be bound when the base constructor returns.
            tvTitle.setOnClickListener(this);
        }

        /**
         * The adapter's context must be a SearchListActivity, or this cast throws
         * ClassCastException.
         */
        @Override
        public void onClick(View v) {

            ((SearchListActivity) context).itemClick(position);

        }

        @Override
        public void bindData(int position, SearchBean data) {

            tvTitle.setDiyTextColor(data.getName(), keyString,
                    context.getResources().getColor(R.color.colorPrimary));//搜索到的关键词颜色

            // Example: names starting A, A, B give a header A at 0, none at 1 and B at 2.
            if (position == 0) {//布局首字母显示
                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText(String.valueOf(data.getFirstChar()));
            } else {
                SearchBean beanback = getItem(position - 1);
                if (data.getFirstChar() != beanback.getFirstChar()) {//判断该项是否和上一项不同
                    tvLetter.setVisibility(View.VISIBLE);
                    tvLetter.setText(String.valueOf(data.getFirstChar()));
                } else {
                    tvLetter.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns the first character widened to int, the same form getPositionForSection compares
     * against.
     */
    public int getSectionForPosition(int position) {//获取某一项的首字母
        return list.get(position).getFirstChar();
    }

    /**
     * Scans from the top, so the first item with that character wins; -1 means no item matches and
     * must be checked before use as a position.
     */
    public int getPositionForSection(int section) {//根据首字母获取某一项
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getFirstChar() == section) {
                return i;
            }
        }
        return -1;
    }

}
