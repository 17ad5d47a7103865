/*
 * Shows comments that reply to the user, each with its dynamic post, an inline reply box and the
 * nested reply thread. getHolderView builds a VH whose constructor binds the views and sets up the
 * nested list once. bindHolder then fills the row, swaps the reply box's text watcher and attaches
 * a fresh MyDynamicRelpyAdapter for the child replies. Typed text is written back through
 * setReplyContent, so drafts survive recycling, and the send button reports its row position to
 * the listener.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.TimeUtil;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.common.widget.MyTextWatcher;
import com.beldenex.app.mine.model.MyDynamicReplyModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDynamicReplyAdapter extends BaseRecycleAdapter<MyDynamicReplyAdapter.VH, MyDynamicReplyModel> {
    private Map<Integer,MyTextWatcher> mapTextWatcher=new HashMap<>();

    public MyDynamicReplyAdapter(List<MyDynamicReplyModel> list, Context context) {
        super(list, context);
    }
    public interface OnItemClickListener{
        /**
         * Receives the clicked send button and the adapter position it was bound for.
         */
        void onCommentSureClick(View v, int position);
    }
    /**
     * Must be set before rows bind; rows bound while it is null get no click handler on the send
     * button.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_replyme,parent));
    }

    @Override
    public void bindHolder(VH holder, int position, MyDynamicReplyModel model) {
        // drop the watcher of the previously bound item before refilling the text
        if(holder.etReply.getTag()!=null&&holder.etReply.getTag() instanceof TextWatcher){
            holder.etReply.removeTextChangedListener((TextWatcher)holder.etReply.getTag());
        }
        // setText runs with no watcher attached, so restoring this item's draft cannot fire the
        // previous item's watcher and overwrite that item's draft. The send button starts visible
        // only when a draft exists.
        holder.etReply.setText(model.getReplyContent());
        if(TextUtils.isEmpty(model.getReplyContent())){
            holder.tvSure.setVisibility(View.GONE);
        }else{
            holder.tvSure.setVisibility(View.VISIBLE);
        }
        holder.etReply.setHint("回复"+model.showCommentName+"：");
        // The keyed tag holds the send button for the focus listener, separate from the plain tag
        // that holds the text watcher. Gaining focus shows the button and losing focus hides it.
        holder.etReply.setTag(R.id.tag_first,holder.tvSure);
        holder.etReply.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TextView tv= (TextView) v.getTag(R.id.tag_first);
                if(hasFocus){
                    tv.setVisibility(View.VISIBLE);
                }else{
                    tv.setVisibility(View.GONE);
                }

            }
        });

        // The watcher's position is fixed at bind time, so it writes to whichever item sits at
        // that index in list. It is kept in the plain tag so the next bind can remove it.
        TextWatcher textWatcher=getTextWatcher(position);
        holder.etReply.addTextChangedListener(textWatcher);
        holder.etReply.setTag(textWatcher);
        holder.tvReplyPerson.setText(model.showCommentName);
        holder.tvTime.setText(TimeUtil.changeTime(model.time));
        holder.tvReplyMe.setText(model.comment);
        holder.tvTitle.setText(model.companyDynamicView.title);
        holder.tvContent.setText(model.companyDynamicView.content);
        // Only the first entry of a comma-separated image list is loaded, and an empty value hides
        // the photo.
        String imgs=model.companyDynamicView.imgs;
        if(!TextUtils.isEmpty(imgs)){
            holder.ivPhoto.setVisibility(View.VISIBLE);
            if(imgs.contains(",")){
                imgs=imgs.split(",")[0];
            }
        }else{
            holder.ivPhoto.setVisibility(View.GONE);
        }
        ImageManager.Load(imgs,holder.ivPhoto);
        // A new child adapter is built on every bind, with this comment's userId as its main user
        // id. A null child list clears the nested adapter, so the row does not show another item's
        // replies.
        List<MyDynamicReplyModel.ChildCommentViewsBean> list=model.childCommentViews;
        if(list!=null){
            MyDynamicRelpyAdapter adapter=new MyDynamicRelpyAdapter(list,context);
            adapter.setMainUserId(model.userId);
            holder.rvReply.setAdapter(adapter);
        }else{
            holder.rvReply.setAdapter(null);
        }
        if(onItemClickListener!=null){
            // The position travels in the button's tag and is read back on click.
            holder.tvSure.setTag(position);
            holder.tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onCommentSureClick(v, (Integer) v.getTag());
                }
            });
        }


    }

    private TextWatcher getTextWatcher(final int position){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setReplyContent(s.toString());
            }
        };
    }

    public class VH extends RecyclerView.ViewHolder{
        @Bind(R.id.etReply)
        EditText etReply;
        @Bind(R.id.tvMyComment)
        TextView tvMyComment;
        @Bind(R.id.tvContent)
        TextView tvContent;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvReplyMe)
        TextView tvReplyMe;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvReplyPerson)
        TextView tvReplyPerson;
        @Bind(R.id.ivPhoto)
        ImageView ivPhoto;
        @Bind(R.id.rvReply)
        RecyclerView rvReply;
        @Bind(R.id.tvSure)
        TextView tvSure;
        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager and divider are set once per holder here rather than in
            // bindHolder, so repeated binds do not stack decorations.
            rvReply.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rvReply.addItemDecoration(new MyDividerItemDecoration(context, 1, true));
        }
    }

}
