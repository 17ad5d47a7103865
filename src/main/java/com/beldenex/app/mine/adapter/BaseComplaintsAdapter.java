/*
 * Shows the replies to a complaint as cards in the item_feedback layout: the reply text and time,
 * a tag on the first card, and an optional feedback block with result, text and time. Fixed
 * styling and the heading are set once in the holder constructor. bindData fills only the
 * per-reply fields, and it resets each view it may change because holders are reused across
 * positions.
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
import com.beldenex.app.mine.model.ComplaintDetailModel;

import java.util.List;

public class BaseComplaintsAdapter extends BaseRecyAdapter<ComplaintDetailModel.Reply> {
    public BaseComplaintsAdapter(Context context, List<ComplaintDetailModel.Reply> list) {
        super(context, list);
    }

    @Override
    public BaseRecyAdapter.ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_feedback, parent, false));
    }

    class Holder extends BaseRecyAdapter.ViewHolder<ComplaintDetailModel.Reply> {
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
        @Bind(R.id.rlFeedback)
        RelativeLayout rlFeedback;
        @Bind(R.id.tvFeedback)
        TextView tvFeedback;
        @Bind(R.id.tvFeedbackTime)
        TextView tvFeedbackTime;
        @Bind(R.id.tvFeedbackContent)
        TextView tvFeedbackContent;
        Holder(View itemView) {
            super(itemView);
            // The photo grid is put in display-only mode and hidden. bindData never shows it
            // again, so complaint replies appear without images.
            photoView.setUpMode(false);
            photoView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.x10));
            photoView.setVisibility(View.GONE);
            // The heading is the same for every reply, so it is set once here instead of on each
            // bind.
            tvTitle.setText("答复内容");

            // Rounded backgrounds: 3dp corners for the tag and 8dp for the card, with the colours
            // given as ARGB ints.
            tvNew.setBackground(ShapeUtil.getCorners(0xFF5090D7, PixelUtil.dp2px(3.0F)));
            itemView.setBackground(ShapeUtil.getCorners(0xFFF6FAFD, PixelUtil.dp2px(8.0F)));
        }

        @Override
        public void bindData(int position, ComplaintDetailModel.Reply reply) {
            tvContent.setText(reply.complaintContent);
            tvTime.setText(reply.operTime);
            // The tag shows only at position 0 and only when there are two or more replies. With 3
            // items, position 0 shows it and positions 1 and 2 hide it. A single reply shows no
            // tag. The else branch hides the tag on a holder recycled from position 0.
            if (position == 0){
                tvNew.setVisibility(getItemCount() > 1 ?View.VISIBLE:View.GONE);
            }else {
                tvNew.setVisibility(View.GONE);
            }
            // Hidden first so a holder reused from a reply that had feedback does not keep the old
            // block when this reply's feedback is null.
            rlFeedback.setVisibility(View.GONE);
            if (reply.feedback != null){
                rlFeedback.setVisibility(View.VISIBLE);
                // Only an fdResults equal to the string "1" gives the first label; null, "0" or
                // any other value gives the second. Calling equals on the literal keeps a null
                // fdResults from throwing.
                tvFeedback.setText("反馈结果:" + ("1".equals(reply.feedback.fdResults) ? "满意":"不满意"));
                tvFeedbackContent.setText(reply.feedback.complaintContent);
                tvFeedbackTime.setText(reply.feedback.operTime);
            }
        }
    }
}
