/*
 * Fragment that shows a paged list of activities fetched from "/app/user/activity/list".
 * onActivityCreated reads the "type" and "page" arguments, sends the first request and then wires
 * the list, adapter and refresh control. Pull-to-refresh reloads page 1 and replaces the list. The
 * adapter's footer callback asks for the next page and appends it. The shared pageNum counter, the
 * arguments and the adapter's load state together decide what each request asks for and how its
 * reply is shown.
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

import butterknife.Bind;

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

public class MyActivityFragment extends BaseFragment {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * type is sent as joinType and decides the adapter flags; page is not the paging counter but
     * the filter key mapped by getStatus.
     */
    int type, page;
    /**
     * Shared with ActivityAdapter, which is built on this list in initView.
     */
    List<ActivityModel> activityModelList = new ArrayList<>();
    ActivityAdapter activityAdapter;

    /**
     * 每页条数
     */
    protected int pageSize = 20;

    /**
     * 当前页码，从1开始
     */
    protected int pageNum = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_my_activity);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData sends the request before initView assigns activityAdapter and sets up the
        // refresh listeners, so the callbacks depend on the reply arriving after initView has run.
        initData();
        initView();
    }

    private void initData() {
        // Defaults apply when the bundle lacks the key; with page -1, getStatus falls to its last
        // branch and sends an empty inStatus.
        type = getBundle("type", 0);
        page = getBundle("page", -1);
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
        recyclerView.setAdapter(activityAdapter = new ActivityAdapter(getActivity(), activityModelList));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Index of the last item rather than a count. With 5 items it is 4, so position 0
                // gets the top gap and position 4 the bottom gap. With a single item only the top
                // gap is set, because the branches are exclusive.
                int itemCount = parent.getAdapter().getItemCount() - 1;
                if (position == 0) {
                    outRect.top = (int) getResources().getDimension(R.dimen.x10);
                } else if (position == itemCount) {
                    outRect.bottom = PixelUtil.dp2px(10);
                }
            }
        });
        // Reaching the footer loads the next page; requestData(false) advances pageNum before
        // posting.
        activityAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        activityAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes this fragment's type along with the item id, so the detail screen can
                // tell which list it was opened from.
                startActivity(ActivityDetail.class, buildBundle("id", activityAdapter.getItem(position).id, "type", type));
            }
        });
        // Status badges show only for type 0, and the top badge only for type 0 with page 0 or 3;
        // for any other type both are hidden.
        activityAdapter.setShowStatus(type == 0);
        activityAdapter.setShowTop(type == 0 && (page == 0 || page == 3));
    }


    /**
     * isClear true resets pageNum to 1, and false increments it. For example, after two footer
     * loads pageNum is 3, and a pull-to-refresh sends pageNum 1 again.
     */
    private void requestData(final boolean isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        QSHttp.post("/app/user/activity/list")
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .param("joinType", type)
                .param("inStatus", getStatus())
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<ActivityModel>>() {
                    @Override
                    public void onComplete(PageResult<ActivityModel> list) {
                        // A cleared request replaces the adapter's rows, while a footer request
                        // appends to them, so the same callback serves both paths.
                        if (isClear) {
                            activityAdapter.update(list.rows);
                        } else {
                            activityAdapter.addItem(list.rows);
                        }
                        // Stops the refresh spinner whether the request came from a pull or from
                        // the footer.
                        swipeRefreshLayout.setRefreshing(false);
                        // When the server reports no further page the footer is switched to its
                        // finished state, so further footer loads follow the adapter's rules for
                        // that state; otherwise it stays in loading mode.
                        if (!list.hasNextPage) {
                            activityAdapter.setLoadOK();
                        } else {
                            activityAdapter.setLoading();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        e.show();
                        swipeRefreshLayout.setRefreshing(false);
                        // On failure the footer is hidden and pageNum keeps whatever value
                        // requestData set before posting.
                        activityAdapter.setLoadHide();
                    }
                });
    }

    /**
     * Maps the page argument to the inStatus request value: 1→2, 2→0, 3→1, 4→4. Any other page,
     * including the default -1 and 0, returns an empty string, which is why the return type is
     * Object.
     */
    private Object getStatus() {
        switch (page) {
            case 1:
                return 2;
            case 2:
                return 0;
            case 3:
                return 1;
            case 4:
                return 4;
        }
        return "";
    }
}
