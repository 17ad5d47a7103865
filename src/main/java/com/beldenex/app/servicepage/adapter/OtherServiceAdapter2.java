/*
 * Shows park service groups as list rows, each with a group title above a four-column grid of that
 * group's services. Each Holder owns a nested OtherServiceAdapter built on a list the Holder
 * keeps. bindData refills that same list and tells the nested adapter to refresh. A click on a
 * service with status 1 goes to the listener given through setOnParkClickListener. Any other
 * status opens the service's url directly.
 */
package com.beldenex.app.servicepage.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.servicepage.model.ServiceIndexModel2;

import java.util.ArrayList;
import java.util.List;

public class OtherServiceAdapter2 extends BaseRecyAdapter<ServiceIndexModel2.ParkServicesBean> {

    public OtherServiceAdapter2(Context context, List<ServiceIndexModel2.ParkServicesBean> mListData) {
        super(context, mListData);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater layoutInflater, int viewType) {
        return new Holder(layoutInflater.inflate(R.layout.item_otherservice2, parent, false));
    }

    class Holder extends ViewHolder<ServiceIndexModel2.ParkServicesBean> {
        @Bind(R.id.tvOrderTitle)
        TextView tvOrderTitle;
        @Bind(R.id.rvOtherService)
        RecyclerView rvOtherService;
        @Bind(R.id.llOtherService)
        LinearLayout llOtherService;

        OtherServiceAdapter mOtherAdapter;
        /**
         * The nested adapter is built on this exact list instance, so the list must be changed in
         * place and never replaced.
         */
        List<ServiceIndexModel2.ServiceContent> listOtherService = new ArrayList<>();
        public Holder(View itemView) {
            super(itemView);
            // The grid, divider and nested adapter are set up once per holder, so rebinding a
            // recycled row only swaps its data.
            rvOtherService.setLayoutManager(new GridLayoutManager(context, 4));
            rvOtherService.addItemDecoration(new MyDividerItemDecoration(context, 1, true));
            rvOtherService.setAdapter(mOtherAdapter = new OtherServiceAdapter(listOtherService, context));
            mOtherAdapter.setOnItemClickListener(new com.beldenex.app.homepage.callback.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position comes from the nested adapter, which shares listOtherService,
                    // so it indexes the services currently shown.
                    ServiceIndexModel2.ServiceContent serviceContent = listOtherService.get(position);
                    if (serviceContent.status == 1) {
                        onItemClickListener.onItemClick(serviceContent);
                    } else {
                        //直接跳转外链
                        UriHandle.handleUri((Activity) context, serviceContent.url);
                    }
                }
            });

        }

        @Override
        public void bindData(int position, ServiceIndexModel2.ParkServicesBean parkServicesBean) {
            // For example, rebinding a row that showed 3 services with a group of 6 leaves 6
            // entries in the list, and the notify call redraws the grid.
            listOtherService.clear();
            listOtherService.addAll(parkServicesBean.serviceContent);
            mOtherAdapter.notifyDataSetChanged();
            tvOrderTitle.setText(parkServicesBean.serviceName);
        }
    }

    public interface OnParkClickListener {
        void onItemClick(ServiceIndexModel2.ServiceContent serviceContent);
    }

    /**
     * This field is read when a click happens rather than when a holder is built, so holders
     * created earlier still reach a listener that is set later.
     */
    private OnParkClickListener onItemClickListener;

    public void setOnParkClickListener(OnParkClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
