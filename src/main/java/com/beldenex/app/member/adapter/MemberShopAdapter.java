/*
 * Lists member shop goods in a RecyclerView. bindHolder inflates item_member_only into a Holder,
 * and bindData loads the rounded cover, the name, a struck-through original price and a member
 * price chosen by useMemberTypeScope. The cart icon posts the item to /app/userMemberShopCart/save
 * with tradeNum 1 and discountCoupon 0. On completion it shows a toast and sends a refreshShopNum
 * notice.
 */
package com.beldenex.app.member.adapter;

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
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.member.model.MemberShopModel;

import java.util.List;

import org.song.http.QSHttp;

public class MemberShopAdapter extends BaseRecyAdapter<MemberShopModel> {

    public MemberShopAdapter(Context context, List<MemberShopModel> datas) {
        super(context, datas);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_member_only,parent,false));
    }

    class Holder extends ViewHolder<MemberShopModel> {

        @Bind(R.id.ivCover)
        ImageView ivCover;

        @Bind(R.id.tvName)
        TextView tvName;

        @Bind(R.id.tvDiscount)
        TextView tvDiscount;

        @Bind(R.id.tvOriprice)
        TextView tvOriprice;

        @Bind(R.id.ivGet)
        ImageView ivGet;

        public Holder(View v) {
            super(v);
        }

        @Override
        public void bindData(int position, final MemberShopModel model) {
            // The cover corners use a 4dp radius, converted to pixels for the current screen
            // density.
            ImageManager.loadRoundImage2(ivCover,model.tradeImg, PixelUtil.dp2px(4f));
            tvName.setText(model.tradeName);
            // setFlags replaces the whole paint flag set, so reapplying strike-through and
            // anti-aliasing on every bind gives the same result for a recycled row.
            tvOriprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // A non-zero fakePrice is shown as the original price; a zero fakePrice falls back to
            // price.
            if(model.fakePrice != 0){
                tvOriprice.setText("¥" + StringUtil.formatPrice2(model.fakePrice));
            }else {
                tvOriprice.setText("¥" + StringUtil.formatPrice2(model.price));
            }
            // Scope 1 shows only the personal price and scope 2 only the company price. Scope 0
            // compares both discounts, and any other scope falls through to the raw price.
            if(model.useMemberTypeScope==1)
                tvDiscount.setText("¥"+model.formatPersonalPrice());
            else if(model.useMemberTypeScope==2)
                tvDiscount.setText("¥"+model.formatCompanyPrice());
            else if(model.useMemberTypeScope==0){
                // Both discount strings are parsed to doubles. When personal exceeds company, the
                // company price is shown; on a tie or a smaller personal value, the personal price
                // is shown. Either way the text ends with 起.
                if(StringUtil.string2double(model.personalDiscount)>StringUtil.string2double(model.companyDiscount))
                    tvDiscount.setText("¥"+model.formatCompanyPrice()+"起");
                else
                    tvDiscount.setText("¥"+model.formatPersonalPrice()+"起");
            }
            else{
                // price is divided by 100 and formatted with two decimals, so a price of 1999
                // shows ¥19.99起.
                tvDiscount.setText(String.format("¥%.2f", (model.price / 100f)) + "起");
            }
            
            ivGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QSHttp.post("/app/userMemberShopCart/save")
                            .param("shopId", model.id)
                            .param("tradeNum", 1)
                            .param("discountCoupon", 0)
                            .buildAndExecute(new YqhCallback<String>() {
                                @Override
                                public void onComplete(String bean) {
                                    ToastUtil.show("加入购物车成功");
                                    NoticeManager.sendNotice("refreshShopNum","");
                                }
                            });
                }
            });
        }
    }
}
