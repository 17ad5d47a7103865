/*
 * Presents time slots as selectable grid cells. Each Holder shows the slot label and mirrors
 * model.select onto the label and frame. Only slots with status 2 can be tapped. A tap flips
 * select on the model and redraws the whole list, and tvFinish in the activity later reads these
 * flags to find the chosen slots.
 */
package com.beldenex.app.meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;

import java.util.List;

public class MeetingRoomTypeAdapter extends BaseRecyAdapter<MeetingRoomTypeModel> {
    public MeetingRoomTypeAdapter(Context context, List<MeetingRoomTypeModel> mList) {
        super(context, mList);
    }

    public MeetingRoomTypeAdapter() {
        super(null, null);
    }


    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int type) {
        return new Holder(inflater.inflate(R.layout.item_meeting_room_type, parent, false));
    }

    public class Holder extends ViewHolder<MeetingRoomTypeModel> {
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.flTime)
        FrameLayout flTime;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int pos, final MeetingRoomTypeModel model) {
            tvTime.setText(model.reservationTime);
            tvTime.setSelected(model.select);
            flTime.setSelected(model.select);
            // A disabled view does not fire its click listener, so slots with any other status
            // cannot be toggled.
            flTime.setEnabled(model.status == 2);
            flTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    model.select = !model.select;
                    notifyDataSetChanged();
                }
            });
        }
    }
}
