/*
 * Shows unfinished repair reports, one row per NoRepairModel. For each row, bindHolder splits the
 * comma-separated reportImg into URLs and gives them to a fresh RepairPhotoNoAdapter inside a
 * three-column grid. It also fills the text fields and, when a listener is set, wires a click that
 * reports the row's position. The optional OnItemClickListener is the only state the adapter adds.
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
 * 维修记录未完成 adapter
 */

public class RepairNoAdapter extends BaseRecycleAdapter<RepairNoAdapter.VH, NoRepairModel> {
    /**
     * Stays null until setOnItemClickListener is called, and while it is null rows are not
     * clickable.
     */
    private OnItemClickListener onItemClickListener;

    public RepairNoAdapter(List<NoRepairModel> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_repairno));
    }

    @Override
    public void bindHolder(VH holder, int position, NoRepairModel model) {
        // The listener is checked at bind time. Rows bound before it was set get no click handler
        // until they are bound again.
        if (onItemClickListener != null) {
            // The position is stored in the view's tag so the shared click callback can read it
            // back.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is unboxed to int and holds the position as of the last bind.
                    onItemClickListener.onItemClick(v, (int) v.getTag());
                }
            });
        }
        //维修图片 适配器
        List<String> photos = new ArrayList<>();
        // A null or empty reportImg gives no photos. For example, "a.jpg,b.jpg" gives two entries
        // and "a.jpg" gives one. Trailing empty pieces are dropped by split.
        if (!TextUtils.isEmpty(model.reportImg)) {
            if (model.reportImg.contains(",")) {
                photos.addAll(Arrays.asList(model.reportImg.split(",")));
            } else {
                photos.add(model.reportImg);
            }
        }
        // A new photo adapter is built on every bind, so recycled rows never show the previous
        // report's images.
        RepairPhotoNoAdapter adapter = new RepairPhotoNoAdapter(photos, context);
        holder.rvPhoto.setAdapter(adapter);
        holder.tvContent.setText(model.reportContent);
        holder.tvHouseNo.setText(model.roomNumberApp);
        holder.tvProgress.setText(model.progressStr);
        holder.tvTime.setText(model.time);
        holder.tvType.setText(model.dictRepairName);
    }

    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.tvProgress)
        TextView tvProgress;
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

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This runs once per holder in the constructor, so the grid layout and divider are not
            // added again when the row is rebound.
            rvPhoto.setLayoutManager(new GridLayoutManager(context, 3));
            rvPhoto.addItemDecoration(new MyDividerItemDecoration(context, LinearLayoutManager.VERTICAL, true));
        }
    }

    /**
     * Must be called before rows bind for the click to take effect on them.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the clicked row view and the adapter position recorded when it was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
