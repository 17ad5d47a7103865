/*
 * Shows a paged, pull-to-refresh list of bills for one status taken from the fragment arguments,
 * and lets the user tick bills and pay the ticked total. The lifecycle sets the order:
 * onCreateView reads status, onActivityCreated builds the presenter, then the views, then the
 * listeners, and onResume reloads the first page. The presenter answers through
 * getDataSuccessCallback, which replaces or extends mList, the list shared with the adapter. Every
 * total and every pay parameter is computed by the presenter from mList, using each row's choose
 * flag.
 */
package com.beldenex.app.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.BillListAdapter;
import com.beldenex.app.mine.callback.IBillListCallback;
import com.beldenex.app.mine.model.BillModel;
import com.beldenex.app.mine.presenter.BillListPresenter;

import java.util.ArrayList;
import java.util.List;

public class BillListFragment extends BaseFragment implements IBillListCallback {
    @Bind(R.id.rvBill)
    LoadRecycleView rvBill;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.llBottom)
    View llBottom;

    @Bind(R.id.cbChooseAll)
    CheckBox cbChooseAll;
    @Bind(R.id.tvTotalMoney)
    TextView tvTotalMoney;

    /**
     * initView replaces this list and hands the new one to the adapter, so later changes must be
     * made in place (clear, addAll); assigning a new list would leave the adapter showing the old
     * one.
     */
    private List<BillModel> mList = new ArrayList<>();
    private BillListAdapter mAdapter;
    private BillListPresenter mPresenter;
    /**
     * Comes from the "status" argument and defaults to 0. Only 0 shows the bottom pay bar, and the
     * value is also passed to the presenter, the adapter and the detail screen.
     */
    private int status;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read here, before onActivityCreated, because the presenter and initView both depend on
        // it.
        this.status = getBundle("status", 0);
        return getView(R.layout.fragment_bill_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be created before initView and onResume, since setListener's callbacks and the
        // resume reload all call mPresenter.
        mPresenter = new BillListPresenter(this, status);
        initView();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getData(true);
    }

    private void initView() {

        // Only status 0 offers select-all, the total and the pay button; any other status hides
        // the whole bar.
        if (status == 0) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }


        // Adapter setup and listeners follow this call; setListener later needs mAdapter non-null,
        // which is why initView runs first.
        initRecycleView(true, rvBill);
        mList = new ArrayList<>();
        mAdapter = new BillListAdapter(mList, mContext, status);
        rvBill.setAdapter(mAdapter);
        // The spinner stays on until getDataSuccessCallback turns it off.
        srlRefresh.setRefreshing(true);
    }

    private void setListener() {
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData(true);
            }
        });

        mAdapter.setOnItemClickListener(new BillListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BillModel data = mList.get(position);
                BillPayDetailActivity2.startCompany(mContext, data, status);
            }

            @Override
            public void onChooseChange(View view, int position) {

                BillModel billModel = mList.get(position);
                // Flips the flag on the shared model itself, so the redrawn row and the recomputed
                // total both see the new state.
                billModel.setChoose(!billModel.isChoose());
                mAdapter.notifyItemChanged(position);

                double money = mPresenter.getMoney(mList);
                tvTotalMoney.setText(money + "元");
            }
        });
        rvBill.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Skips the request when the adapter reports it cannot load more, so scrolling to
                // the end does not fetch again.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(false);
                }
            }
        });

        cbChooseAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // changChoose sets every row's flag and returns the new total; all rows may
                // change, hence notifyDataSetChanged instead of one item.
                double changChoose = mPresenter.changChoose(mList, isChecked);
                tvTotalMoney.setText(changChoose + "元");
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    @OnClick(R.id.tvPayNow)
    void onClick(View view) {
        if (view.getId() == R.id.tvPayNow) {
            String contractCodes = mPresenter.getContractCodes(mList);
            String periodDates = mPresenter.getPeriodDates(mList);
            double money = mPresenter.getMoney(mList);
            // A total of 0 or less, for example when nothing is ticked, stops here with a toast
            // and never opens the pay screen.
            if (money <= 0) {
                showToast("应付款金额为0");
                return;
            }
            PayActivity.start(mContext, mPresenter.getUrl(contractCodes, periodDates));
        }
    }

    /**
     * 接口请求成功，回调方法
     */
    @Override
    public void getDataSuccessCallback(List<BillModel> list, boolean isReLoad) {
        // Stopped before the attachment check, so the spinner is cleared even when the result is
        // then dropped.
        srlRefresh.setRefreshing(false);
        // A null activity means the fragment is detached; the result is discarded.
        if (getActivity() != null) {
            if (list != null) {
                if (isReLoad) {
                    mList.clear();
                }
                mList.addAll(list);
                if (isReLoad) {
                    // A reload returning 20 items sets state 1001 and one returning 13 sets 1004;
                    // for later pages any non-empty result gives 1001 and an empty one 1004.
                    if (list.size() == 20) {
                        mAdapter.setLoadState(1001);
                    } else {
                        mAdapter.setLoadState(1004);
                    }
                } else {
                    if (list.size() > 0) {
                        mAdapter.setLoadState(1001);
                    } else {
                        mAdapter.setLoadState(1004);
                    }
                }

                // Recomputed over the whole merged list, so the label matches the rows just shown.
                double money = mPresenter.getMoney(mList);
                tvTotalMoney.setText(money + "元");
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 with RESULT_OK and a non-null intent triggers the two-argument
        // reload.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    mPresenter.getData(true, false);
                }
            }
        }
    }
}
