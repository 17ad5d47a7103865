/*
 * Shows the paged course list through a CourseAdapter over a list the fragment owns. It loads page
 * 1 on start and on pull-to-refresh, and loads the next page when the adapter's footer is reached.
 * requestData tracks the page number and replaces the adapter's data on a fresh load or appends it
 * for a later page. It then tells the adapter whether more pages remain. initView must run before
 * setListener, because the listeners are attached to the adapter that initView creates.
 */
package com.beldenex.app.course;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.song.http.QSHttp;

public class CourseFragment extends BaseFragment {

  @Bind(R.id.rvDynamic) RecyclerView rvDynamic;
  @Bind(R.id.srlRefresh) SwipeRefreshLayout srlRefresh;
  private CourseAdapter mAdapter;
  protected int pageSize = 20;
  /**
   * A 1-based page index sent with each request and reset to 1 on refresh.
   */
  protected int pageNum = 1;
  private List<CourseModel> mList;

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
    return getView(R.layout.fragment_course);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initView();
    setListener();
  }



  private void initView() {
    rvDynamic.setAdapter(mAdapter);
    initRecycleView(true,rvDynamic);
    srlRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    // Shows the spinner for the first load; the request callbacks turn it off.
    srlRefresh.setRefreshing(true);
    mList=new ArrayList<>();
    rvDynamic.setLayoutManager(new LinearLayoutManager(mContext));
    mAdapter=new CourseAdapter(mContext,mList);
    rvDynamic.setAdapter(mAdapter);
    requestData(true);
  }

  private void setListener() {
    srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        requestData(true);
      }
    });

    mAdapter.setFootViewAndListener(rvDynamic, new BaseRecyAdapter.OnFootViewListener() {
      @Override public void onFootView() {
        requestData(false);
      }
    });
  }

  private void requestData(final boolean isClear) {
    // Example: after the first load pageNum is 1. A footer load raises it before sending, so the
    // next request asks for page 2 with pageSize 20.
    if (isClear){
      pageNum=1;
    }else
      pageNum++;
    QSHttp.post("/app/yqh/course/list").
        param("pageSize", pageSize).
        param("pageNum", pageNum).buildAndExecute(new YqhCallback<PageResult2<CourseModel>>(false) {
      @Override public void onComplete(PageResult2<CourseModel> pageResult) {
        if (isClear){
          mAdapter.update(pageResult.data);
        }else {
          mAdapter.addItem(pageResult.data);
        }
        srlRefresh.setRefreshing(false);
        // Tells the adapter's footer whether to keep requesting further pages.
        if (pageResult.hasNextPage) {
          mAdapter.setLoading();
        } else {
          mAdapter.setLoadOK();
        }
      }

      @Override public void onEnd() {
        super.onEnd();
        srlRefresh.setRefreshing(false);
      }

    });
  }


  private void sort(List<CourseModel.CourseContent> list){
    // Both passes order entries ascending by isTop, so unpinned entries with 0 come before pinned
    // ones. This is the reverse of the order CourseAdapter uses for its rows.
    Collections.sort(list, (o1, o2) -> o1.isTop-o2.isTop);
    Collections.sort(list,new Comparator<CourseModel.CourseContent>(){
      @Override public int compare(CourseModel.CourseContent o1, CourseModel.CourseContent o2) {
        //定义排序规则
        int code = o1.isTop - o2.isTop;
        return code;
      }
    });
  }
}
