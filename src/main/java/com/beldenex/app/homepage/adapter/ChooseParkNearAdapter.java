/*
 * Lists nearby park regions by name, with a distance in kilometres when the caller has a location.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.homepage.model.HomeModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ChooseParkNearAdapter extends BaseAdapter<ChooseParkNearAdapter.VH, HomeModel.ParkRegionBean>
{
    private boolean isHasLocation;

    public ChooseParkNearAdapter(List<HomeModel.ParkRegionBean> list, Context mContext, boolean isHasLocation)
    {
        super(list, mContext);
        this.isHasLocation = isHasLocation;
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType)
    {

        return new VH(getLayout(R.layout.item_chooseparknear, parent));
    }

    @Override
    public void setData(VH holder, int position, HomeModel.ParkRegionBean bean)
    {
        if (isHasLocation)
        {
            // Without a location the text is set to empty rather than left as it is, so a recycled
            // row does not keep an older distance.
            holder.tvDistance.setText(getDistance(bean.distance) + "km");
        }
        else
        {
            holder.tvDistance.setText("");
        }
        holder.tvParkName.setText(bean.name);

    }

    public class VH extends RecyclerView.ViewHolder
    {
        TextView tvDistance;
        TextView tvParkName;

        public VH(View itemView)
        {
            super(itemView);
            tvDistance = (TextView) itemView.findViewById(R.id.tvDistance);
            tvParkName = (TextView) itemView.findViewById(R.id.tvParkName);
        }
    }

    /**
     * Divides by 1000 and keeps at most two decimals. Locale.US keeps '.' as the separator so that
     * Double.valueOf can parse the text back. For example, 1234 gives "1.23", then 1.23 and
     * "1.23km"; 500 gives ".50", which shows as "0.5km".
     */
    private double getDistance(double distance)
    {
        DecimalFormat format = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        return Double.valueOf(format.format(distance / 1000));
    }
}
