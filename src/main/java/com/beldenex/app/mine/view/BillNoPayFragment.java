/*
 * Shows a paged, pull-to-refresh list of unpaid payments, lets the user tick rows and sends the
 * ids and total of the ticked rows to a pay screen. onActivityCreated runs initView, which builds
 * the list, adapter and presenter, then setListener, which needs that adapter. onResume reloads
 * the first page, and the presenter answers through getDataSuccessCallback, which fills mList in
 * place. Totals, ids and the pay url all come from the presenter working on mList.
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
import com.beldenex.app.mine.adapter.BillNoPayAdapter;
import com.beldenex.app.mine.callback.IBillNoPayCallback;
import com.beldenex.app.mine.model.DirectorNoPayModel;
import com.beldenex.app.mine.presenter.BillNoPayPresenter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class BillNoPayFragment extends BaseFragment implements IBillNoPayCallback {
    @Bind(R.id.rvBill)
    LoadRecycleView rvBill;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.cbChooseAll)
    CheckBox cbChooseAll;
    @Bind(R.id.tvTotalMoney)
    TextView tvTotalMoney;

    /**
     * Created in initView and shared with the adapter, so it is only ever cleared and appended to,
     * never replaced.
     */
    private List<DirectorNoPayModel.UserPaymentsBean.ListBean> mList;
    private BillNoPayAdapter mAdapter;
    private BillNoPayPresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_bilnopay);
    }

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
                mPresenter.getData(true);
            }
        });

        mAdapter.setOnItemClickListener(new BillNoPayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen with the tapped row's id and its own money, not the
                // selection total.
                BillPayDetailActivity.startNoPay(mContext, mList.get(position).id, mList.get(position).getMoney());
            }

            @Override
            public void onChooseChange(View view, int position) {
                DirectorNoPayModel.UserPaymentsBean.ListBean listBean = mList.get(position);
                // Toggles the flag on the shared row so that the redraw and the total computed
                // next both use it.
                listBean.setChoose(!listBean.isChoose());
                mAdapter.notifyItemChanged(position);

                double money = mPresenter.getMoney(mList);
                tvTotalMoney.setText(money + "元");
            }
        });
        rvBill.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page only while the adapter says more can load.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(false);
                }
            }
        });

        cbChooseAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The presenter sets every row's flag and returns the total; every row may change,
                // so the whole list is redrawn.
                double changChoose = mPresenter.changChoose(mList, isChecked);
                tvTotalMoney.setText(changChoose + "元");
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    private void initView() {
        initRecycleView(true, rvBill);
        mList = new ArrayList<>();
        mAdapter = new BillNoPayAdapter(mList, mContext);
        rvBill.setAdapter(mAdapter);
        // Built after the adapter; it must exist before onResume and the listeners call getData.
        mPresenter = new BillNoPayPresenter(this);
        srlRefresh.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the first one, so the list reloads whenever the screen is
        // shown again.
        mPresenter.getData(true);
    }

    @OnClick(R.id.tvPayNow)
    void onClick(View view) {
        if (view.getId() == R.id.tvPayNow) {
            String ids = mPresenter.getIds(mList);
            double money = mPresenter.getMoney(mList);
            // A total of 0 or less, such as with nothing ticked, shows a toast and stops before
            // any url is built.
            if (money <= 0) {
                showToast("应付款金额为0");
                return;
            }
            PayActivity.start(mContext, mPresenter.getUrl(ids, money));
        }
    }

    /**
     * 接口请求成功，回调方法
     */
    @Override
    public void getDataSuccessCallback(DirectorNoPayModel data, boolean isReLoad) {
        srlRefresh.setRefreshing(false);
        if (getActivity() != null) {
            if (data != null) {
                if (isReLoad) {
                    mList.clear();
                }
                // Rows come from data.userPayments.list; the server's hasNextPage flag, not the
                // row count, decides whether state 1001 or 1004 is set.
                mList.addAll(data.userPayments.list);
                if (data.userPayments.hasNextPage) {
                    mAdapter.setLoadState(1001);
                } else {
                    mAdapter.setLoadState(1004);
                }
                // The total label is left as it was here; it only changes on a tick or on
                // select-all.
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 123 with RESULT_OK and a non-null result intent.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    mPresenter.getData(true, false);
                }
            }
        }
    }
}
