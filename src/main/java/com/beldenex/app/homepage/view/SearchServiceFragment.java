/*
 * Shows keyword search results for services as a paged list with pull-to-refresh and
 * scroll-to-load-more. The fragment owns one list that the adapter also renders. The presenter
 * fetches a page for the current keyword and answers through getDataSuccessCallback, which
 * replaces the list on a refresh or appends to it on a load-more, sets the adapter's load state
 * and redraws. The host can change the keyword through refresh or setKeyword, even before the view
 * exists, and the stored keyword drives every later request.
 */
package com.beldenex.app.homepage.view;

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
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.homepage.adapter.SearchServiceAdapter;
import com.beldenex.app.homepage.callback.ISearchServiceCallback;
import com.beldenex.app.homepage.model.HomeSearchModel;
import com.beldenex.app.homepage.model.SearchServiceModel;
import com.beldenex.app.homepage.presenter.SearchServicePresenter;
import com.beldenex.app.servicepage.view.GreenPlantDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchServiceFragment extends BaseFragment implements ISearchServiceCallback {
    @Bind(R.id.rvService)
    LoadRecycleView rvService;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    private List<SearchServiceModel.ListBean> mList;
    private SearchServiceAdapter mAdapter;
    private SearchServicePresenter mPresenter;
    /**
     * Starts empty, so the first load in initView runs with an empty keyword unless setKeyword was
     * called before the fragment was set up.
     */
    private String keyword = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_searchservice);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setListener();
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData(keyword, true);
            }
        });
        rvService.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page with isRefresh false, so the result is appended to the
                // list; nothing is requested when the adapter says loading is not allowed.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(keyword, false);
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes mList directly because the adapter renders that same list. Type
                // 1 opens the house detail screen; any other type opens the green plant detail
                // screen with an empty extra argument.
                SearchServiceModel.ListBean item = mList.get(position);
                if (item.type == 1) {
                    HouseDetialActivity.start(mContext, item.id);
                } else {
                    GreenPlantDetailActivity.start(mContext, item.id, "");
                }
            }
        });
    }

    private void initView() {
        initRecycleView(true, rvService);
        mPresenter = new SearchServicePresenter(this);
        mList = new ArrayList<>();
        mAdapter = new SearchServiceAdapter(mList, mContext);
        rvService.setAdapter(mAdapter);

        mPresenter.getData(keyword, true);
    }

    @Override
    public void getDataSuccessCallback(HomeSearchModel data, boolean isRefresh) {
        // A response can arrive after the fragment has left its activity; returning early keeps it
        // from touching the views at that point.
        if (getActivity() == null) {
            return;
        }
        srlRefresh.setRefreshing(false);
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(data.contentRoom.list);
        // hasNextPage picks the adapter state: 1001 while more pages remain, 1004 after the last
        // page.
        if (data.contentRoom.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void refresh(String keyword) {
        refresh(keyword, true);
    }

    public void refresh(String keyword, boolean needLoading) {
        setKeyword(keyword);
        // The keyword is stored before the attachment check, so a call made before the fragment is
        // added is not lost, because initView's first load picks it up. needLoading is passed to
        // the presenter as its third argument.
        if (!isAdded()) {
            return;
        }
        mPresenter.getData(keyword, true, needLoading);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
