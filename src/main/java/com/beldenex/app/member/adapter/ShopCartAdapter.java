/*
 * Shows the shopping cart as a list in which each row can be checked and its quantity set between
 * 1 and 99. A row's add, subtract or quantity-input action works out the new number and hands it
 * to refreshView. refreshView posts the number to the server and writes it into the entry and
 * redraws that row only in the request's onComplete. Both the checkbox and a completed quantity
 * update send the refreshShop notice, so whatever listens for it can recompute the cart. The
 * adapter's context must be a FragmentActivity, because the input dialog and the request callback
 * cast it.
 */
package com.beldenex.app.member.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.pop.PopInput;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.member.model.ShopCartModel;

import java.util.List;

import org.song.http.QSHttp;

public class ShopCartAdapter extends BaseRecyAdapter<ShopCartModel>{
    public ShopCartAdapter(Context context, List<ShopCartModel> data) {
        super(context, data);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row itself.
        return new Holder(inflater.inflate(R.layout.item_commoditylist, parent, false));
    }

    class Holder extends ViewHolder<ShopCartModel>{
        @Bind(R.id.ivSelected)
        CheckBox ivSelected;
        @Bind(R.id.ivCover)
        ImageView ivCover;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvPrice)
        TextView tvPrice;
        @Bind(R.id.vAdd)
        View vAdd;
        @Bind(R.id.vLess)
        View vLess;
        @Bind(R.id.tvNumber)
        TextView tvNumber;

        /**
         * The entry bound last; the click handlers read its current quantity, and refreshView
         * captures it before sending.
         */
        ShopCartModel model;
        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, final ShopCartModel model) {
            ImageManager.loadRoundImage2(ivCover, model.tradeImg, PixelUtil.dp2px(5));
            this.model = model;
            Glide.with(MyApplication.context).load(model.tradeImg)
                    .asBitmap()
                    .placeholder(new ColorDrawable(0xfff2f2f2))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivCover);
            tvName.setText(model.tradeName);
            tvPrice.setText("¥ " + model.formatPrice2());
            // Detach the listener of a recycled binding so it does not update the previous model
            ivSelected.setOnCheckedChangeListener(null);
            ivSelected.setChecked(model.isCheck);

            // Checking a row writes straight into the entry, with no server call, and then sends
            // the refreshShop notice.
            ivSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                    model.isCheck = isCheck;
                    NoticeManager.sendNotice("refreshShop", "");

                }
            });
            // Concatenated with an empty string so the number reaches setText as text, not the
            // overload that treats an int as a resource id.
            tvNumber.setText("" + model.tradeNum);
        }


        /**
         * The new quantity starts from the entry's stored number, not from the displayed text. For
         * example, with 3 stored, two taps on add before the first reply both post 4.
         */
        @OnClick({R.id.vAdd, R.id.vLess, R.id.tvNumber})
        public void onViewClicked(View view) {
            int tradeNum = model.tradeNum;
            switch (view.getId()) {
                case R.id.vAdd:
                    tradeNum++;
                    // At 99 a tap on add still posts 99 after the toast, so the server gets a
                    // request with an unchanged number.
                    if (tradeNum > 99) {
                        tradeNum = 99;
                        ToastUtil.show("已达最高购买上限");
                    }
                    refreshView(tradeNum);
                    break;
                case R.id.vLess:
                    // The same holds at 1: subtract shows a toast and posts 1 again.
                    if (tradeNum > 1) {
                        tradeNum--;
                    } else {
                        ToastUtil.show("最低数量为" + 1);
                    }
                    refreshView(tradeNum);
                    break;
                case R.id.tvNumber:
                    PopInput.instance("请输入数量", 2, new PopInput.DialogListener() {
                        @Override
                        public void onClick(boolean isPositive, String result) {
                            if (isPositive) {
                                // Input outside 1 to 99, such as 150 or 0, shows a toast and sends
                                // nothing; the non-short-circuit | gives the same result as ||
                                // here.
                                int value = StringUtil.string2int(result);
                                if (value > 99 | value < 1) {
                                    ToastUtil.show("数量需为" + 1 + "-99");
                                    return;
                                }
                                refreshView(value);
                            }
                        }
                    }).show(((FragmentActivity) context).getSupportFragmentManager(), "PopInput");
                    break;
            }
        }

        /**
         * Posts the new quantity for model.id. The entry's tradeNum and its row change only inside
         * onComplete, so the row keeps its old number until the server replies. The context must
         * be an Activity.
         */
        private void refreshView(final int tradeNum){
            // The entry is kept, because this holder may show another entry by the time the reply
            // arrives.
            final ShopCartModel entry = model;
            QSHttp.post("/app/userMemberShopCart/updateNum")
                    .param("tradeNum", tradeNum)
                    .param("id", entry.id)
                    .buildAndExecute(new YqhCallback<String>((Activity) context) {
                        @Override
                        public void onComplete(String result) {
                            entry.tradeNum = tradeNum;
                            // The entry's position is read when the reply arrives, because its row
                            // may have moved while the request was running.
                            notifyItemChanged(list.indexOf(entry));
                            // Sent after the entry holds the new number, so a listener that
                            // recomputes totals sees it.
                            NoticeManager.sendNotice("refreshShop", "");
                        }
                    });
        }


    }
}
