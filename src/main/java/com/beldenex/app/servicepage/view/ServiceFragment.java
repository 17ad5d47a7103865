/*
 * Shows the service list in a RecyclerView inside a pull-to-refresh layout and opens the matching
 * screen when a service is tapped. onActivityCreated hides the back text, then initView creates
 * the presenter and adapter and asks for cached data. setListener then wires refresh and item
 * taps, so the adapter must exist before it runs. The presenter reports results through
 * getDataSuccesssCallback, which filters the first group and passes it to the adapter, or shows tv
 * when the result is empty.
 */
package com.beldenex.app.servicepage.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.homepage.callback.IServiceFragmentCallback;
import com.beldenex.app.homepage.presenter.ServiceFragmentPresenter;
import com.beldenex.app.mine.pop.PopWaterSelect;
import com.beldenex.app.mine.view.MyBillActivity;
import com.beldenex.app.other.view.CompanyCertActivity;
import com.beldenex.app.other.view.LoginActivity;
import com.beldenex.app.servicepage.adapter.ServiceAdapter2;
import com.beldenex.app.servicepage.model.ServiceIndexModel2;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment implements IServiceFragmentCallback {
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.rvService)
    RecyclerView rvService;
    @Bind(R.id.tv)
    TextView tv;
    private ServiceFragmentPresenter mPresenter;
    private ServiceAdapter2 serviceAdapter2;
    /**
     * The same instance serves every result: it is cleared, refilled and set as the first group's
     * content, so the adapter holds this very list.
     */
    private List<ServiceIndexModel2.ServiceContent> listPark = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_service, "服务");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvBack.setVisibility(View.GONE);
        initView();
        setListener();
    }

    private void initView() {
        mPresenter = new ServiceFragmentPresenter(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        rvService.setLayoutManager(new LinearLayoutManager(mContext));
        rvService.setAdapter(serviceAdapter2 = new ServiceAdapter2(mContext, new ArrayList<>()));
        rvService.setNestedScrollingEnabled(false);
        // Cached data is requested here, and onResume requests fresh data each time the fragment
        // resumes.
        mPresenter.getCacheData();
    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped on the next line, not in the data callback.
                mPresenter.getServiceData(isFirst);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        //列表点击监听
        serviceAdapter2.setOnParkClickListener(new ServiceAdapter2.OnParkClickListener() {
            @Override
            public void onItemClick(ServiceIndexModel2.ServiceContent index) {
                onClick(index);
            }
        });
    }


    void onClick(ServiceIndexModel2.ServiceContent content) {
        //点击了服务
        if (AppData.getInstance().getLoginStatus() == 1001) {
            LoginActivity.start(mContext);
            return;
        }
        int serviceCode = content.id;
        int type = content.type;
        String typeName = content.name;

        final Activity activity = getActivity();
        // checkAuth returns true for every code, so this never ends the click early.
        if (!checkAuth(serviceCode)) {//检测权限
            return;
        }
        // The content id picks the screen: 1 repair, 2 complaints, 3 bill, 7 company
        // certification, 9 water pop-up, 10 business. 8 does nothing, and 4, 5, 6 and any other id
        // open GreenPlantLeaseActivity with the id and name.
        switch (serviceCode) {
            case 1:         //报事报修
                RepairActivity.start(activity);
                break;
            case 2: //园区投诉
                ParkComplaintsActivity.start(activity);
                break;
            case 3:  //我的账单
                MyBillActivity.start(activity);
                break;
            case 4:
                GreenPlantLeaseActivity.start(activity, serviceCode, typeName);
                break;
            case 5:
                GreenPlantLeaseActivity.start(activity, serviceCode, typeName);
                break;
            case 6:
                GreenPlantLeaseActivity.start(activity, serviceCode, typeName);
                break;
            case 7:  //企业认证
                activity.startActivity(new Intent(activity, CompanyCertActivity.class));
                break;
            case 8:
                break;
            case 9:        //送水
                // The cast requires the host activity to be a FragmentActivity.
                new PopWaterSelect().show((FragmentActivity) activity);
                break;
            case 10:  //业务主营
                activity.startActivity(new Intent(activity, BusinessMainActivity.class));
                break;
            default://默认跳转到服务推荐页面
                GreenPlantLeaseActivity.start(activity, serviceCode, typeName);
                break;
        }
    }

    /**
     * Passed to getServiceData; onResume sets it to false before its request, so the onResume
     * request and any later refresh pass false.
     */
    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        isFirst = false;
        mPresenter.getServiceData(isFirst);
        isFirst = false;
    }

    @Override
    public void getDataSuccesssCallback(List<ServiceIndexModel2> listData) {
        // Results that arrive after the fragment has left its activity, or while it is finishing,
        // are ignored.
        if(getActivity()==null||getActivity().isFinishing()){
            return;
        }
        if (listData == null||listData==null) {
            return;
        }

        // Only the first group is filtered: a first group with ids 1, 8 and 9 shows 1 and 9. An
        // empty result shows tv instead.
        if (listData.size() > 0) {
            listPark.clear();
            // 过滤掉 id 为 8 的服务
            for (ServiceIndexModel2.ServiceContent s : listData.get(0).serviceContent
                    ) {
                if (s.id != 8)
                    listPark.add(s);
            }
            // The group's content is replaced by listPark, so update receives the filtered list.
            listData.get(0).serviceContent = listPark;
            serviceAdapter2.update(listData);
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 检测权限，目前总是放行
     */
    public static boolean checkAuth(int serviceCode) {
        return true;
    }
}
