/*
 * Shows a list of service groups, where each row is a title plus a four-column grid of that
 * group's service entries. Each Holder owns its own entry list and inner OtherServiceAdapter, set
 * up once in the constructor. bindData refills that list for the row's group. A tap on a grid
 * entry either goes to the adapter-level OnParkClickListener or opens the entry's url through
 * UriHandle.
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

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.manager.UriHandle;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.homepage.callback.OnItemClickListener;
import com.beldenex.app.servicepage.model.ServiceIndexModel2;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter2 extends BaseRecyAdapter<ServiceIndexModel2> {
    public ServiceAdapter2(Context context, List<ServiceIndexModel2> listOrderService) {
        super(context, listOrderService);
    }

    @Override
    public ViewHolder bindHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_otherservice3, parent, false));
    }

    class Holder extends ViewHolder<ServiceIndexModel2> {
        /**
         * 订单标题
         */
        @Bind(R.id.tvOrderTitle)
        TextView tvOrderTitle;
        @Bind(R.id.rvOtherService)
        RecyclerView rvOtherService;
        @Bind(R.id.llOtherService)
        LinearLayout llOtherService;

        /*----------------其他服务-------------------*/
        List<ServiceIndexModel2.ServiceContent> listOtherService = new ArrayList<>();

        OtherServiceAdapter mOtherAdapter;

        public Holder(View itemView) {
            super(itemView);
            // Four entries per grid row. The layout manager and divider are attached once here
            // rather than in bindData, so rebinding a recycled holder does not stack extra
            // decorations.
            rvOtherService.setLayoutManager(new GridLayoutManager(context,4));
            rvOtherService.addItemDecoration(new MyDividerItemDecoration(context, 1, true));
            /*----其他服务------*/
            rvOtherService.setAdapter(mOtherAdapter = new OtherServiceAdapter(listOtherService,context));
            mOtherAdapter.setOnItemClickListener(new com.beldenex.app.homepage.callback.OnItemClickListener(){

                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the holder's own list, which bindData last filled for this
                    // row, so a tap maps to the entry currently shown.
                    ServiceIndexModel2.ServiceContent item = listOtherService.get(position);
                    // Status 1 is an in-app service, opened by the listener (ServiceFragment.onClick).
                    if (item.status == 1) {
                        onItemClickListener.onItemClick(item);
                        return;
                    }
                    // Other entries go to UriHandle with a JSON payload holding only id and name.
                    // context must be an Activity here or the cast throws.
                    JSONObject d = new JSONObject();
                    d.put("id", item.id);
                    d.put("name", item.name);
                    UriHandle.handleUri((Activity) context, item.url, d);
                }
            });
        }

        @Override
        public void bindData(int position, ServiceIndexModel2 item) {
            //其他服务
            listOtherService.clear();
            // The list object the inner adapter was built with is cleared, refilled and then
            // notified, rather than replaced. serviceContent must not be null, since addAll throws
            // on null.
            listOtherService.addAll(item.serviceContent);
            mOtherAdapter.notifyDataSetChanged();

            tvOrderTitle.setText(item.serviceName);
        }
    }

    /**
     * Holders read this field through the outer instance at tap time, so setting it after rows are
     * shown still applies to existing holders.
     */
    private OnParkClickListener onItemClickListener;

    public void setOnParkClickListener(OnParkClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnParkClickListener {
        void onItemClick(ServiceIndexModel2.ServiceContent content);
    }
}
