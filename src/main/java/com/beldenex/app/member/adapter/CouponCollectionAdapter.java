/*
 * Shows coupons a user can claim in a RecyclerView list. bindHolder inflates
 * item_coupon_collection into a Holder, its annotated TextViews are filled by the ViewBinder, and
 * bindData formats one CouponCollectionModel into them. Pressing the claim view posts the coupon
 * id to /app/coupon/get. On completion it shows a toast and sends a refreshCoupon notice through
 * NoticeManager.
 */
package com.beldenex.app.member.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.EmptyUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.member.model.CouponCollectionModel;

import java.util.List;

import org.song.http.QSHttp;

public class CouponCollectionAdapter extends BaseRecyAdapter<CouponCollectionModel> {

    public CouponCollectionAdapter(){super(null,null);}

    public CouponCollectionAdapter(Context context, List<CouponCollectionModel> datas) {
        super(context, datas);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_coupon_collection,parent,false));
    }

    class Holder extends ViewHolder<CouponCollectionModel> {

        @Bind(R.id.tvValue)
        TextView tvValue;

        @Bind(R.id.tvReach)
        TextView tvReach;

        @Bind(R.id.tvName)
        TextView tvName;

        @Bind(R.id.tvTime)
        TextView tvTime;

        @Bind(R.id.tvGet)
        TextView tvGet;

        @Bind(R.id.tvType)
        TextView tvType;

        public Holder(View v) {
            super(v);
        }

        @Override
        public void bindData(int position, final CouponCollectionModel model) {

            // A negative value is shown as a discount rate rather than an amount: -85 becomes
            // 85/10f = 8.5, followed by 折. Zero or positive values go through formatPrice2 as an
            // amount.
            if(model.value<0)
                tvValue.setText(model.value*-1/10f + "折");
            else
                tvValue.setText(StringUtil.formatPrice2(model.value));

            // Only a reach of exactly zero shows the no-threshold text. Any other value is shown
            // as the minimum amount between 满 and 可用.
            if(model.reach==0)
                tvReach.setText("无门槛使用");
            else
                tvReach.setText("满"+StringUtil.formatPrice2(model.reach)+"可用");

            tvName.setText(model.name);
            // Both dates must be non-null to show a range, and each needs at least ten characters
            // or substring throws. Otherwise the validTime day count is shown.
            if(model.endDate!=null && model.startDate!=null)
                tvTime.setText(model.startDate.substring(0,10)+"~"+model.endDate.substring(0,10));
            else
                tvTime.setText("有效期"+model.validTime+"天");
            // A non-empty productName limits the label to that product and takes precedence over
            // formatStatus.
            if (!EmptyUtil.isEmpty(model.productName)) {
                tvType.setText("仅限"+model.productName+"使用");
            }else {
                tvType.setText(model.formatStatus());
            }
            // The listener is replaced on every bind, so it captures the model currently shown in
            // this recycled row.
            tvGet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QSHttp.post("/app/coupon/get")
                            .param("id", model.id)
                            .buildAndExecute(new YqhCallback<String>() {
                                @Override
                                public void onComplete(String bean) {
                                    ToastUtil.show("领取成功");
                                    NoticeManager.sendNotice("refreshCoupon","");
                                }
                            });
                }
            });
        }
    }


}
