/*
 * Shows the replies to a repair request as cards in the item_feedback layout. Each card has the
 * reply text and time, a tag on the first card, the reply's images, the repair person's name and
 * mobile, and an optional feedback block. Styling is set once in the holder constructor. bindData
 * refills every view that differs between replies, because holders are reused.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.mine.model.RepairModel;

import java.util.List;

public class BaseRepairAdapter extends BaseRecyAdapter<RepairModel.Reply> {
    public BaseRepairAdapter(Context context, List<RepairModel.Reply> list) {
        super(context, list);
    }

    @Override
    public BaseRecyAdapter.ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_feedback, parent, false));
    }

    class Holder extends BaseRecyAdapter.ViewHolder<RepairModel.Reply> {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvNew)
        TextView tvNew;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvContent)
        TextView tvContent;
        @Bind(R.id.photoView)
        UpPhotoView photoView;
        @Bind(R.id.tvWeixiuRen)
        TextView tvWeixiuRen;
        @Bind(R.id.tvFeedback)
        TextView tvFeedback;
        @Bind(R.id.tvFeedbackTime)
        TextView tvFeedbackTime;
        @Bind(R.id.tvFeedbackContent)
        TextView tvFeedbackContent;
        @Bind(R.id.rlFeedback)
        RelativeLayout rlFeedback;

        Holder(View itemView) {
            super(itemView);
            // Display-only photo grid with a 5dp padding. Unlike in the complaints list, it stays
            // visible and gets this reply's images on each bind.
            photoView.setUpMode(false);
            photoView.setPadding(PixelUtil.dp2px(5.0F));

            tvNew.setBackground(ShapeUtil.getCorners(0xFF5090D7, PixelUtil.dp2px(3.0F)));
            itemView.setBackground(ShapeUtil.getCorners(0xFFF6FAFD, PixelUtil.dp2px(8.0F)));
            // The layout may hide this line by default, so the repair list turns it on once per
            // holder.
            tvWeixiuRen.setVisibility(View.VISIBLE);
        }

        @Override
        public void bindData(int position, RepairModel.Reply reply) {
            tvContent.setText(reply.content);
            tvTime.setText(reply.time);
            // The tag shows at position 0 only, and only when there are two or more replies. For 2
            // items, position 0 shows it and position 1 hides it. A single reply shows none.
            if (position == 0){
                tvNew.setVisibility(getItemCount() > 1 ?View.VISIBLE:View.GONE);
            }else {
                tvNew.setVisibility(View.GONE);
            }

            // Called on every bind so a recycled holder shows this reply's images and not the
            // previous ones.
            photoView.setListImg(reply.repairImgs);
            // Fills two %s slots; a null name or mobile appears as the text "null", which is
            // standard String.format behaviour.
            tvWeixiuRen.setText(String.format("维修人员:%s(%s)",reply.repairUserName,reply.repairUserMobile));

            // Reset first so a recycled holder does not keep an earlier reply's feedback block.
            rlFeedback.setVisibility(View.GONE);
            // Whether feedback exists is judged by feedbackTime alone. A reply with feedback
            // content but a null time shows no block.
            if (reply.feedbackTime != null){
                rlFeedback.setVisibility(View.VISIBLE);
                // Only feedbackStatus 2 gives the first label; any other value, for example 1,
                // gives the second.
                tvFeedback.setText("反馈结果:" + (reply.feedbackStatus == 2 ? "满意":"不满意"));
                tvFeedbackContent.setText(reply.feedbackContent);
                tvFeedbackTime.setText(reply.feedbackTime);
            }
        }
    }
}
