/*
 * Shows one complaint list, filtered by the "page" bundle value, in a paged, pull-to-refresh list.
 * The fragment, its adapter and each request share mList: requests append rows to it, and the
 * adapter renders it. onResume reloads page one, and so does pulling to refresh. Scrolling to the
 * end fetches the next page only while the adapter reports it can load. A tap opens the detail
 * screen for the row at that position. All calls go through requestData, which moves pageNum
 * before posting, so the counter always names the page last asked for.
 */
package com.beldenex.app.mine.view;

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
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.MyComplaintAdapter;
import com.beldenex.app.mine.model.MyComplaintModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class MyComplaintFragment extends BaseFragment {

    @Bind(R.id.loadRecycleView)
    LoadRecycleView rvComplaint;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;

    private MyComplaintAdapter mAdapter;
    /**
     * The adapter is built on this same list object, so rows must be changed here and then
     * followed by notifyDataSetChanged.
     */
    private List<MyComplaintModel> mList = new ArrayList<>();

    protected int pageSize = 20;
    protected int pageNum = 1;
    /**
     * The "page" bundle value, sent unchanged as the complaintStatus filter; it defaults to 0.
     */
    private int page;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.common_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setListener();
    }

    private void initView() {
        page= (int) getBundle("page",0);
        initRecycleView(true,rvComplaint);
        mAdapter = new MyComplaintAdapter(mList,mContext);
        rvComplaint.setAdapter(mAdapter);
        // 16dp is turned into pixels before use, because setPadding takes pixels.
        int padding = PixelUtil.dp2px(16);
        rvComplaint.setPadding(padding,padding,padding,padding);
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });

        mAdapter.setOnItemClickListener(new MyComplaintAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mList directly, which works only because the adapter displays
                // this same list.
                MyComplaintDetailActivity2.start(mContext,mList.get(position).id);
            }
        });

        rvComplaint.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The end-of-list callback can fire while loading is not allowed; this check keeps
                // it from moving pageNum on.
                if(mAdapter.isCanLoad()){
                    requestData(false);
                }
            }
        });
    }

    /**
     * 请求数据
     *  @param isClear 是否清空并从第一页开始
     * */
    private void requestData(final boolean isClear) {
        // A refresh restarts at page 1. A load-more moves on one page, so 1, 2, 3 on three scrolls
        // to the end.
        if(isClear){
            pageNum = 1;
        }else{
            pageNum++;
        }

        // The spinner shows for both kinds of request and is turned off again in onEnd.
        srlRefresh.setRefreshing(true);
        QSHttp.post("/app/service/complaint/list")
                .param("pageSize",pageSize)
                .param("pageNum",pageNum)
                .param("complaintStatus",page)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<MyComplaintModel>>() {
                    @Override
                    public void onComplete(PageResult<MyComplaintModel> result) {
                        // The list is cleared inside the callback, not before the request, so old
                        // rows stay visible until new rows arrive.
                        if(isClear){
                            mList.clear();
                        }
                        mList.addAll(result.rows);
                        // The server's hasNextPage decides between the two adapter load states,
                        // and so decides whether later load-more calls pass isCanLoad.
                        if(result.hasNextPage){
                            mAdapter.setLoadState(1001);
                        }else{
                            mAdapter.setLoadState(1004);
                        }
                        mAdapter.notifyDataSetChanged();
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
        // Because of this reload, returning from the detail screen shows fresh data. It also makes
        // the first load, since onActivityCreated sends no request.
        requestData(true);
    }
}
