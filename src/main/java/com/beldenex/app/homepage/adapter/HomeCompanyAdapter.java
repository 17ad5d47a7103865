/*
 * Shows company cards with a logo, a name and up to four notice tags in a RecyclerView.
 * onBindViewHolder trims each company's notice list, installs a TagAdapter for the tags, and wires
 * item taps to an OnItemClickListener by position. The listener must be set before binding for
 * taps to be reported.
 */
package com.beldenex.app.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.ImageManager;
import com.beldenex.app.common.utils.UIUtils;
import com.beldenex.app.homepage.callback.OnItemClickListener;
import com.beldenex.app.homepage.model.HomeCompanyBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeCompanyAdapter extends RecyclerView.Adapter<HomeCompanyAdapter.VH> {

    private List<HomeCompanyBean> list;
    private Context context;

    public HomeCompanyAdapter(List<HomeCompanyBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(View.inflate(context, R.layout.item_home_company, null));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // A null notices list is replaced with an empty one, so the tag layout is simply left
        // empty.
        HomeCompanyBean bean = list.get(position);
        List<String> csts = bean.getNotices();
        if (null == csts) {
            csts = new ArrayList<>();
        } else {
            // Repeatedly removing index 3 keeps the first three notices and the last one. For
            // example [a,b,c,d,e,f] becomes [a,b,c,e,f] and then [a,b,c,f]. The trimming is done
            // on the list that getNotices returns.
            if (csts.size() > 4) {
                while (csts.size() > 4) {
                    csts.remove(3);
                }
            }
        }
        holder.flNotice.setTag(position);
        // A fresh TagAdapter is installed on each bind, and tag colors are chosen by tag index
        // through UIUtils.setTagTextColor.
        holder.flNotice.setAdapter(new TagAdapter<String>(csts) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_notice_tag, parent, false);
                TextView tv = view.findViewById(R.id.tvName);
                UIUtils.setTagTextColor(position,tv);
                tv.setText(s);
                return view;
            }
        });
        if (null != onItemClickListener) {
            // The click handler reads the row position from the item view's tag. Rows bound before
            // a listener is set get no handler.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, (int) view.getTag());
                }
            });
        }
        holder.tvTitle.setText(bean.name);
        ImageManager.Load(bean.logo, holder.ivLogo);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no rows.
        return list == null ? 0 : list.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TagFlowLayout flNotice;
        private ImageView ivLogo;

        public VH(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            flNotice = itemView.findViewById(R.id.flNotice);
            ivLogo = itemView.findViewById(R.id.ivLogo);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
