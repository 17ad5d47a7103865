/*
 * Lists company contacts with a single-selection marker: each row shows a display name and a
 * formatted phone number. Only the row whose position equals select shows the v_point image.
 * setSelect stores the position and redraws every row, which hides the old marker and shows the
 * new one.
 */
package com.beldenex.app.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.mine.model.CompanyPersonListModel;

import java.util.List;

public class CompanyContactAdapter extends BaseRecyAdapter<CompanyPersonListModel>{

    /**
     * The value -1 matches no position, so no marker is visible until setSelect is called.
     */
    private int select = -1;

    public CompanyContactAdapter(Context context, List<CompanyPersonListModel> data) {
        super(context, data);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {

        return new Holder(inflater.inflate(R.layout.item_company_contact, parent, false));

    }

    public void setSelect(int position){
        select = position;
        notifyDataSetChanged();
    }

    public int getSelect(){
        return select;
    }


    class Holder extends ViewHolder<CompanyPersonListModel> {

        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvSubName)
        TextView tvSubName;
        @Bind(R.id.v_point)
        ImageView vPoint;

        Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position, CompanyPersonListModel contract) {
            // workName is used when it is not empty. Otherwise realname is shown, even if realname
            // is also empty.
            if (!TextUtils.isEmpty(contract.workName)){
                tvName.setText(contract.workName);
            }else {
                tvName.setText(contract.realname);
            }
            tvSubName.setText(StringUtil.formatPhone(contract.mobile));

            // For example, after setSelect(2) only the row at position 2 shows the point, and
            // setSelect(-1) clears it from all rows.
            if (select == position){
                vPoint.setVisibility(View.VISIBLE);

            }else {
                vPoint.setVisibility(View.GONE);
            }

        }
    }
}
