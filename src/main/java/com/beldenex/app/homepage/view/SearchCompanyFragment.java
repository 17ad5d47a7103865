/*
 * Shows company search results for a keyword in a pull-to-refresh list that loads more pages on
 * demand. initView builds the presenter, the list and its adapter and asks for the first page,
 * then setListener wires the refresh, load-more and item-click handlers, so that order is
 * required. Each successful fetch replaces or extends mList, which the adapter shares, and sets
 * the adapter's load state from hasNextPage. The host activity pushes new keywords through
 * refresh, and the keyword is stored even before the fragment is attached, so the first load in
 * initView uses it.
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
import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.homepage.adapter.SearchCompanyAdapter;
import com.beldenex.app.homepage.callback.ISearchCompanyCallback;
import com.beldenex.app.homepage.model.HomeSearchModel;
import com.beldenex.app.homepage.model.SearchCompanyModel;
import com.beldenex.app.homepage.presenter.SearchCompanyPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索公司
 */

public class SearchCompanyFragment extends BaseFragment implements ISearchCompanyCallback {

	private SearchCompanyPresenter mPresenter;
	
	@Bind(R.id.srlRefresh)
	SwipeRefreshLayout srlRefresh;
	@Bind(R.id.rvCompany)
	LoadRecycleView rvCompany;
	
	/**
	 * Shared with the adapter, which reads the same list instance; clearing or appending here
	 * changes what the list shows after notifyDataSetChanged.
	 */
	private List<SearchCompanyModel.ListBean> mList;
	private SearchCompanyAdapter mAdapter;
	/**
	 * Starts empty, so a fragment added before any keyword was set requests results for an empty
	 * keyword.
	 */
	private String keyword = "";
	
	
	/**
	 * 创建布局视图
	 *
	 * @param inflater
	 * @param container
	 * @param savedInstanceState
	 */
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		// Inflated without a parent, so layout params from the container are not applied; the
		// fragment manager attaches the view later.
		View view = inflater.inflate(R.layout.fragment_searchcompany, null, false);
		ButterKnife.bind(this, view);
		
		return view;
	}
	
	/**
	 * 视图创建完成
	 *
	 * @param savedInstanceState
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// initView must come first because the listeners use mPresenter and mAdapter, which are
		// null until it runs.
		initView();
		setListener();
	}
	
	/** 初始化设置监听 */
	private void setListener() {
		srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				mPresenter.getData(keyword, true);
			}
		});
		
		rvCompany.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Skips the request when the adapter reports it cannot load, for example after the
				// last page has been marked.
				if (mAdapter.isCanLoad()){
					mPresenter.getData(keyword, false);
				}
			}
		});
		
		mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				// The position indexes mList directly, so it relies on the adapter's rows matching
				// the list one to one.
				CompanyDetailActivity.start(mContext, mList.get(position).id);
			}
		});
	}
	
	/** 初始化视图 */
	private void initView() {
		mPresenter = new SearchCompanyPresenter(this);
		initRecycleView(true, rvCompany);
		mList = new ArrayList<>();
		mAdapter = new SearchCompanyAdapter(mList, mContext);
		rvCompany.setAdapter(mAdapter);
		
		mPresenter.getData(keyword, true);
	}
	
	/**
	 * 刷新数据
	 *
	 * @param data
	 * @param isFresh
	 */
	@Override
	public void getDataSuccessCallback(HomeSearchModel data, boolean isFresh) {
		// Ignores a result that arrives after the fragment has left its activity, when touching
		// views or mContext would be unsafe.
		if (getActivity() == null) return;
		
		srlRefresh.setRefreshing(false);
		// A refresh replaces the list; a load-more (isFresh false) appends the next page after the
		// existing rows.
		if (isFresh) mList.clear();
		
		mList.addAll(data.companyView.list);
		
		// hasNextPage picks between the two load states, so the adapter keeps allowing load-more
		// only while more pages remain.
		if (data.companyView.hasNextPage){
			mAdapter.setLoadState(1001);
		}else {
			mAdapter.setLoadState(1004);
		}
		
		mAdapter.notifyDataSetChanged();
	}
	
	/** 由外部宿主searchResultActivity 绑定调用应该刷新显示数据 */
	public void refresh(String keyword){
		refresh(keyword, true);
	}
	
	public void refresh(String keyword, boolean isShowTip){
		setKeyword(keyword);
		// Before the fragment is attached its views and presenter do not exist yet; the stored
		// keyword is used by initView's first request instead.
		if (!this.isAdded()) return;
		
		mPresenter.getData(keyword, true, isShowTip);
	}
	
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
