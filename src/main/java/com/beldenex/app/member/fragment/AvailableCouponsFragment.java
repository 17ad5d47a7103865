/*
 * Shows coupons usable for the given shops and, on page 0, lets the user pick one for the calling
 * screen. initView maps the page argument to a status and builds the adapter that setListener then
 * attaches to. Fetches from onResume, pull to refresh and load-more all post the same shopIds and
 * status, and each one replaces the whole list.
 */
package com.beldenex.app.member.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.member.adapter.MyCouponsAdapter;
import com.beldenex.app.member.model.MyCouponsModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 可用优惠券
 */
public class AvailableCouponsFragment extends BaseFragment{
    @Bind(R.id.loadRecycleView)
    LoadRecycleView rvComplaint;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;
    private List<MyCouponsModel> mList = new ArrayList<>();
    private MyCouponsAdapter mAdapter;

    protected int pageSize = 20;
    protected int pageNum = 1;

    /**
     * Read from the bundle with default "" and posted unchanged as the shopIds parameter.
     */
    String shopIds;
    private int page;
    /**
     * "0" when page is 0 and "1" when page is 1; any other page leaves it null.
     */
    private String status;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.common_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first: setListener registers on mAdapter, which is null until
        // initView creates it.
        initView();
        setListener();
    }

    private void initView() {

        shopIds=getBundle("shopIds","");

        page=getBundle("page",0);
        if(page==0){
            status="0";
        }
        if(page==1){
            status="1";
        }

        initRecycleView(true,rvComplaint);
        mAdapter = new MyCouponsAdapter(mList, mContext);
        rvComplaint.setAdapter(mAdapter);

        // 15dp is turned into pixels for the left and right padding; top and bottom stay 0.
        int paddingPx = PixelUtil.dp2px(15f);
        rvComplaint.setPadding(paddingPx, 0, paddingPx, 0);
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                 // Only page 0 treats a tap as a selection; taps on page 1 do nothing.
                 if(page==0){

                     MyCouponsModel model = mAdapter.getItem(position);
                     Intent intent=new Intent();
                     // The chosen model travels under the extra key "model" with RESULT_OK, then
                     // finish closes the activity so the caller receives it.
                     intent.putExtra("model",model);
                     getActivity().setResult(Activity.RESULT_OK,intent);

                     getActivity().finish();
                 }

            }
        });

        rvComplaint.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more calls the same request as refresh, so it re-fetches and replaces the
                // list rather than fetching another page.
                if (mAdapter.isCanLoad()) {
                    requestData();
                }
            }
        });
    }

    /**
     * Fetches usable coupons for shopIds and status and replaces the adapter contents with the
     * result. The refresh spinner stops when the request ends, answered or failed.
     */
    private void requestData() {
        QSHttp.post("/app/coupon/usableList")
                .param("shopIds", shopIds)
                .param("status", status)
                .buildAndExecute(new YqhCallback<List<MyCouponsModel>>() {
                    @Override
                    public void onComplete(List<MyCouponsModel> result) {
                        mAdapter.update(result);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        srlRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // No request is made in onActivityCreated, so this is also the first load; it repeats
        // every time the fragment resumes.
        requestData();
    }
}
