/*
 * Lists cart entries read-only at checkout: each row shows the entry's image, name, price and
 * quantity, and nothing in a row responds to clicks.
 */
package com.beldenex.app.member.adapter;

import android.content.Context;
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
import com.beldenex.app.member.model.ShopCartModel;

import java.util.List;

public class ShopCartPaymentAdapter extends BaseRecyAdapter<ShopCartModel> {
    public ShopCartPaymentAdapter(Context context, List<ShopCartModel> data) {
        super(context, data);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {

        return new Holder(inflater.inflate(R.layout.item_shopping_card, parent, false));
    }

    class Holder extends ViewHolder<ShopCartModel> {
        @Bind(R.id.tvRegister)
        TextView tvRegister;
        @Bind(R.id.tvReMoney)
        TextView tvReMoney;
        @Bind(R.id.tvNumber)
        TextView tvNumber;
        @Bind(R.id.ivCover)
        ImageView ivCover;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, ShopCartModel model) {
            ImageManager.loadRoundImage2(ivCover, model.tradeImg, PixelUtil.dp2px(5));
            tvRegister.setText("" + model.tradeName);
            // The price is held in hundredths, so 1999 becomes 19.99 and is printed with two
            // decimals; String.format uses the default locale, so the separator may be a comma.
            float rePrice = model.price / 100.0F;
            tvReMoney.setText(String.format("%.2f", rePrice));
            // As in the cart list, the empty-string prefix keeps setText from reading the count as
            // a resource id.
            tvNumber.setText("" + model.tradeNum);
        }
    }
}
