/*
 * Lists company staff in a RecyclerView under first-letter headers. Each row shows a display name,
 * a formatted phone number, a position and an avatar, plus a header letter that is shown only when
 * it differs from the previous row's letter. Delete and edit taps are passed to the
 * OnItemClickListener given to setOnItemClickListener, so that listener has to be set before rows
 * are bound. The headers come out as one per letter only when the list is already ordered by
 * firstChar.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.common.widget.CircleImageView;
import com.beldenex.app.mine.model.CompanyPersonListModel;

import java.util.List;

public class CompanyPersonListAdapter extends BaseRecycleAdapter<CompanyPersonListAdapter.VH, CompanyPersonListModel> {

    private OnItemClickListener onItemClickListener;
    /**
     * The same list object that goes to the base constructor is kept here so that bindHolder can
     * read the previous item when it decides whether to show the header letter.
     */
    List<CompanyPersonListModel> list;
    public CompanyPersonListAdapter(List<CompanyPersonListModel> list, Context context) {
        super(list, context);
        this.list=list;
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView( R.layout.item_companyperosnlist2, parent));
    }

    @Override
    public void bindHolder(VH holder, final int position, CompanyPersonListModel item) {
        // The delete and edit handlers are attached only when a listener was set before this bind.
        // Rows bound while none is set get no new handler.
        if (onItemClickListener != null) {
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the final parameter captured at bind time, so the callback
                    // reports the index this row had when it was last bound.
                    onItemClickListener.onDeleteClick(v, position);
                }
            });
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onEditClick(v, position);
                }
            });
        }
        // Appending an empty string turns firstChar into text, whatever its type.
        holder.tvTag.setText(item.firstChar + "");
        boolean flag = false;
        if (position > 0) {
            // Because the comparison uses ==, only the first row of each run of equal firstChar
            // values shows its letter: with letters A, A, B, rows 0 and 2 show a header and row 1
            // hides it.
            if (list.get(position - 1).firstChar == item.firstChar)
                flag = true;
        }
        holder.tvTag.setVisibility(flag ? View.GONE : View.VISIBLE);
        // workName is used when it is non-empty; a null or empty workName falls back to realname.
        if (!TextUtils.isEmpty(item.workName)) {
            holder.tvName.setText(item.workName);
        } else {
            holder.tvName.setText(item.realname);
        }
        holder.tvPhone.setText(StringUtil.formatPhone(item.mobile));
        holder.tvWorker.setText(item.workPositon);
        ImageManager.Load(item.headImg, holder.circleImageView, R.mipmap.headimg_default);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Both callbacks receive the tapped view and the bound position, which is an index into the
     * list given to the constructor.
     */
    public interface OnItemClickListener {
        void onDeleteClick(View view, int position);
        void onEditClick(View view, int position);
    }

    public class VH extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTag)
        TextView tvTag;
        @Bind(R.id.circleImageView)
        CircleImageView circleImageView;
        @Bind(R.id.tvPhone)
        TextView tvPhone;
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvWorker)
        TextView tvWorker;
        @Bind(R.id.tvDelete)
        TextView tvDelete;
        @Bind(R.id.tvEdit)
        TextView tvEdit;

        public VH(View itemView) {
            super(itemView);
            // This call fills the @Bind fields from itemView. They stay null until it runs, so it
            // must come right after super.
            ButterKnife.bind(this, itemView);

        }
    }


}
