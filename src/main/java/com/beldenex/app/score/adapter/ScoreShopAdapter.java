/*
 * Shows score-shop goods. Each ShopModel becomes an item_score_shop cell with a cover image loaded
 * by Glide, the trade name and the price in points.
 */
package com.beldenex.app.score.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.score.model.ShopModel;

import java.util.List;

public class ScoreShopAdapter extends BaseRecyAdapter<ShopModel> {

    public ScoreShopAdapter(Context context, List<ShopModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_score_shop, parent, false));
    }

    class Holder extends ViewHolder<ShopModel> {
        @Bind(R.id.ivCover)
        ImageView ivCover;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvScore)
        TextView tvScore;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int layoutPosition, ShopModel data) {
            // Loads tradeImg as a bitmap through the application context rather than the holder's
            // view. A light grey placeholder shows while loading, and DiskCacheStrategy.ALL keeps
            // both the source and the resized image on disk.
            Glide.with(MyApplication.context).load(data.tradeImg).asBitmap()
                    .placeholder(new ColorDrawable(0xFFf2f2f2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivCover);
            tvName.setText(data.tradeName);
            // Shows the absolute price, so a score of 200 or -200 both display as 200积分.
            tvScore.setText(Math.abs(data.score) + "积分");
        }
    }
}
