/*
 * Shows price options as selectable text chips, with at most one highlighted at a time.
 * positionSelector holds the highlighted index, with -1 meaning none. setSelectorPosition changes
 * it and rebinds every row, and getSelectorPosition reads it back for the caller. Each bind sets
 * the text, both style properties and, if a listener is present, a click handler that reports the
 * bound position. A click does not change the selection by itself; the listener has to call
 * setSelectorPosition.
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

import java.util.List;

public class HousePriceAdapter extends RecyclerView.Adapter<HousePriceAdapter.VH> {
    private List<String> list;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 leaves every row unselected until setSelectorPosition is called.
     */
    private int positionSelector = -1;

    public HousePriceAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        return new VH(LayoutInflater.from(context).inflate(R.layout.item_houseprice, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        if (onItemClickListener != null) {
            // The position stored in the tag is what the listener receives. It is refreshed on
            // each bind, including after notifyDataSetChanged.
            vh.itemView.setTag(position);
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, (int) view.getTag());
                }
            });
        }
        vh.tvType.setText(list.get(position));
        // Selected rows get the selector background and white text. All others get the normal
        // background and the text3 color, so recycled rows are always reset.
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
        // With a null list there are no rows, so list.get is never called.
        return list == null ? 0 : list.size();
    }

    public void setSelectorPosition(int positionSelector) {
        this.positionSelector = positionSelector;
        // A full rebind is needed because the previously selected row also has to change its
        // style.
        super.notifyDataSetChanged();
    }
    public int getSelectorPosition() {
        // Returns -1 if no chip has been selected yet.
        return this.positionSelector ;
    }
    public class VH extends RecyclerView.ViewHolder {
        TextView tvType;

        public VH(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tvType);
        }
    }


}
