/*
 * Shows a list of image URLs as fixed-width cards, with CardScaleHelper setting each card's width
 * when the card is created and handling each position when it is bound; each card then loads its
 * URL as a rounded image.
 */
package com.beldenex.app.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.widget.CardScaleHelper;

import java.util.List;

public class ImageAdapter extends BaseRecyAdapter<String> {

    private CardScaleHelper cardScaleHelper;

    public ImageAdapter(Context context, List<String> list, CardScaleHelper cardScaleHelper) {
        super(context, list);
        this.cardScaleHelper = cardScaleHelper;
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater mInflater, int viewType) {
        View view = mInflater.inflate(R.layout.item_img, parent, false);
        // The width is set on the inflated layout params before the holder is made, so every card
        // gets the helper's width whatever item_img declares.
        view.getLayoutParams().width = cardScaleHelper.getItemWidth();
        return new Holder(view);
    }

    class Holder extends ViewHolder<String> {
        @Bind(R.id.ivCover)
        ImageView imageView;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, String s) {
            // Position and total count go to the helper first, then the image loads with 8dp
            // converted to pixels.
            cardScaleHelper.onBindViewHolder(itemView, position, getItemCount());
            ImageManager.loadRoundImage(context, PixelUtil.dp2px(8), s, imageView);
        }
    }
}
