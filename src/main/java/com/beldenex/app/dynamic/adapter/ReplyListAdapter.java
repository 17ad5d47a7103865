/*
 * Shows a list of child comments (replies) in a RecyclerView. Each row is inflated from
 * item_replylist and bound into VH through ButterKnife, then filled by setData with the company
 * name, a formatted time and a line built as 回复 + target name + full-width colon + comment. The
 * target name in that line is coloured and clickable. Taps on it, or on the company name, go to an
 * optional OnItemClickListener registered with setOnItemClickListener.
 */
package com.beldenex.app.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.common.utils.TimeUtil;
import com.beldenex.app.dynamic.model.CommentBean;

import java.util.List;

public class ReplyListAdapter extends BaseAdapter<ReplyListAdapter.VH,CommentBean.ChildCommentViewsBean> {
    /**
     * Stays null until setOnItemClickListener is called; both click paths check it before use.
     */
    private OnItemClickListener onItemClickListener;
    public ReplyListAdapter(List<CommentBean.ChildCommentViewsBean> list, Context context) {
        super(list, context);
    }

    @Override
    public VH getViewHolder(ViewGroup parent, int viewType) {
        VH vh=new VH(getLayout(R.layout.item_replylist,parent));
        return vh;
    }

    @Override
    public void setData(VH vh, int position, CommentBean.ChildCommentViewsBean item) {
        vh.tvReplyCompanyName.setText(item.companyName);
        vh.tvReplyTime.setText(TimeUtil.changeTime(item.time));
        String str="回复"+item.showTargetName+"：" + item.comment;
        SpannableString spannableString=new SpannableString(str);


        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // The listener is read when the click happens, so a listener set after the row was
                // bound still receives span clicks.
                if(onItemClickListener != null)
                    onItemClickListener.onCompanyForReplyClick(widget);
            }

        };

        // The span starts at index 2 because the prefix 回复 is two characters long. For a
        // showTargetName of "Acme" it covers indices 2 to 6: only the name, not the colon or the
        // comment. showTargetName must be non-null for the length call.
        spannableString.setSpan(clickableSpan, 2, item.showTargetName.length()+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour span covers the same range as the clickable span, so exactly the clickable
        // part is highlighted.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.bg_3593dd));
        spannableString.setSpan(foregroundColorSpan, 2, item.showTargetName.length()+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // the name would only be coloured.
        vh.tvReplyContent.setMovementMethod(LinkMovementMethod.getInstance());
       vh.tvReplyContent.setText(spannableString);
        if (onItemClickListener != null)
        {
            // The adapter position is stored as the view's tag at bind time, so the click handler
            // reports the row the view was last bound to. When no listener is set at bind time, no
            // click handler is attached here.
            vh.tvReplyCompanyName.setTag(position);
            vh.tvReplyCompanyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onCompanyNameClick(v,(int)v.getTag());
                }
            });
        }
    }

    /**
     * Row holder whose three TextViews are filled by ButterKnife.bind in the constructor. They are
     * usable in setData only after that call.
     */
    public class VH extends RecyclerView.ViewHolder  {

        @Bind(R.id.tvReplyCompanyName)
        TextView tvReplyCompanyName;
        @Bind(R.id.tvReplyTime)
        TextView tvReplyTime;
        @Bind(R.id.tvReplyContent)
        TextView tvReplyContent;

        public VH(View view) {

            super(view);
            ButterKnife.bind(this, view);

        }


    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives row clicks. onCompanyNameClick gets the tapped view and its row position.
     * onCompanyForReplyClick gets only the TextView that holds the reply text.
     */
    public interface OnItemClickListener
    {
        void onCompanyNameClick(View view, int position);
        void onCompanyForReplyClick(View view);
    }
}
