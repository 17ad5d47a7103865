/*
 * Lists MyCommentModel entries, each with a formatted time, the comment text, a title, a content
 * line and one thumbnail. bindHolder passes the raw time through TimeUtil.changeTime before
 * showing it. It picks the thumbnail from the model's imgs field and falls back to companyLogo
 * when imgs is empty.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.TimeUtil;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.MyCommentModel;

import java.util.List;

public class MyCommentListAdapter extends BaseRecycleAdapter<MyCommentListAdapter.VH, MyCommentModel> {
    public MyCommentListAdapter(List<MyCommentModel> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {

        return new VH(getLayoutView(R.layout.item_mycommentlist, parent));
    }

    @Override
    public void bindHolder(VH holder, int position, MyCommentModel mMyCommentModel) {
        holder.tvTime.setText(TimeUtil.changeTime(mMyCommentModel.time));
        holder.tvCommentContent.setText(mMyCommentModel.comment);
        if(mMyCommentModel != null) {
            String imgs = mMyCommentModel.imgs;
            // TextUtils.isEmpty treats both null and "" as empty, so either case loads the company
            // logo instead.
            if(TextUtils.isEmpty(mMyCommentModel.imgs)) {
                ImageManager.Load(mMyCommentModel.companyLogo, holder.ivPhoto);
            } else {
                // imgs can hold several addresses separated by commas, and only the first is
                // loaded. For example, "a.jpg,b.jpg" shows a.jpg.
                if(imgs.contains(",")) {
                    ImageManager.Load(imgs.split(",")[0], holder.ivPhoto);
                } else {
                    // Without a comma, the whole string is taken as a single address.
                    ImageManager.Load(imgs, holder.ivPhoto);
                }

            }
            holder.tvTitle.setText(mMyCommentModel.title);
            holder.tvContent.setText(mMyCommentModel.content);
        }
    }

    public class VH extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.ivPhoto)
        ImageView ivPhoto;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvContent)
        TextView tvContent;
        @Bind(R.id.tvCommentContent)
        TextView tvCommentContent;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
