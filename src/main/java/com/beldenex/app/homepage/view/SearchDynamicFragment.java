/*
 * Lists company dynamics matching a search keyword with pull-to-refresh and page-by-page loading.
 * After the view exists, initView creates the shared list, its adapter and the presenter and
 * requests the first page; setlistener then attaches handlers that rely on those objects. Each
 * result either replaces or appends to the list and sets the adapter's load state from
 * hasNextPage. The host calls refresh with each new keyword, which is kept even while the fragment
 * is not yet attached so the first load picks it up.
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
import com.beldenex.app.dynamic.view.DynamicDetailActivity;
import com.beldenex.app.homepage.adapter.SearchDynamicAdapter;
import com.beldenex.app.homepage.callback.ISearchDynamicCallback;
import com.beldenex.app.homepage.model.HomeSearchModel;
import com.beldenex.app.homepage.model.SearchDynamicMode;
import com.beldenex.app.homepage.presenter.SearchDynamicPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索 - 企业动态
 */

public class SearchDynamicFragment extends BaseFragment implements ISearchDynamicCallback {

	private SearchDynamicPresenter mPresenter;
	@Bind(R.id.srlRefresh) SwipeRefreshLayout srlRefresh;
	@Bind(R.id.rvDynamic) LoadRecycleView rvDynamic;
	
	/** 数据 */
	private String keyword = "";
	private List<SearchDynamicMode.ListBean> mList;
	private SearchDynamicAdapter mAdapter;
	/**
	 * 创建布局视图
	 *
	 * @param inflater
	 * @param container
	 * @param savedInstanceState
	 */
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The view comes from BaseFragment's getView helper; srlRefresh and rvDynamic must be
		// bound by the time onActivityCreated reaches setlistener.
		return getView(R.layout.fragment_searchdynamic);
	}
	
	/**
	 * 视图创建完成
	 *
	 * @param savedInstanceState
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// setlistener dereferences mAdapter and mPresenter, so it has to run after initView
		// creates them.
		initView();
		setlistener();
	}
	
	/** 初始化监听 */
	private void setlistener() {
		srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				mPresenter.getData(keyword, true);
			}
		});
		
		rvDynamic.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Asks for the next page only when the adapter still allows loading, so scrolling
				// to the end after the final page sends no request.
				if (mAdapter.isCanLoad()){
					mPresenter.getData(keyword, false);
				}
			}
		});
		
		mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				// Opens the detail screen for the tapped row, indexing mList by the adapter
				// position.
				DynamicDetailActivity.start(mContext, mList.get(position).id);
			}
		});
	}
	
	/** 初始化视图 */
	private void initView() {
		initRecycleView(true, rvDynamic);
		mList = new ArrayList<>();
		mAdapter = new SearchDynamicAdapter(mList, mContext);
		rvDynamic.setAdapter(mAdapter);
		
		// Created before the first getData call below; moving this line after it would leave
		// mPresenter null at that point.
		mPresenter = new SearchDynamicPresenter(this);
		mPresenter.getData(keyword, true);
	}
	
	/**
	 * 获取数据
	 *
	 * @param data
	 * @param isRefresh
	 */
	@Override
	public void getDataSuccessCallback(HomeSearchModel data, boolean isRefresh) {
		// A response that lands after the fragment is detached is dropped.
		if (getActivity() == null) return;
		
		srlRefresh.setRefreshing(false);
		// isRefresh true replaces the rows with the first page, while false appends the page just
		// fetched.
		if (isRefresh) mList.clear();
		
		mList.addAll(data.companyDynamic.list);
		
		// The adapter gets one load state while hasNextPage is true and the other once the last
		// page has arrived.
		if (data.companyDynamic.hasNextPage){
			mAdapter.setLoadState(1001);
		}else {
			mAdapter.setLoadState(1004);
		}
		
		mAdapter.notifyDataSetChanged();
	}
	
	public void refresh(String keyword){
		refresh(keyword, true);
	}
	
	public void refresh(String keyword, boolean isShowTip){
		setKeyword(keyword);
		
		// Until attached, only the keyword is stored and initView will use it for the first
		// request.
		if (!this.isAdded()) return;
		
		mPresenter.getData(keyword, true, isShowTip);
	}
	
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	
}
