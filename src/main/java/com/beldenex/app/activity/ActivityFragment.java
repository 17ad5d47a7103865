/*
 * Shows a paged, pull-to-refresh list of activities fetched from the server. onCreateView builds
 * the header, and gives role type 1 a second header label that opens AddActivity1 through
 * onViewClicked. onActivityCreated then starts the first load and sets up the list. requestData is
 * the only loading path. A refresh resets pageNum to 1 and replaces the adapter contents, while
 * reaching the footer increments pageNum and appends. After each response, the footer state
 * decides whether another page can be requested, and tapping an item opens ActivityDetail.
 */
package com.beldenex.app.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.activity.adapter.ActivityAdapter;
import com.beldenex.app.activity.model.ActivityModel;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class ActivityFragment extends BaseFragment {
    @Bind(R.id.tvMenu)TextView tvMenu;
    @Bind(R.id.tvBack)TextView tvBack;
    @Bind(R.id.tvTitle)TextView tvTitle;
    @Bind(R.id.recyclerView) RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

    ActivityAdapter activityAdapter;
    /**
     * Backing list handed to the adapter in initView; later changes go through the adapter's
     * update and addItem.
     */
    List<ActivityModel> activityModelList = new ArrayList<>();
    /**
     * pageNum is the 1-based page last requested. The first load sets it to 1, and two footer
     * loads after that leave it at 3, each sent with pageSize 20.
     */
    protected int pageSize = 20;
    protected int pageNum = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getView(R.layout.fragment_activity);
        // Only role type 1 gets the extra header label, which is what tvMenu shows and what starts
        // activity creation.
        if (AppData.getInstance().getCurrentRoleType() == 1){
            initDataBefore(view,"活动中心","发起活动");
        }else{
            initDataBefore(view,"活动中心");
        }
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initView();
    }

    private void initData() {
        // setRefreshing(true) only shows the spinner and does not fire the refresh listener, so
        // the first request is started explicitly here.
        swipeRefreshLayout.setRefreshing(true);
        requestData(true);
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        activityAdapter = new ActivityAdapter(getActivity(),activityModelList);
        recyclerView.setAdapter(activityAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row gets a top inset from dimen x10, and the last row gets a 10dp
                // bottom inset. With a single item, position 0 matches the first branch, so that
                // row gets only the top inset.
                int position = parent.getChildAdapterPosition(view);
                int count = parent.getAdapter().getItemCount();
                if (position == 0){
                    outRect.top = (int) getResources().getDimension(R.dimen.x10);
                }else if(position == (count-1)){
                    outRect.bottom = PixelUtil.dp2px(10);
                }
            }
        });
        // The footer listener asks for the next page (isClear false), so it fires again only while
        // the last response left the footer in its loading state.
        activityAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        activityAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityModel doctorOrder = activityAdapter.getItem(position);
                // The type extra is 0 when the item was posted by the current user and -1
                // otherwise; the item's id goes along as "id".
                startActivity(ActivityDetail.class,buildBundle("id",activityAdapter.getItem(position).id,
                        "type",doctorOrder.userId!= AppData.getInstance().getUserId()?-1:0));
            }
        });
    }

    /**
     * isClear true starts over from page 1 and replaces the rows; false moves to the next page and
     * appends. For example, with pageNum 2, a footer load requests page 3.
     */
    private void requestData(final boolean isClear) {
        if (isClear){
            pageNum = 1;
        }else{
            pageNum++;
        }
        QSHttp.post("/app/public/activity/list")
                .param("pageSize",pageSize)
                .param("pageNum",pageNum)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<ActivityModel>>(false) {
                    @Override
                    public void onComplete(PageResult<ActivityModel> data) {
                        if (isClear) {
                            activityAdapter.update(data.rows);
                        }
                        else {
                            activityAdapter.addItem(data.rows);
                        }
                        // Both outcomes stop the refresh spinner, so a pull-to-refresh never stays
                        // spinning after a reply.
                        swipeRefreshLayout.setRefreshing(false);
                        // When the server reports no further page, the footer switches to its
                        // finished state. Otherwise it is set to loading, which keeps onFootView
                        // able to request the next page.
                        if (!data.hasNextPage) activityAdapter.setLoadOK();
                        else activityAdapter.setLoading();
                    }
                    @Override
                    public void onFailure(HttpException e) {
                        e.show();
                        swipeRefreshLayout.setRefreshing(false);
                        // Hiding the footer after an error stops it from repeatedly triggering
                        // loads; a pull-to-refresh restarts from page 1.
                        activityAdapter.setLoadHide();
                    }
                });
    }


    @OnClick(R.id.tvMenu)
    public void onViewClicked() {
        startActivity(AddActivity1.class);
    }
}
