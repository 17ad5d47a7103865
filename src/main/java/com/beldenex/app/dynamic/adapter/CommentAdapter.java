/*
 * Binds comment beans to rows that show the commenter, time and text, plus a preview of only the
 * first child reply. The preview text is built as a SpannableString whose target name is colored
 * and tappable. The remaining taps are routed through view tags to an optional listener interface.
 * Row positions are stored in tags at bind time and read back on click, so each handler reports
 * the position from the latest bind of that view.
 */
package com.beldenex.app.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.TimeUtil;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.dynamic.model.CommentBean;

import java.util.List;

public class CommentAdapter extends BaseRecycleAdapter<CommentAdapter.VH, CommentBean> {


    private OnItemClickListener onItemClickListener;

    public CommentAdapter(List<CommentBean> list, Context context) {
        super(list, context,true,false);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_comment,parent));
    }

    @Override
    public void bindHolder(final VH holder, final int childPosition, CommentBean item) {
        holder.tvCompanyName.setText(item.showCommentName);
        holder.tvContent.setText(item.comment);
        holder.tvTime.setText(TimeUtil.changeTime(item.time));
        // The reply block is shown only when at least one child reply exists; only element 0 is
        // rendered, and tvLookMore appears when there are two or more.
        if(item.childCommentViews != null && item.childCommentViews.size()>0){
            holder.llReply.setVisibility(View.VISIBLE);
            List<CommentBean.ChildCommentViewsBean> childCommentViews = item.childCommentViews;
            final CommentBean.ChildCommentViewsBean childCommentBean = childCommentViews.get(0);
            if(childCommentViews.size()>1){
                holder.tvLookMore.setVisibility(View.VISIBLE);
            }else{
                holder.tvLookMore.setVisibility(View.GONE);
            }
            holder.tvReplyCompanyName.setText(childCommentBean.showCommentName);
            holder.tvReplyTime.setText(TimeUtil.changeTime(childCommentBean.time));
            // The prefix 回复 is two characters, so the target name occupies indices 2 to 2 + name
            // length. For a name of length 3 the spans cover [2, 5), and the full-width colon
            // after it is not colored. showTargetName must be non-null, because its length() is
            // taken for the span ends.
            String str = "回复" + childCommentBean.showTargetName + "："+childCommentBean.comment;
            SpannableString content = new SpannableString(str);

            content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_3593dd)), 2, 2+childCommentBean.showTargetName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Tapping the colored name reports childPosition, which is the parent comment's row
            // position, not an index into the child replies.
            ClickableSpan clickableSpan = new ClickableSpan() { // 实例化一个ClickableSpan
                @Override
                public void onClick(View widget) { // 点击超链接后的回调
                    if(onItemClickListener != null){
                        onItemClickListener.onCompanyForReplyClick(widget, childPosition);
                    }
                }
            };
            content.setSpan(clickableSpan, 2, 2+childCommentBean.showTargetName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without a movement method that handles link taps, ClickableSpan.onClick is not
            // called when the text is touched.
            holder.tvReplyContent.setMovementMethod(LinkMovementMethod.getInstance());// 很重要，不可少！
            content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bg_3593dd)), 2, 2+childCommentBean.showTargetName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvReplyContent.setText(content);

        }else{
            holder.llReply.setVisibility(View.GONE);
        }


        // Handlers are attached only if a listener is set before binding; rows bound earlier keep
        // whatever handlers their views already had.
        if(onItemClickListener != null){
            if(item.childCommentViews != null && item.childCommentViews.size()>0){
                // The first child bean itself is stored as the tag, and onReplyClick casts it
                // back, so this tag must stay a ChildCommentViewsBean.
                holder.tvReplyContent.setTag(item.childCommentViews.get(0));
                holder.tvReplyContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onReplyClick(v,(CommentBean.ChildCommentViewsBean)v.getTag());
                    }
                });
            }
            // The handler reads the position from the tag at click time instead of capturing it;
            // the cast to int expects an Integer tag.
            holder.tvContent.setTag(childPosition);
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onCommentClick(v, (int)v.getTag());
                }
            });
            // tvLookMore gets its handler even when it is hidden because there is only one reply;
            // a hidden view receives no taps.
            holder.tvLookMore.setTag(childPosition);
            holder.tvLookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onLookMoreReplyClick(v, (int)v.getTag());
                }
            });
            holder.tvCompanyName.setTag(childPosition);
            holder.tvCompanyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onCompanyClick(v, (int)v.getTag());
                }
            });
            holder.tvReplyCompanyName.setTag(childPosition);
            holder.tvReplyCompanyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onReplyCompanyClick(v, (int)v.getTag());
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class VH extends RecyclerView.ViewHolder {

        @Bind(R.id.tvCompanyName)TextView tvCompanyName;
        @Bind(R.id.tvTime)TextView tvTime;
        @Bind(R.id.tvContent)TextView tvContent;
        @Bind(R.id.tvReplyCompanyName)TextView tvReplyCompanyName;
        @Bind(R.id.tvReplyTime)TextView tvReplyTime;
        @Bind(R.id.tvReplyContent)TextView tvReplyContent;
        @Bind(R.id.tvLookMore)TextView tvLookMore;
        @Bind(R.id.llReply)LinearLayout llReply;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every method except onReplyClick receives the parent comment's adapter position;
     * onReplyClick gets the first child reply bean instead.
     */
    public interface OnItemClickListener{
        void onCommentClick(View v,int position);
        void onReplyClick(View v, CommentBean.ChildCommentViewsBean childCommentBean);
        void onLookMoreReplyClick(View v,int position);
        void onCompanyClick(View v,int position);
        void onReplyCompanyClick(View v,int position);
        void onCompanyForReplyClick(View v,int position);
    }

}
