/*
 * Shows a paged, pull-to-refresh list of dynamic posts and lets the user open, collect, like,
 * share or comment on each entry. After the views are bound, onActivityCreated creates the
 * presenter, list and adapter, and only then sets the listeners. The presenter loads data and
 * answers through the callback methods, which change mList in place and then notify the adapter.
 * The share listener methods receive the outcome of ShareUtils.share.
 */
package com.beldenex.app.dynamic.view;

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

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.utils.ShareUtils;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.dynamic.adapter.DynamicListAdapter;
import com.beldenex.app.dynamic.callback.IDynamicListCallback;
import com.beldenex.app.dynamic.model.DynamicListModel;
import com.beldenex.app.dynamic.presenter.DynamicListPresenter;
import com.beldenex.app.homepage.view.CompanyDetailActivity;
import com.beldenex.app.other.model.ShareInfoBean;
import com.beldenex.app.other.view.LoginActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class DynamicListFragment extends BaseFragment implements IDynamicListCallback, UMShareListener {
    private DynamicListAdapter mAdapter;
    private List<DynamicListModel> mList;
    @Bind(R.id.rvDynamic)
    LoadRecycleView rvDynamic;//动态列表
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;//刷新控件
    /**
     * Created in initView, so it is null until onActivityCreated has run.
     */
    public DynamicListPresenter mPresenter;//动态列表逻辑层

    /**
     * Overwritten with the park id that each successful load reports.
     */
    public int parkId;//园区id
    /**
     * Read from the "position" argument with 0 as the default, and passed to every getData call.
     */
    private int fragmentPosition;//fragment位置
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_dynamiclist);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first, because setListener uses mAdapter, rvDynamic and srlRefresh
        // and its listeners use mPresenter.
        initView();
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new DynamicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Adapter positions are used directly as indices into mList.
                DynamicDetailActivity.start(mContext, mList.get(position).id);
            }

            @Override
            public void collectionClick(View view, int position) {
                DynamicListModel collection = mList.get(position);
                // The requested status is the opposite of the current one, for example 1 gives 0
                // and 0 gives 1.
                mPresenter.changeCollection(position, collection.collectionStauts == 1 ? 0 : 1, collection.id);
            }

            @Override
            public void thumbsUpClick(View view, int position) {
                DynamicListModel thumsUp = mList.get(position);
                // Likes toggle between 1 and 2: a status of 1 requests 2, and any other value,
                // such as 0, requests 1.
                mPresenter.thumbsLike(position, thumsUp.id, thumsUp.likeStauts == 1 ? 2 : 1);
            }

            @Override
            public void shareClick(View view, int position) {
                if (!AppData.getInstance().isLogin()) {
                    //未登录
                    LoginActivity.start(mContext);
                } else {
                    // Sharing needs a login, and the share data comes back through
                    // getShareInfoSuccessCallback.
                    mPresenter.getShareAddress(mList.get(position).id, 1);
                }
            }

            @Override
            public void commentClick(View view, int position) {
                DynamicDetailActivity.startComment(mContext, mList.get(position).id);
            }

            @Override
            public void onHeadImgOrNameClick(View view, int position) {
                CompanyDetailActivity.start(mContext, mList.get(position).companyId);
            }
        });
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with the refresh flag set, so on success the list is cleared before new
                // rows are added.
                mPresenter.getData(fragmentPosition, true, false);
            }
        });
        rvDynamic.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Another page is requested only when the adapter allows it.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(fragmentPosition, false);
                }
            }
        });
    }

    private void initView() {
        //获取fragment位置
        fragmentPosition = (int) getBundle("position", 0);
        mPresenter = new DynamicListPresenter(this);
        mList = new ArrayList<>();
        // The spinner is shown before the first request, and either data callback hides it again.
        srlRefresh.setRefreshing(true);
        srlRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        initRecycleView(true, rvDynamic);
        mAdapter = new DynamicListAdapter(mList, mContext);
        rvDynamic.setAdapter(mAdapter);
        mPresenter.getData(fragmentPosition, true, false);
    }

    @Override
    public void getDataSuccessCallback(PageResult<DynamicListModel> data, int parkId, boolean isRefresh) {
        // Results can arrive after the host activity is gone, so the method returns early and
        // leaves the views alone.
        if (getActivity() == null || getActivity().isFinishing()) return;
        this.parkId = parkId;
        // The list is cleared only on refresh, so a load-more appends: 10 rows plus a next page of
        // 10 gives 20.
        if (isRefresh) {
            mList.clear();
        }
        srlRefresh.setRefreshing(false);
        mList.addAll(data.rows);
        // Load state 1001 is set when the page reports another page, and 1004 when it does not.
        if (data.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        // A full notify is used because rows may have been both cleared and added.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFailCallback() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        srlRefresh.setRefreshing(false);
    }

    @Override
    public void getShareInfoFialCallback() {
        if (getActivity() == null) return;
        showToast("服务器繁忙");
    }

    @Override
    public void getShareInfoSuccessCallback(ShareInfoBean bean) {
        ShareUtils.share(bean, this, mContext);
    }

    @Override
    public void collectionSuccessCallback(int position, int collectionStauts) {
        // Stores the confirmed status and redraws only that row. A status of 1 picks the first
        // toast, and any other value picks the second.
        mList.get(position).collectionStauts = collectionStauts;
        mAdapter.notifyItemChanged(position);
        ToastUtil.showShortToast(collectionStauts == 1 ? "收藏成功" : "取消收藏");
    }

    @Override
    public void collectionFailCallback(int position, int collectionStauts) {
        if (getActivity() == null) return;
        // Writes back the status the presenter reports and redraws the row, so the view matches
        // that value.
        mList.get(position).collectionStauts = collectionStauts;
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void thumbLikeSuccessCallback(int position, int likeStauts) {
        DynamicListModel thumbLike = mList.get(position);
        thumbLike.likeStauts = likeStauts;
        // Status 1 adds one to the like count and any other status takes one away. For example, 5
        // likes and a like give 6, and a later unlike returns to 5.
        if (likeStauts == 1) {
            thumbLike.likeNumTotal++;
        } else {
            thumbLike.likeNumTotal--;
        }
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void thumbLikefailCallback(int position, int likeStauts) {
        // Only the status is written back; the like count is left unchanged.
        mList.get(position).likeStauts = likeStauts;
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 123 with RESULT_OK and non-null data. DynamicFragment
        // forwards these results to this page.
        if (requestCode == 123) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                mPresenter.getData(fragmentPosition, true);
            }
        }
    }

    /**
     * 刷新列表
     */
    public void refreshData() {
        // Calls made before onActivityCreated, or while the fragment is not added, do nothing.
        if (isAdded() && mPresenter != null) {
            mPresenter.getData(fragmentPosition, true);
        }
    }


    /**
     * Of the share events, only success shows a toast. Error, cancel and start do nothing.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }
}
