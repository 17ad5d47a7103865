/*
 * Shows a pull-to-refresh, paged list of houses that a filter popup can narrow down. onCreate
 * builds the list, adapter, popup and presenter, asks for the first page and the filter options,
 * then attaches listeners. Refresh, load-more and a confirmed filter all call the presenter's
 * getData with the same stored filter state (model, price and area positions, label id), differing
 * only in the refresh flag. Results come back through getDataSuccessCallback, which clears or
 * appends to the shared list. Filter options arrive separately and are handed to the popup.
 */
package com.beldenex.app.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.homepage.adapter.HighHouseAdapter;
import com.beldenex.app.homepage.callback.IHighQualityHouseCallback;
import com.beldenex.app.homepage.model.HighQualityHouseModel;
import com.beldenex.app.homepage.model.HouseScreenModel;
import com.beldenex.app.homepage.presenter.HighQualityHousePresenter;
import com.beldenex.app.homepage.widget.ScreenHousePopuwindow;

import java.util.ArrayList;
import java.util.List;

//优质房源
public class HighQualityHouseActivity extends BaseActivity implements
        IHighQualityHouseCallback, ScreenHousePopuwindow.OnScreenSureListener {
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.rvHouse)
    LoadRecycleView rvHouse;
    @Bind(R.id.vTop)
    View vTop;

    private HighHouseAdapter mAdapter;
    private List<HighQualityHouseModel.ContentRoomViewBean.ListBean> mList;
    private ScreenHousePopuwindow mScreenPopwindow;
    private HighQualityHousePresenter mPresenter;

    private String keyword = "";
    /**
     * -1 means no area chosen; both positions are overwritten from the filter model when the user
     * confirms a filter.
     */
    private int areaPosition = -1;
    private int pricePosition = -1;
    /**
     * Stays null until a filter is confirmed, so the first load and any refresh before that send
     * no label id.
     */
    private String labId;
    private HouseScreenModel mScreenModel = new HouseScreenModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_quality_house);
        initView();
        // addListener has to run after initView, because it uses the adapter, presenter and list
        // created there.
        addListener();
    }

    private void addListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData(mScreenModel, pricePosition, areaPosition, labId, true);
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes straight into mList, the same list the adapter was built
                // on, so the list and adapter must be changed together.
                HouseDetialActivity.start(mContext, mList.get(position).id);
            }
        });

        rvHouse.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // When the adapter reports it cannot load, reaching the end of the list sends no
                // request.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(mScreenModel, pricePosition, areaPosition, labId, false);
                }
            }
        });
    }

    @OnClick({R.id.tvMenu})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvMenu:
                // Reads vTop's on-screen position and passes its y coordinate to the popup before
                // showing the popup below vTop.
                int[] location = new int[2];
                vTop.getLocationOnScreen(location);
                mScreenPopwindow.create(location[1]);
                mScreenPopwindow.showAsDropDown(vTop, 0, 0, Gravity.NO_GRAVITY | Gravity.BOTTOM);
                break;
        }
    }

    private void initView() {
        initDataBefore("优质房源", "筛选");
        mPresenter = new HighQualityHousePresenter(this);
        initRecycleView(true, rvHouse);

        mList = new ArrayList<>();
        mAdapter = new HighHouseAdapter(mList, mContext);
        rvHouse.setAdapter(mAdapter);

        mScreenPopwindow = new ScreenHousePopuwindow(mContext);
        mScreenPopwindow.setScreenSureListener(this);

        mPresenter.getData(mScreenModel, pricePosition, areaPosition, labId, true);
        mPresenter.getScreenData();
    }

    /**
     * 获取到data
     */
    @Override
    public void getDataSuccessCallback(HighQualityHouseModel data, boolean isRefresh) {
        if (isFinishing() || data == null) {
            return;
        }
        // A refresh drops the old rows first; a load-more (isRefresh false) keeps them and appends
        // the new page.
        if (isRefresh)
            mList.clear();
        srlRefresh.setRefreshing(false);
        mList.addAll(data.contentRoomView.list);

        mAdapter.setLoadState(1004);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取到筛选数据
     */
    @Override
    public void getScreenDataSuccessCallback(HouseScreenModel mScreenBean) {
        if (isFinishing() || mScreenBean == null) {
            return;
        }
        mScreenPopwindow.setmScreenBean(mScreenBean);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HighQualityHouseActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void screenSureCallback(HouseScreenModel mScreenModel) {
        // Keeps the confirmed model so later refreshes and load-more calls reuse the same filter,
        // then reloads from the first page with the new label id and positions.
        this.mScreenModel = mScreenModel;
        labId = mPresenter.getLabId(mScreenModel.dictRoomView);
        areaPosition = mScreenModel.areaPosition;
        pricePosition = mScreenModel.pricePosition;
        int position = mScreenModel.areaPosition;
        mPresenter.getData(this.mScreenModel, pricePosition, areaPosition, labId, true);
    }
}
