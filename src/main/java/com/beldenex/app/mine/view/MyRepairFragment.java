/*
 * One tab of the repair list. onCreateView inflates the shared list layout. onActivityCreated
 * reads the tab index and sets up the list, its adapter and the refresh, load-more and item-click
 * hooks. onResume starts a refresh-style request each time the fragment returns. Pull to refresh
 * and resume call requestData with true, while reaching the footer calls it with false.
 */
package com.beldenex.app.mine.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.MyRepairAdapter;
import com.beldenex.app.mine.model.RepairModel;

import java.util.ArrayList;
import java.util.List;

public class MyRepairFragment extends BaseFragment {
    @Bind(R.id.loadRecycleView)
    LoadRecycleView loadRecycleView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    MyRepairAdapter myRepairAdapter;
    int page;
    /**
     * This list is handed to the adapter when the adapter is created.
     */
    List<RepairModel> repairModelList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.common_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The "page" value set by MyRepairActivity selects the tab, 0 or 1; 0 is passed as the
        // default when the entry is absent.
        page = (Integer) getBundle("page", 0);
        // 16dp is converted to pixels once and applied to all four sides of the list.
        int padding = PixelUtil.dp2px(16);
        loadRecycleView.setPadding(padding, padding, padding, padding);
        loadRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        myRepairAdapter = new MyRepairAdapter(getActivity(), repairModelList);
        loadRecycleView.setAdapter(myRepairAdapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                requestData(true);
            }
        });
        myRepairAdapter.setFootViewAndListener(loadRecycleView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        myRepairAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position is resolved through the adapter, and that item's id opens
                // the detail screen.
                MyRepairDetailActivity.start(getActivity(), myRepairAdapter.getItem(position).id);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes true, the same flag as pull to refresh, on every resume, including when the
        // detail screen closes.
        requestData(true);
    }

    private void requestData(boolean isPullRefresh) {
    }
}
