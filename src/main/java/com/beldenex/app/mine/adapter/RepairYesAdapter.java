/*
 * Shows completed repair reports, building on the same steps as the unfinished list. Rows come
 * from item_repairyes, the comma-separated reportImg feeds a three-column RepairPhotoNoAdapter
 * grid, and an optional OnItemClickListener gets the row position. It adds the finish time and the
 * repairer's name and mobile to each row. The listener field is the adapter's only added state.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.mine.model.NoRepairModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 维修记录已完成 adapter
 */

public class RepairYesAdapter extends BaseRecycleAdapter<RepairYesAdapter.VH, NoRepairModel> {
    /**
     * Null by default, and while it is null rows get no click handler.
     */
    private OnItemClickListener onItemClickListener;

    public RepairYesAdapter(List<NoRepairModel> list, Context context) {
        super(list, context);
    }

    @Override
    public RepairYesAdapter.VH getHolderView(ViewGroup parent, int viewType) {
        // Inflated through BaseRecycleAdapter's helper from the completed-record layout.
        return new RepairYesAdapter.VH(getLayoutView(R.layout.item_repairyes));
    }

    @Override
    public void bindHolder(RepairYesAdapter.VH holder, int position, NoRepairModel model) {
        // Only rows bound after the listener was set respond to clicks, because the check happens
        // here at bind time.
        if (onItemClickListener != null) {
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is unboxed to an int and holds the position saved at the most recent
                    // bind.
                    onItemClickListener.onItemClick(v, (int) v.getTag());
                }
            });
        }
        //维修图片 适配器
        List<String> photos = new ArrayList<>();
        // An empty or null value means no photos. A value such as "x.png,y.png,z.png" fills
        // exactly one grid row of three.
        if (!TextUtils.isEmpty(model.reportImg)) {
            if (model.reportImg.contains(",")) {
                photos.addAll(Arrays.asList(model.reportImg.split(",")));
            } else {
                photos.add(model.reportImg);
            }
        }
        // The photo adapter is rebuilt on every bind, so each recycled row shows only its own
        // record's images.
        RepairPhotoNoAdapter adapter = new RepairPhotoNoAdapter(photos, context);
        holder.rvPhoto.setAdapter(adapter);
        holder.tvContent.setText(model.reportContent);
        holder.tvHouseNo.setText(model.roomNumberApp);
        // The finish time comes from repairSubmitTime, while tvTime keeps the report time.
        holder.tvFinishTime.setText(model.repairSubmitTime);
        holder.tvTime.setText(model.time);
        holder.tvType.setText(model.dictRepairName);
        // The name and mobile of the repair person are written as received, with no formatting.
        holder.tvPersonName.setText(model.repairUserRealName);
        holder.tvPhone.setText(model.repairUserMobile);
    }

    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.rvPhoto)
        RecyclerView rvPhoto;
        @Bind(R.id.tvContent)
        TextView tvContent;
        @Bind(R.id.tvType)
        TextView tvType;
        @Bind(R.id.tvHouseNo)
        TextView tvHouseNo;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvPersonName)
        TextView tvPersonName;
        @Bind(R.id.tvPhone)
        TextView tvPhone;
        @Bind(R.id.tvFinishTime)
        TextView tvFinishTime;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The grid layout and divider are set once here rather than in bindHolder, which
            // avoids stacking dividers on recycled rows.
            rvPhoto.setLayoutManager(new GridLayoutManager(context, 3));
            rvPhoto.addItemDecoration(new MyDividerItemDecoration(context, LinearLayoutManager.VERTICAL, true));
        }
    }

    /**
     * Call this before the list binds, or the rows already on screen stay unclickable until they
     * are rebound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the clicked row view and its position as recorded at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
