/*
 * Lists the user's coupons in pages of 20, filtered by a status chosen from the page argument.
 * requestData sends one page and, on clearing loads, empties mList first; because mList is the
 * adapter's own list, rows are added to it directly and notifyDataSetChanged redraws. Pull to
 * refresh and every resume reload from page 1, and load-more fetches the next page when the
 * adapter allows it. hasNextPage picks the adapter load state.
 */
package com.beldenex.app.member.fragment;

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
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.member.adapter.MyCouponsAdapter;
import com.beldenex.app.member.model.MyCouponsModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class MyCouponsFragment extends BaseFragment {
    @Bind(R.id.loadRecycleView)
    LoadRecycleView rvComplaint;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout srlRefresh;
    private List<MyCouponsModel> mList = new ArrayList<>();
    private MyCouponsAdapter mAdapter;

    protected int pageSize = 20;
    protected int pageNum = 1;
    /**
     * Page 0 maps to status "0" and page 1 to "1,2"; any other value leaves status null.
     */
    private int page;
    private String status;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.common_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // setListener needs mAdapter, which initView creates, so the order cannot swap.
        setListener();
    }

    private void initView() {
        page = getBundle("page",0);
        if(page==0){
            status="0";
        }

        if(page==1){
            // Two statuses are sent as one comma-separated string.
            status="1,2";
        }
        initRecycleView(true,rvComplaint);
        mAdapter = new MyCouponsAdapter(mList, mContext);
        rvComplaint.setAdapter(mAdapter);

        int paddingPx = PixelUtil.dp2px(15f);
        rvComplaint.setPadding(paddingPx, 0, paddingPx, 0);
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });

        rvComplaint.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mAdapter.isCanLoad()) {
                    requestData(false);
                }
            }
        });
    }

    private void requestData(final boolean isClear) {
         // For example, with pageNum 2 and isClear false, ++pageNum makes 3 and that 3 is stored;
         // isClear true always stores 1.
         pageNum=isClear?1:++pageNum;
        // The spinner shows for load-more as well as refresh; onEnd stops it.
        srlRefresh.setRefreshing(true);
        QSHttp.post("/app/coupon/list")
                .param("pageSize",pageSize)
                .param("pageNum",pageNum)
                .param("status", status)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<MyCouponsModel>>() {
                    @Override
                    public void onComplete(PageResult<MyCouponsModel> result) {
                          if(isClear){
                              // Only clearing loads drop old rows; load-more appends to them.
                              mList.clear();
                          }
                          mList.addAll(result.rows);
                            if (result.hasNextPage) {
                                // The state is 1001 when the server reports another page and 1004
                                // when it does not.
                                mAdapter.setLoadState(1001);
                            } else {
                                mAdapter.setLoadState(1004);
                            }

                          // Needed because rows change in mList directly rather than through an
                          // adapter method.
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
        // The first load happens here, not in onActivityCreated, and it repeats from page 1 on
        // each resume.
        requestData(true);

    }
}
