/*
 * Shows HouseScreenModel.DictRoomViewBean entries as selectable name chips, with at most one
 * highlighted. positionSelector holds the highlighted index, and -1 means none.
 * setSelectorPosition updates it and rebinds all rows so the old highlight clears. Rows are styled
 * in onBindViewHolder against that index, and a tap passes the bound position to the optional
 * listener. The adapter never selects on its own, and it offers no getter for the current index,
 * so callers must track the selection they set.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.homepage.callback.OnItemClickListener;
import com.beldenex.app.homepage.model.HouseScreenModel;

import java.util.List;

public class HouseOtherAdapter extends RecyclerView.Adapter<HouseOtherAdapter.VH> {
    private List<HouseScreenModel.DictRoomViewBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 matches no row, so nothing is highlighted until a selection is set.
     */
    private int positionSelector = -1;

    public HouseOtherAdapter(List<HouseScreenModel.DictRoomViewBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        return new VH(LayoutInflater.from(context).inflate(R.layout.item_houseother, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        if (onItemClickListener != null) {
            // The tag records the position at bind time for the listener. The listener is only
            // attached if it was set before the row was bound.
            vh.itemView.setTag(position);
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, (int) view.getTag());
                }
            });
        }
        // Only each bean's name is shown. The rest of the bean is not used here.
        vh.tvType.setText(list.get(position).name);
        // Both styles are written in both branches so recycled rows never keep a stale highlight.
        if (position == positionSelector) {
            vh.tvType.setBackgroundResource(R.drawable.shape_companyperson_selector);
            vh.tvType.setTextColor(Color.WHITE);
        } else {
            vh.tvType.setTextColor(context.getResources().getColor(R.color.text3));
            vh.tvType.setBackgroundResource(R.drawable.shape_companyperson);
        }
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return list == null ? 0 : list.size();
    }

    public void setSelectorPosition(int positionSelector) {
        this.positionSelector = positionSelector;
        // Every row is rebound so the previously selected chip is restyled as unselected.
        super.notifyDataSetChanged();
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tvType;

        public VH(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tvType);
        }
    }


}
