/*
 * Renders each BookMeetingRoomModel as a card inflated from item_meetings_only, showing a rounded
 * cover image, name, capacity, equipment and hourly price. Tapping a card's tvFinish opens
 * MeetingRoomTypeActivity, with that room passed in the bundle under bookMeetingRoomModel.
 */
package com.beldenex.app.meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.BundleUtil;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.PixelUtil;

import java.util.List;

public class BookMeetingRoomAdapter extends BaseRecyAdapter<BookMeetingRoomModel> {
    /**
     * Passes a null context and a null list to the base adapter; the activity in this package uses
     * the two-argument constructor.
     */
    public BookMeetingRoomAdapter() {
        super(null, null);
    }

    public BookMeetingRoomAdapter(Context context, List<BookMeetingRoomModel> list) {
        super(context, list);
    }

    @Override
    public ViewHolder bindHolder(final ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the view, because RecyclerView attaches it itself.
        return new Holder(inflater.inflate(R.layout.item_meetings_only, parent, false));
    }

    public static class Holder extends ViewHolder<BookMeetingRoomModel> {

        @Bind(R.id.ivCover)
        ImageView ivCover;
        @Bind(R.id.tvAccommodate)
        TextView tvAccommodate;
        @Bind(R.id.tvEquipment)
        TextView tvEquipment;
        @Bind(R.id.tvPrice)
        TextView tvPrice;
        @Bind(R.id.tvFinish)
        TextView tvFinish;
        @Bind(R.id.tvName)
        TextView tvName;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, final BookMeetingRoomModel model) {
            ImageManager.loadRoundImage2(ivCover, model.img, PixelUtil.dp2px(4.0F));
            tvName.setText(model.name);
            tvAccommodate.setText("容纳：" + model.bulk + "人");
            tvEquipment.setText("设备：" + model.info);
            // price is in hundredths: 1250 gives 1250 / 100f = 12.5, shown as 12.50 yuan per hour.
            tvPrice.setText("价格：" + String.format("%.2f", model.price / 100f) + "元/小时");
            // The click handler casts context to BaseActivity, so the adapter must be built with
            // an activity context. model is final, so each listener keeps its own row's room.
            tvFinish.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    ((BaseActivity) context).startActivity(MeetingRoomTypeActivity.class, BundleUtil.buildBundle("bookMeetingRoomModel", model));
                }
            });

        }
    }
}
