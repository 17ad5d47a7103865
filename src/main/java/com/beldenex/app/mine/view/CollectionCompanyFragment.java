/*
 * Shows the companies the user has collected in a paged list with pull-to-refresh, and lets the
 * user remove one. initView creates the presenter, the list and the adapter, then loads the first
 * page. setListener connects pull-to-refresh to a full reload, load-more to the next page, and the
 * adapter's collection tap to the presenter using that row's company id. The presenter replies
 * through the callbacks: getDataSuccessCallback replaces or extends mList, and a successful
 * removal reloads from the start.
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
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.CollectionCompanyAdapter;
import com.beldenex.app.mine.callback.ICollectionCompanyback;
import com.beldenex.app.mine.model.CollectionCompanyModel;
import com.beldenex.app.mine.presenter.CollectionCompanyPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 我收藏的公司
 */
public class CollectionCompanyFragment extends BaseFragment implements ICollectionCompanyback {

	@Bind(R.id.rvCollection)
	LoadRecycleView rvCollection;
	@Bind(R.id.srlRefresh)
	SwipeRefreshLayout srlRefresh;

	/**
	 * The same list instance the adapter displays; it is changed in place and never replaced.
	 */
	private List<CollectionCompanyModel> mList;
	private CollectionCompanyAdapter mAdapter;
	private CollectionCompanyPresenter mPresenter;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return getView(R.layout.fragment_collection_company);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The presenter and adapter must exist before setListener attaches listeners that use
		// them.
		initView();
		setListener();
	}

	private void setListener() {
		srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				mPresenter.getData(true);
			}
		});


		//收藏点击事件
		mAdapter.setOnCollectionChangeListener(new CollectionCompanyAdapter.OnCollectionChangeListener() {
			@Override
			public void onClick(View v, int position) {
				// The id is taken from mList at the tapped position, so it matches the row the
				// adapter is showing.
				mPresenter.changeCollection(position, mList.get(position).id);
			}
		});


		rvCollection.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// The adapter decides whether another page may be requested, which blocks requests
				// after the last page.
				if (mAdapter.isCanLoad()) {
					mPresenter.getData(false);
				}
			}
		});
	}

	private void initView() {
		//设置列表信息
		initRecycleView(true, rvCollection);
		mPresenter = new CollectionCompanyPresenter(this);
		mList = new ArrayList<>();
		mAdapter = new CollectionCompanyAdapter(mList, mContext);
		rvCollection.setAdapter(mAdapter);
		mPresenter.getData(true);
	}

	@Override
	public void getDataSuccessCallback(PageResult<CollectionCompanyModel> model, boolean isRefresh) {
		// Skips the update once the fragment has no activity, so views are not touched after it is
		// detached.
		if (getActivity() == null) {
			return;
		}
		if (isRefresh) {
			// A refresh first drops the old rows, so page one replaces the list; a load-more keeps
			// them and adds to the end.
			mList.clear();
		}
		srlRefresh.setRefreshing(false);
		mList.addAll(model.rows);
		// hasNextPage picks one of the adapter's two load states.
		if (model.hasNextPage){
			mAdapter.setLoadState(1001);
		}else{
			mAdapter.setLoadState(1004);
		}
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void collectionSuccessCallback(int position) {
		showToast("删除成功");
		// After a removal the whole list reloads from the first page instead of dropping a single
		// row.
		mPresenter.getData(true);
	}

	@Override
	public void collectionFailCallback(int position) {

	}

}
