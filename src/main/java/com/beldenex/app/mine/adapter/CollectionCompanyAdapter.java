/*
 * Shows saved companies in a RecyclerView: each row gets a title, a logo loaded through
 * ImageManager, a flow of label chips and a collection icon. bindHolder fills a holder built from
 * item_collectioncompany. When a listener is set, bindHolder also routes clicks on the icon back
 * to it with the row's position. The listener is read from a field at bind time, so it must be set
 * before rows are bound for those rows to get a click handler.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.model.CollectionCompanyModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectionCompanyAdapter extends BaseRecycleAdapter<CollectionCompanyAdapter.VH,CollectionCompanyModel> {

    /**
     * Stays null until setOnCollectionChangeListener is called, and while it is null the icon gets
     * no click handler.
     */
    private OnCollectionChangeListener onCollectionChangeListener ;
    public CollectionCompanyAdapter(List<CollectionCompanyModel> data, Context context) {
        super(data, context);
    }

    @Override
    public VH getHolderView(ViewGroup parent, int viewType) {
        return new VH(getLayoutView(R.layout.item_collectioncompany,parent));
    }

    @Override
    public void bindHolder(VH holder, final int position, CollectionCompanyModel model) {
        holder.tvCompanyName.setText(model.title);
        ImageManager.Load(model.imgs,holder.ivLogo);
        // A new TagAdapter on each bind replaces the chips left from the company this recycled row
        // showed before. Each label inflates item_searchcompany_notice and shows its name.
        holder.flTag.setAdapter(new TagAdapter<CollectionCompanyModel.CompanyLabelsBean>(model.companyLabels) {
            @Override
            public View getView(FlowLayout parent, int position, CollectionCompanyModel.CompanyLabelsBean item) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_searchcompany_notice,parent,false);
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                tvName.setText(item.name);
                return view;
            }
        });
        if (onCollectionChangeListener != null){
            // The click handler reads the position back from this tag, and each bind overwrites
            // the tag when the row is recycled.
            holder.rbCollection.setTag(position);
            holder.rbCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCollectionChangeListener.onClick(v, (Integer) v.getTag());
                }
            });
        }

    }

    /**
     * Splits comma-separated text into a list: "a,b" gives [a, b], "a" gives [a], and null or
     * empty text gives an empty list. String.split drops trailing empty pieces, so "a,b," also
     * gives [a, b].
     */
    public List<String> getListForString(String text){
        List<String> strings = new ArrayList<>();
        if (TextUtils.isEmpty(text))
            return strings;
        if (text.contains(",")){
            strings.addAll(Arrays.asList(text.split(",")));
        }else {
            strings.add(text);
        }
        return strings;
    }

    public class VH extends RecyclerView.ViewHolder{
        @Bind(R.id.rbCollection)
        ImageView rbCollection;
        @Bind(R.id.tvCompanyName)
        TextView tvCompanyName;
        @Bind(R.id.ivLogo)
        ImageView ivLogo;
        @Bind(R.id.flTag)
        TagFlowLayout flTag;
        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnCollectionChangeListener(OnCollectionChangeListener onCollectionChangeListener) {
        this.onCollectionChangeListener = onCollectionChangeListener;
    }

    public interface OnCollectionChangeListener{
        void onClick(View view,int position);
    }
}
