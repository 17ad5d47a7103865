package com.beldenex.app.mine.director;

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
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.DirectorHasPayAdapter;
import com.beldenex.app.mine.callback.IDirectorHasPayCallback;
import com.beldenex.app.mine.model.BillModel;
import com.beldenex.app.mine.model.DirectorNoPayModel;
import com.beldenex.app.mine.presenter.DirectorHasPayPresenter;
import com.beldenex.app.mine.utils.DirectorNoPayComparator;
import com.beldenex.app.mine.view.BillPayDetailActivity2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DirectorHasPayFragment extends BaseFragment implements IDirectorHasPayCallback {

    @Bind(R.id.rvPayRecord)
    LoadRecycleView rvPayRecord;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;

    private DirectorHasPayPresenter mPresenter;
    /**
     * Backing list handed to the adapter. It is cleared and appended in place and never reassigned
     * after initView, and click positions index into it.
     */
    private List<DirectorNoPayModel.UserPaymentsBean.ListBean> mList;
    private DirectorHasPayAdapter mAdapter;
    /**
     * These three start as empty strings and are sent unchanged with every getData call until a
     * setter or refresh replaces them.
     */
    private String keyWord = "";
    private String startTime = "";
    private String endTime = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_directorhaspay);
    }

    /**
     * setListener must follow initView, since it uses mAdapter and mPresenter, which initView
     * creates.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setListener();
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull always asks again for the first page with the current filters, passing
                // true as the refresh flag.
                mPresenter.getData(keyWord, startTime, endTime, true);
            }
        });
        mAdapter.setOnItemClickListener(new DirectorHasPayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is read against mList, which holds the rows in the order set by the
                // last sort.
                DirectorNoPayModel.UserPaymentsBean.ListBean listBean = mList.get(position);
                BillModel billModel = new BillModel();
                billModel.periodDate = listBean.getTimeComparator();
                billModel.contractCode = listBean.contractCode;
                billModel.oweAmount = listBean.payFeeWaitStr;
                billModel.receivableAmount = listBean.payFeeStr;
                billModel.setAdress(listBean.roomNumberApp);
                BillPayDetailActivity2.startDirector(mContext, billModel, false);
            }
        });
        rvPayRecord.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load more asks for the next page only while the adapter reports it can load, and
                // passes false so the result is appended.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(keyWord, startTime, endTime, false);
                }
            }
        });
    }

    private void initView() {
        initRecycleView(true, rvPayRecord);
        mList = new ArrayList<>();
        mAdapter = new DirectorHasPayAdapter(mList, mContext);
        rvPayRecord.setAdapter(mAdapter);
        mPresenter = new DirectorHasPayPresenter(this);

        // The first page is fetched at once with the initial empty filters.
        mPresenter.getData(keyWord, startTime, endTime, true);
    }

    @Override
    public void getDataSuccessCallback(DirectorNoPayModel model, boolean isRefresh) {
        // The spinner is stopped before the early returns so it never stays on when a result is
        // dropped.
        srlRefresh.setRefreshing(false);
        // 防止断开 acticity 引起的异常
        if (getActivity() == null) {
            return;
        }
        if (model == null) {
            return;
        }
        // With 10 rows shown, a refresh that returns 10 rows leaves 10, while a load-more that
        // returns 10 rows leaves 20.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(model.userPayments.list);
        // Load state 1001 is set when the response reports another page and 1004 when it does not.
        // The load-more handler checks isCanLoad before fetching.
        if (model.userPayments.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        // The whole list is re-sorted after each append, so rows from a new page can land between
        // older rows rather than at the end.
        Collections.sort(mList, new DirectorNoPayComparator());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Refreshes with a new keyword while keeping the stored start and end time.
     */
    public void refresh(String keyWord) {
        refresh(keyWord, true);
    }

    public void refresh(String keyWord, boolean isRefresh) {
        this.keyWord = keyWord;
        // The keyword is stored first, so later pulls and load-more calls keep using it.
        mPresenter.getData(keyWord, startTime, endTime, true, isRefresh);
    }

    /**
     * These setters only store values; nothing is fetched until the next refresh, pull or load
     * more.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
