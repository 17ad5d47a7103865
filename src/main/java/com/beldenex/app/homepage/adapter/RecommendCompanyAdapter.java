/*
 * Lists recommended companies with a logo, a name and a collect toggle. Tapping a row opens the
 * company detail screen, and tapping the toggle sends a collect or uncollect request.
 * BaseRecyAdapter builds rows through bindHolder and calls Holder.bindData for each item. The
 * holder keeps the bound item in bean, so both onClick and collection act on the current row.
 * After a successful request the holder updates the item's isOrColl, redraws the row and asks the
 * host activity to refresh.
 */
package com.beldenex.app.homepage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.CircleImageView;
import com.beldenex.app.homepage.model.RecommendCompany;
import com.beldenex.app.homepage.view.CompanyDetailActivity;
import com.beldenex.app.homepage.view.RecommendCompanyActivity;

import java.util.List;

import org.song.http.QSHttp;

/**
 *
 *  推荐企业
 */

public class RecommendCompanyAdapter extends BaseRecyAdapter<RecommendCompany> {


    public RecommendCompanyAdapter(Context context, List<RecommendCompany> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_recomment_company,parent,false));
    }

    class Holder extends ViewHolder<RecommendCompany> {

        @Bind(R.id.ivCompanyLogo)
        CircleImageView ivCompanyLogo;
        @Bind(R.id.tvCompanyName)
        TextView tvCompanyName;
        @Bind(R.id.tvCollect)
        TextView tvCollect;
        RecommendCompany bean;

        public Holder(View view) {
            super(view);
        }

        @Override
        public void bindData(int position, RecommendCompany data) {
            this.bean = data;
            ImageManager.Load(data.logo,ivCompanyLogo,R.mipmap.headimg_default);
            tvCompanyName.setText(data.companyName);

            // "1" in isOrColl means collected, and it gives an unselected toggle labelled as
            // cancel-collect. Any other value, null included, gives a selected toggle labelled as
            // collect.
            tvCollect.setSelected(!"1".equals(data.isOrColl));
            tvCollect.setText("1".equals(data.isOrColl)?"取消收藏":"收藏");
            tvCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collection();
                }
            });

        }

        /**
         * Opens the detail screen for the company bound most recently to this holder, casting the
         * adapter context to Activity.
         */
        @Override
        public void onClick(View v) {
            super.onClick(v);
            CompanyDetailActivity.start((Activity) context,bean.companyId);
        }

        /**
         * 企业信息相关（收藏/取消收藏） 接口
         */
        private void collection() {
           // Requests the opposite of the current state: isOrColl "1" sends 0 to cancel, and any
           // other value sends 1 to collect. The company id is sent as relationId.
           final int collectionStauts=!"1".equals(bean.isOrColl)?1:0;
            QSHttp.post("/app/user/dynamic/collection")
                    .param("collectionStauts", collectionStauts)
                    .param("relationId", bean.companyId)
                    .param("relationType", 3)
                    .tag("collectionStauts,relationId,relationType")
                    .buildAndExecute(new YqhCallback<String>((Activity) context) {
                        @Override
                        public void onComplete(String str) {
                            // Only a new collection calls TASKPOST.scheduleTask; cancelling does
                            // not.
                            if (collectionStauts==1) {
                                TASKPOST.scheduleTask(17);
                            }
                            ((RecommendCompanyActivity)context).refreshData();
                            // Stores the new state as "1" or "0", so the next tap sends the
                            // opposite. notifyItemChanged then rebinds the row to refresh its
                            // label and selected state.
                            bean.isOrColl = collectionStauts+"";
                            notifyItemChanged(getAdapterPosition());
                            ToastUtil.showShortToast(collectionStauts==1 ? "收藏成功" : "取消收藏");
                        }

                    });


        }
    }
}
