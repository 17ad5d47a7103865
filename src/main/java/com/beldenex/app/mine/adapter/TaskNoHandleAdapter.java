/*
 * Shows unhandled repair tasks from TaskNoHandleModel entries: time, report text, room number,
 * reporter phone, repair type and a photo. getHolderView inflates item_tasknohandle into a VH that
 * binds its fields with ButterKnife, and bindHolder fills them from one model. It matches
 * TaskHasHandleAdapter, except that it shows reportContent instead of a finish time.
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
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.TaskNoHandleModel;

import java.util.List;

public class TaskNoHandleAdapter extends BaseRecycleAdapter<TaskNoHandleAdapter.VH, TaskNoHandleModel> {
    public TaskNoHandleAdapter(List<TaskNoHandleModel> data, Context context) {
        super(data, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_tasknohandle, parent));
    }

    @Override
    public void bindHolder(VH holder, int position, TaskNoHandleModel item) {
        holder.tvTime.setText(item.time);
        holder.tvContent.setText(item.reportContent);
        holder.tvHouseNo.setText(item.roomNumberApp);
        holder.tvPhone.setText(item.reportMobile);
        holder.tvType.setText(item.dictRepairName);
        // Only the first comma-separated URL is used, so "x.png,y.png,z.png" loads "x.png".
        String url = item.reportImg;
        if (!TextUtils.isEmpty(url)) {
            holder.ivPhoto.setVisibility(View.VISIBLE);
            if (url.contains(",")) {
                url = url.split(",")[0];
            }
            ImageManager.Load(url, holder.ivPhoto);
        } else {
            // Set to GONE explicitly because a reused holder may still be VISIBLE from a row that
            // had a photo.
            holder.ivPhoto.setVisibility(View.GONE);
        }


    }

    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvContent)
        TextView tvContent;
        @Bind(R.id.ivPhoto)
        ImageView ivPhoto;
        @Bind(R.id.tvHouseNo)
        TextView tvHouseNo;
        @Bind(R.id.tvPhone)
        TextView tvPhone;
        @Bind(R.id.tvType)
        TextView tvType;

        public VH(View itemView) {
            super(itemView);
            // Must run after super. It fills the @Bind fields through
            // TaskNoHandleAdapter$VH$$ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }
}
