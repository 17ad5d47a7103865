/*
 * Shows one shop category's items in a two-column grid, fetched page by page from the score shop
 * endpoint with the category id taken from the fragment bundle. Pull-to-refresh and the first load
 * request page 1 and replace the list; reaching the footer requests the next page and appends it.
 * pageNum is shared by both paths. Tapping an item opens ShopDetailActivity with that item in the
 * bundle.
 */
package com.beldenex.app.score;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.ShopModelResult;
import com.beldenex.app.score.adapter.ScoreShopAdapter;
import com.beldenex.app.score.model.ShopModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class ScoreShopFragment extends BaseFragment {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    ScoreShopAdapter scoreShopAdapter;
    /**
     * Category id read from the bundle key "id" (0 when absent) and sent as the "category"
     * parameter.
     */
    int id;
    List<ShopModel> shopModelList = new ArrayList<>();
    protected int pageSize = 20;
    protected int pageNum = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_score_shop);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first: it reads the category id and creates the adapter that
        // requestData's callback uses.
        initView();
        // Shows the spinner for the initial load; the callback hides it on success or failure.
        swipeRefreshLayout.setRefreshing(true);
        requestData(true);
    }

    private void initView() {
        id = (int) getBundle("id", 0);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter is built over shopModelList, and the callback fills it with update or
        // addItem.
        recyclerView.setAdapter(scoreShopAdapter = new ScoreShopAdapter(getActivity(), shopModelList));
        scoreShopAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });

        scoreShopAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Passes the adapter's item at the tapped position to the detail screen under
                // "shopModel".
                startActivity(ShopDetailActivity.class, buildBundle("shopModel", scoreShopAdapter.getItem(i)));
            }
        });
    }

    private void requestData(final boolean isClear) {
        // Page 1 for first loads and refreshes; otherwise the counter is moved forward before the
        // request.
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        QSHttp.post("/app/user/scoreShop/loadPage")
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .param("category", id)
                .buildAndExecute(new YqhCallback<ShopModelResult<ShopModel>>(!isClear) {

                    @Override
                    public void onComplete(ShopModelResult<ShopModel> result) {
                        if (isClear) {
                            scoreShopAdapter.update(result.shops);
                        } else {
                            scoreShopAdapter.addItem(result.shops);
                        }
                        // Stops the spinner after both pull-to-refresh and footer loads.
                        swipeRefreshLayout.setRefreshing(false);
                        // The server's hasNextPage decides whether the footer keeps loading or
                        // shows that the list is complete.
                        if (!result.hasNextPage) {
                            scoreShopAdapter.setLoadOK();
                        } else {
                            scoreShopAdapter.setLoading();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // On failure the error is shown, the spinner stops and the footer is
                        // hidden, leaving the list as it was.
                        e.show();
                        swipeRefreshLayout.setRefreshing(false);
                        scoreShopAdapter.setLoadHide();
                    }
                });
    }

}
