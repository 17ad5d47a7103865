/*
 * Shows a list of strings as selectable chips, with at most one highlighted. positionSelector
 * holds the highlighted index, and -1 means none. setSelectorPosition stores the new index and
 * rebinds every row, so the old chip loses its highlight too. onBindViewHolder styles each row
 * against the current index and wires the optional click listener, which reports the bound
 * position. The adapter does not change the selection itself on a click, so the caller must call
 * setSelectorPosition from its listener.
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

public class HouseAreaAdapter extends RecyclerView.Adapter<HouseAreaAdapter.VH> {
    private List<String> list;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at -1, so no row matches before a selection is set.
     */
    private int positionSelector = -1;

    public HouseAreaAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        return new VH(LayoutInflater.from(context).inflate(R.layout.item_housearea, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        if (onItemClickListener != null) {
            // The tag is the position at bind time. It goes to the listener unchanged, so it stays
            // correct only while the list is rebound after changes.
            vh.itemView.setTag(position);
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, (int) view.getTag());
                }
            });
        }
        vh.tvType.setText(list.get(position));
        // Both branches set the background and the text color. A recycled row would otherwise keep
        // the highlight of the row it showed before.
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
        // A null list yields no rows, so onBindViewHolder never reads it.
        return list == null ? 0 : list.size();
    }

    public void setSelectorPosition(int positionSelector) {
        this.positionSelector = positionSelector;
        // A full refresh is used because both the old and the new selected rows must be redrawn.
        super.notifyDataSetChanged();
    }
    public int getSelectorPosition() {
        // Returns -1 when nothing has been selected.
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
