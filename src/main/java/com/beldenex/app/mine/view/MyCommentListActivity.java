/*
 * Shows a paged list of comment records with pull-to-refresh and load-more. onCreate builds an
 * adapter over a list the activity owns, creates the presenter and asks it for the first page. The
 * swipe listener asks for a refresh (true), and the load-more listener asks for the next page
 * (false). The presenter answers through getDataSuccessCallback, which rebuilds or extends that
 * same list, stops the spinner, sets the adapter's load state and redraws.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.MyCommentListAdapter;
import com.beldenex.app.mine.callback.IMyCommentListCallback;
import com.beldenex.app.mine.model.MyCommentModel;
import com.beldenex.app.mine.presenter.MyCommentListPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyCommentListActivity extends BaseActivity implements IMyCommentListCallback {

    @Bind(R.id.rvComment)
    LoadRecycleView rvComment;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    private List<MyCommentModel> mList;
    private MyCommentListAdapter mAdapter;

    private MyCommentListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment_list);
        // initView has to run before setListener, because both listeners call mPresenter and
        // mAdapter, which initView creates.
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
        rvComment.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more is gated by the adapter's own load state, which getDataSuccessCallback
                // sets after each page arrives.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(false);
                }
            }
        });
    }

    private void initView() {
        initDataBefore("我的评论");

        initRecycleView(true, rvComment);

        // The adapter keeps this list instance, so the callback only has to mutate mList and call
        // notifyDataSetChanged; replacing mList would leave the adapter showing the old list.
        mList = new ArrayList<>();
        mAdapter = new MyCommentListAdapter(mList, mContext);
        rvComment.setAdapter(mAdapter);

        mPresenter = new MyCommentListPresenter(this);
        // true marks the first request as a refresh, so the callback clears the (already empty)
        // list before adding rows.
        mPresenter.getData(true);
    }

    @Override
    public void getDataSuccessCallback(PageResult<MyCommentModel> data, boolean isRefresh) {
        // A result that arrives after the screen has started closing is dropped, so views that are
        // going away are never touched.
        if (isFinishing()) return;
        // On refresh the list is replaced; on load-more it grows. For example, two pages of 10
        // rows give 20 items, and a refresh then brings it back to 10.
        if (isRefresh)mList.clear();
        mList.addAll(data.rows);
        srlRefresh.setRefreshing(false);
        // The state passed to the adapter is picked only from hasNextPage.
        if (data.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 跳转到当前界面的入口
     *
     * @param context
     */
    public static void start(Context context) {
        // No extras are sent, so the screen always starts from its first page.
        Intent intent = new Intent(context, MyCommentListActivity.class);
        context.startActivity(intent);
    }
}
