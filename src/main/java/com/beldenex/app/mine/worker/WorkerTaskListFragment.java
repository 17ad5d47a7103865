/*
 * Shows a paged list of a worker's repair tasks, filtered by a status taken from the fragment
 * arguments. onActivityCreated builds the list and adapter, then sets up pull-to-refresh, item
 * taps and the load-more footer. That order matters because setListener uses mAdapter. Every
 * onResume reloads from page 1, so coming back from a task's detail screen shows fresh rows. The
 * footer appends further pages of 20 rows until the server reports no next page.
 */
package com.beldenex.app.mine.worker;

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
import com.beldenex.app.mine.model.TaskNoHandleModel;
import com.beldenex.app.mine.worker.adapter.WorkerTaskListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 作业人员维修任务列表fragment
 */
public class WorkerTaskListFragment extends BaseFragment {

  @Bind(R.id.swipeRefreshLayout)
  SwipeRefreshLayout srlRefresh;
  @Bind(R.id.loadRecycleView)
  LoadRecycleView rvTask;

  /**
   * The filter sent with every request, read from the "status" argument with 0 as the default.
   */
  int status;
  private WorkerTaskListAdapter mAdapter;
  private List<TaskNoHandleModel> mList;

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
    super.initRecycleView(true, rvTask);
    int padding = PixelUtil.dp2px(16);
    rvTask.setPadding(padding, padding, padding, padding);

    mList = new ArrayList<>();
    //adapter
    mAdapter = new WorkerTaskListAdapter(mContext, mList);
    rvTask.setAdapter(mAdapter);
  }

  private void setListener() {
    status = getBundle("status", 0);

    //下拉刷新
    srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        requestData(true);
      }
    });
    //rv点击监听
    mAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // mList is the list handed to the adapter, so a position maps straight to the task whose
        // id opens the detail screen.
        WorkerRepairDetailActivity.start(mContext, mList.get(position).id);
      }
    });
    //上拉加载更多
    mAdapter.setFootViewAndListener(rvTask, new BaseRecyAdapter.OnFootViewListener() {
      @Override
      public void onFootView() {
        requestData(false);
      }
    });
  }


  @Override
  public void onResume() {
    super.onResume();
    requestData(true);
  }

  //获取列表数据
  private void requestData(final boolean isClear) {
    // pageNum is inherited. A refresh resets it to 1 and each footer load raises it by one before
    // sending, so a refresh followed by two loads requests pages 1, 2 and 3.
    if (isClear) {
      pageNum = 1;
    } else {
      pageNum++;
    }
    srlRefresh.setRefreshing(true);

    QSHttp.post("/app/service/repair/listOfWorker")
        .param("pageSize", 20)
        .param("pageNum", pageNum)
        .param("status", status)
        .tag("status,pageNum,pageSize")
        .buildAndExecute(new YqhCallback<PageResult<TaskNoHandleModel>>() {
          @Override
          public void onComplete(PageResult<TaskNoHandleModel> result) {
            // Only a refresh drops the existing rows. A load-more reply is appended after the
            // pages already shown.
            if (isClear) {
              mList.clear();
            }
            mList.addAll(result.rows);

            if (result.hasNextPage) {
              mAdapter.setLoading();
            } else {
              mAdapter.setLoadOK();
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
}
