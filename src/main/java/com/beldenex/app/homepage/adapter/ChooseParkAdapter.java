/*
 * Lists park regions with a letter header on the first row of each letter group. setData decides
 * whether a row shows the header by checking mapPosition, which the first binding pass fills and
 * later passes only read. temp holds the last letter that started a group, and isFirst turns off
 * once the last row has been bound. The result depends on the list being sorted by letter and
 * first bound from top to bottom.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.homepage.model.HomeModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseParkAdapter extends BaseAdapter<ChooseParkAdapter.VH, HomeModel.ParkRegionBean>
{
    private String temp     = "";
    /**
     * One map holds two kinds of key. Each header row's position string maps to itself, and each
     * letter maps to its header's position. For the letters A, A, B the map ends as "0"→0, "A"→0,
     * "2"→2, "B"→2.
     */
    public  Map<String, Integer> mapPosition = new HashMap<>();
    private boolean isFirst = true;

    public ChooseParkAdapter(List<HomeModel.ParkRegionBean> list, Context mContext)
    {
        super(list, mContext);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType)
    {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_choosepark, parent, false));
    }

    @Override
    public void setData(VH holder, int position, HomeModel.ParkRegionBean bean)
    {
        Integer integer = mapPosition.get(position + "");
        if (integer == null)
        {
            // On the first pass, a row whose letter differs from the previous bound row and has no
            // recorded group yet starts a group. This relies on the rows being bound in order and
            // the list being sorted by letter.
            if (!temp.equals(bean.getLetter()) && isFirst && !mapPosition.containsKey(bean.getLetter()))
            {
                holder.llType.setVisibility(View.VISIBLE);
                mapPosition.put(position + "", position);
                mapPosition.put(bean.getLetter(), position);
                temp = bean.getLetter();
            }
            else
            {
                holder.llType.setVisibility(View.GONE);
            }
        }
        else
        {
            // A row recorded as a header keeps its header when it is rebound after scrolling.
            if (integer == position)
            {
                holder.llType.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.llType.setVisibility(View.GONE);
            }
        }
        // After the last row is bound, no new groups are recorded, so any row without a key
        // (position 1 in the example above) always hides the header.
        if ((list.size() - 1) == position)
        {
            isFirst = false;
        }
        holder.tvType.setText(bean.getLetter());
        holder.tvParkName.setText(bean.name);
    }

    public class VH extends RecyclerView.ViewHolder
    {
        LinearLayout llType;
        TextView     tvType;
        TextView     tvParkName;

        public VH(View itemView)
        {
            super(itemView);
            llType = (LinearLayout) itemView.findViewById(R.id.llType);
            tvType = (TextView) itemView.findViewById(R.id.tvType);
            tvParkName = (TextView) itemView.findViewById(R.id.tvParkName);
        }
    }
}
