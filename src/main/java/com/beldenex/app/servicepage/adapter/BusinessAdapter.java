/*
 * Shows business entries as RecyclerView rows of item_business, each with a logo image and a name.
 * Each holder gets a white shadowed background once, when it is created, and bindData only swaps
 * the logo and the name, so the background survives recycling.
 */
package com.beldenex.app.servicepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShadowDrawable;
import com.beldenex.app.servicepage.model.BusinessModel;

import java.util.List;

/**
 * 业务
 */
public class BusinessAdapter extends BaseRecyAdapter<BusinessModel> {
    public BusinessAdapter(Context context, List<BusinessModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup view, LayoutInflater inflater, int position) {
        return new Holder(inflater.inflate(R.layout.item_business, view, false));
    }

    class Holder extends ViewHolder<BusinessModel> {
        @Bind(R.id.ivCover)
        ImageView ivCover;
        @Bind(R.id.tvName)
        TextView tvName;

        public Holder(View view) {
            super(view);
            // size is 8dp converted to pixels, and the last two arguments are half of it by
            // integer division, so an odd size such as 21px gives 10px.
            int size = PixelUtil.dp2px(8);
            ShadowDrawable.setShadowDrawable(itemView, Color.WHITE, size, 0x228FC9F3,
                    size, size / 2, size / 2);
        }

        @Override
        public void bindData(int position, BusinessModel object) {
            ImageManager.Load(object.logo, ivCover);
            tvName.setText(object.name);
        }
    }
}
