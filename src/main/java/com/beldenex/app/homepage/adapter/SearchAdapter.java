/*
 * Shows company search results as rows with a logo, a name, a park name, an in-park badge and
 * label tags. BaseRecyAdapter builds rows through bindHolder and calls Holder.bindData for each
 * result. The holder's constructor applies the backgrounds that every row shares. bindData sets
 * the per-item content and gives the tag row a new TagAdapter built from the comma-separated label
 * string.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.widget.CircleImageView;
import com.beldenex.app.homepage.bean.SearchCompanyBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 描述：搜索企业
 */
public class SearchAdapter extends BaseRecyAdapter<SearchCompanyBean> {


    public SearchAdapter(Context context, List<SearchCompanyBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_search_company, parent, false));
    }

    class Holder extends ViewHolder<SearchCompanyBean> {

        @Bind(R.id.circleImageView)
        CircleImageView circleImageView;
        @Bind(R.id.tvCompanyName)
        TextView tvCompanyName;
        @Bind(R.id.flTag)
        TagFlowLayout flTag;
        @Bind(R.id.tvPark)
        TextView tvPark;
        @Bind(R.id.tvInPark)
        TextView tvInPark;
        @Bind(R.id.vLine)
        View vLine;


        /**
         * The backgrounds are the same for every row, so they are built once per holder: a 4dp
         * rounded fill behind tvInPark and a top-to-bottom gradient from light grey to white on
         * vLine. This relies on the bound fields being filled by the time super(view) returns.
         */
        public Holder(View view) {
            super(view);
            tvInPark.setBackground(ShapeUtil.getCorners(0xff9DC8EF, PixelUtil.dp2px(4)));
            vLine.setBackground(ShapeUtil.getCornersGradient(0,
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    0xffEAEAEA,
                    Color.WHITE));

        }

        @Override
        public void bindData(int position, SearchCompanyBean data) {

            tvCompanyName.setText(data.companyName);

            ImageManager.Load(data.logo,circleImageView, R.mipmap.headimg_default);
            tvPark.setText(data.regionParkName);

            // The in-park badge shows only when isSameRegion is exactly "1", and every other value
            // hides it.
            tvInPark.setVisibility("1".equals(data.isSameRegion) ? View.VISIBLE : View.GONE);

            // A null label string hides the tag row. Otherwise the row is shown again, which a
            // recycled holder needs, and its tags are rebuilt.
            if (data.labelName == null) {
                flTag.setVisibility(View.GONE);
            } else {
                flTag.setVisibility(View.VISIBLE);
                flTag.setAdapter(new TagAdapter<String>(setList(data.labelName)) {
                    @Override
                    public View getView(FlowLayout parent, int position, String tagStr) {
                        // Each tag inflates its own view and gets its own stroked background.
                        View tag = LayoutInflater.from(context).inflate(R.layout.item_business_circle_tag, parent, false);
                        TextView tvCompanyLabel = tag.findViewById(R.id.tvCompanyLabel);
                        tvCompanyLabel.setBackground(ShapeUtil.getStroke(0xff5090D7, 200));
                        tvCompanyLabel.setText(tagStr);
                        return tag;
                    }


                    @Override
                    public int getCount() {
                        return super.getCount();
                    }
                });
            }
        }

        /**
         * Splits on commas, so "a,b" gives two tags and "a,b," also gives two, since String.split
         * drops trailing empty pieces.
         */
        private String[] setList(String labelName) {
            return labelName.split(",");
        }
    }
}
