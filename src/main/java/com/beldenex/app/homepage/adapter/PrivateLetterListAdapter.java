/*
 * Adapts a list that it keeps by reference, not as a copy, so after changing that list the caller
 * must call notifyDataSetChanged. Holder.create builds each row in code and stores the holder in
 * the row's tag. getView reuses a recycled row through that tag and only rebinds the logo, name,
 * message and badge.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.homepage.model.PrivateLetterListModel;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Private letter conversations: the other side's logo and name, the last message and the unread
 * count. Item ids are the positions.
 */
public class PrivateLetterListAdapter extends BaseAdapter {
    private Context context;
    private List<PrivateLetterListModel> list;

    public PrivateLetterListAdapter(Context context, List<PrivateLetterListModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list.
        return list == null ? 0 : list.size();
    }

    @Override
    public PrivateLetterListModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // create() both builds the row and tags it with this holder, which the else branch
            // relies on.
            convertView = holder.create();
        } else {
            // The cast holds because every row handed back was built by create and tagged with its
            // holder.
            holder = (Holder) convertView.getTag();
        }
        PrivateLetterListModel model = list.get(position);
        ImageManager.Load(model.clogo, holder.ivLogo);
        holder.tvName.setText(model.cName);
        holder.tvMsg.setText(model.msg);
        // The badge is hidden at zero, but its text is still set so a recycled row never shows an
        // old count.
        holder.tvCount.setVisibility(model.unReadCount > 0 ? View.VISIBLE : View.GONE);
        holder.tvCount.setText(String.valueOf(model.unReadCount));
        return convertView;
    }

    private class Holder {
        ImageView ivLogo;
        TextView tvName;
        TextView tvMsg;
        TextView tvCount;

        View create() {
            // Display density cast to int, so every dp value below is a multiple of it. At density
            // 3.0, 15 * dp is 45px.
            int dp = (int) context.getResources().getDisplayMetrics().density;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(15 * dp, 12 * dp, 15 * dp, 12 * dp);
            ivLogo = new CircleImageView(context);
            row.addView(ivLogo, new LinearLayout.LayoutParams(44 * dp, 44 * dp));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(10 * dp, 0, 10 * dp, 0);
            tvName = new TextView(context);
            tvName.setTextColor(Color.parseColor("#333333"));
            tvName.setTextSize(15);
            tvMsg = new TextView(context);
            tvMsg.setTextColor(Color.parseColor("#999999"));
            tvMsg.setSingleLine();
            tvMsg.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(tvName);
            texts.addView(tvMsg);
            // Width 0 with weight 1 gives the text column all the width between logo and badge, so
            // a long message is ellipsized instead of pushing the badge out.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvCount = new TextView(context);
            tvCount.setTextColor(Color.WHITE);
            tvCount.setBackgroundColor(Color.RED);
            tvCount.setPadding(6 * dp, 0, 6 * dp, 0);
            row.addView(tvCount);
            // getView reads this tag back to reuse the holder.
            row.setTag(this);
            return row;
        }
    }
}
