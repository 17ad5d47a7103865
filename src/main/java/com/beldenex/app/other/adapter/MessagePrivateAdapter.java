/*
 * Shows private question-and-answer letters in a RecyclerView. getViewHolder inflates
 * item_privatemessage into a VH whose constructor binds its views. setData then fills one row from
 * a UserLettersBean, showing the answer block only when an answer exists. Times pass through
 * TimeUtil.changeTime before display.
 */
package com.beldenex.app.other.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.utils.TimeUtil;
import com.beldenex.app.other.model.MessagePrivateModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MessagePrivateAdapter extends BaseAdapter<MessagePrivateAdapter.VH, MessagePrivateModel.UserLettersBean> {

    public MessagePrivateAdapter(List<MessagePrivateModel.UserLettersBean> data, Context context) {
        super(data, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        return new VH(getLayout(R.layout.item_privatemessage, parent));
    }

    @Override
    public void setData(VH holder, int position, MessagePrivateModel.UserLettersBean data) {
        // TextUtils.isEmpty treats null and "" alike, so either value hides the answer block.
        if (TextUtils.isEmpty(data.answerContent)) {
            // Both branches set visibility because holders are recycled. Without the VISIBLE
            // branch, a row reused after an unanswered letter would keep its answer block hidden.
            holder.rlAnswer.setVisibility(View.GONE);
        } else {
            holder.rlAnswer.setVisibility(View.VISIBLE);
        }
        // The answer text and time are set even when the block is hidden, so a recycled row never
        // keeps another letter's answer.
        holder.tvAnswerContent.setText(data.answerContent);
        holder.tvAnswerTime.setText(TimeUtil.changeTime(data.answerTime));
        holder.tvQuestContent.setText(data.questionContent);
        holder.tvQuestTime.setText(TimeUtil.changeTime(data.time));
    }

    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.tvQuestTime)
        TextView tvQuestTime;
        @Bind(R.id.tvAnswerTime)
        TextView tvAnswerTime;
        @Bind(R.id.tvQuestContent)
        TextView tvQuestContent;
        @Bind(R.id.tvAnswerContent)
        TextView tvAnswerContent;
        @Bind(R.id.civQuestHead)
        CircleImageView civQuestHead;
        @Bind(R.id.civAnswerHead)
        CircleImageView civAnswerHead;
        @Bind(R.id.rlAnswer)
        RelativeLayout rlAnswer;

        public VH(View itemView) {
            super(itemView);
            // Binding here fills the @Bind fields once per holder, before any setData call uses
            // them.
            ButterKnife.bind(this,itemView);
        }
    }
}
