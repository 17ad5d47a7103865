/*
 * Renders shop items from HomeModel3 as cards with an image, a name, membership badges, an
 * original price, a purchase count and a price line. bindData fills every view on each call,
 * because holders are reused across items. Both the badge visibility and the price line are chosen
 * from useMemberTypeScope: 1 and 2 pick one variant, 0 combines both, and any other value falls
 * back to the plain price. The holder stores the last bound bean, but nothing in this adapter
 * reads it back.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.homepage.model.HomeModel3;

import java.util.List;

public class HomeShopAdapter extends BaseRecyAdapter<HomeModel3.ShopBean> {

    public HomeShopAdapter(Context context, List<HomeModel3.ShopBean> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_members_only2,parent,false));
    }


    class Holder extends ViewHolder<HomeModel3.ShopBean> {

        @Bind(R.id.ivCover)
        ImageView ivCover;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.ivUseMemberTypeScope)
        ImageView ivUseMemberTypeScope;
        @Bind(R.id.ivUseMemberTypeScope2)
        ImageView ivUseMemberTypeScope2;
        @Bind(R.id.tvDiscount)
        TextView tvDiscount;
        @Bind(R.id.tvOriprice)
        TextView tvOriprice;
        @Bind(R.id.tvpurchased)
        TextView tvpurchased;

        HomeModel3.ShopBean shopBean;

        public Holder(View view) {
            super(view);

        }

        @Override
        public void bindData(int position, HomeModel3.ShopBean shopBean) {
            this.shopBean = shopBean;

            // The corner radius is 4dp converted to pixels, so it scales with screen density.
            ImageManager.loadRoundImage2(ivCover,shopBean.tradeImg, PixelUtil.dp2px(4f));

            tvName.setText(shopBean.tradeName);




            // Both badges are hidden first so a recycled holder does not keep a badge from its
            // previous item. The branches below then reveal only what this item needs.
            ivUseMemberTypeScope.setVisibility( View.GONE);
            ivUseMemberTypeScope2.setVisibility( View.GONE);

            // Scope 1 shows the first badge, scope 2 the second, and scope 0 both. Any other value
            // leaves both hidden.
            if (shopBean.useMemberTypeScope == 1) {
                ivUseMemberTypeScope.setVisibility( View.VISIBLE);
            } else if (shopBean.useMemberTypeScope == 2) {
                ivUseMemberTypeScope2.setVisibility( View.VISIBLE);
            } else if (shopBean.useMemberTypeScope == 0) {
                ivUseMemberTypeScope.setVisibility( View.VISIBLE);
                ivUseMemberTypeScope2.setVisibility( View.VISIBLE);
            }
            // setFlags replaces every paint flag with strike-through plus anti-alias. Reapplying
            // it on each bind is harmless.
            tvOriprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);   //设置原价中间的横线
            // A zero fakePrice means there is none, so the original-price line falls back to
            // price.
            if (shopBean.fakePrice != 0) {
                tvOriprice.setText("原价¥"+  StringUtil.formatPrice2(shopBean.fakePrice)+"元");  //设置原价
            } else {
                tvOriprice.setText("原价¥" + StringUtil.formatPrice2(shopBean.price)+"元");  //设置原价
            }
            tvpurchased.setText(shopBean.buyNum + "人已购");  //购买了多少人

            // Scopes 1 and 2 show one formatted price. Scope 0 shows whichever side has the
            // smaller parsed discount value, with the 起 suffix. For example, personal 0.9 and
            // company 0.8 selects the company price.
            if (shopBean.useMemberTypeScope == 1) {
                tvDiscount.setText( "¥" + shopBean.formatPersonalPrice());
            } else if (shopBean.useMemberTypeScope == 2) {
                tvDiscount.setText("¥" + shopBean.formatCompanyPrice());
            } else if (shopBean.useMemberTypeScope == 0) {
                if (StringUtil.string2double(shopBean.personalDiscount) > StringUtil.string2double(shopBean.companyDiscount)) {
                    tvDiscount.setText( "¥" + shopBean.formatCompanyPrice()+"起");
                } else {
                    tvDiscount.setText( "¥" + shopBean.formatPersonalPrice()+"起");
                }
            } else {
                // price is divided by 100 as a float and printed to two decimals. For example,
                // 12345 becomes ¥123.45, followed by 起.
                tvDiscount.setText(String.format("¥%.2f", (float) shopBean.price / 100) + "起");
            }
        }

    }
}
