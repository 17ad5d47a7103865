/*
 * Lists the user's points-exchange records page by page. initEvent() attaches the adapter, wires
 * pull-to-refresh and the adapter's footer callback to requestData(), and loads the first page.
 * Each reply either replaces or extends the adapter's items and sets the footer state from
 * hasNextPage. pageNum is the cursor shared by these calls.
 */
package com.beldenex.app.score;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.ExchangeModel;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.score.adapter.ExchangeRecordAdapter;
import com.beldenex.app.score.model.ExchangeRecordModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class ExchangeRecordActivity extends BaseActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    List<ExchangeRecordModel> attrList = new ArrayList<>();
    ExchangeRecordAdapter exchangeRecordAdapter;

    @Override
    protected Object getLayout() {
        SystemBarUtil.setTranslucentStatus(this);
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void initViews() {
        initDataBefore("兑换记录");
        // Top padding equal to the status bar height keeps the header content below the
        // translucent status bar set in getLayout().
        rlTop.setPadding(0, SystemBarUtil.getStatusBarHeight(this) , 0 ,0);
        rlTop.setBackground(ShapeUtil.getCornersGradient(0, GradientDrawable.Orientation.LEFT_RIGHT , 0xFFF2994A , 0xFFF2C94C));
        // Pull-to-refresh starts disabled. The first page is loaded directly from initEvent().
        swipeRefreshLayout.setEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        recyclerView.setAdapter(exchangeRecordAdapter = new ExchangeRecordAdapter(this ,attrList));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        // The footer callback asks for the next page, which is appended to the current items.
        exchangeRecordAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        requestData(true);
    }

    protected int pageSize = 20;
    protected int pageNum = 1;

    /**
     * isClear restarts at page 1 and replaces the list. Otherwise pageNum is increased before the
     * request: after pages 1 and 2, the next footer request asks for page 3 with 20 items per
     * page.
     */
    private void requestData(final boolean isClear){
        //加载第几页
        if(isClear){
            pageNum = 1;
        }else {
            pageNum++;
        }
        QSHttp.post("/app/user/scoreShop/getShopRecord")
                .param("pageSize" , pageSize)
                .param("pageNum" , pageNum)
                .buildAndExecute(new YqhCallback<ExchangeModel<ExchangeRecordModel >>() {
                    @Override
                    public void onComplete(ExchangeModel<ExchangeRecordModel> exchangeModel) {
                        // The flag captured when the request started decides whether the reply
                        // replaces or appends, so each reply is applied the way its request
                        // intended.
                        if(isClear){
                            exchangeRecordAdapter.update(exchangeModel.scoreShopRecord);
                        }else {
                            exchangeRecordAdapter.addItem(exchangeModel.scoreShopRecord);
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // The footer shows the finished state when hasNextPage is false, and the
                        // loading state otherwise.
                        if (!exchangeModel.hasNextPage) {
                            exchangeRecordAdapter.setLoadOK();
                        } else {
                            exchangeRecordAdapter.setLoading();
                        }
                    }
                    @Override
                    public void onFailure(HttpException e) {
                        // A failure shows the error and ends the refresh spinner, leaving the list
                        // as it was.
                        e.show();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }
}
