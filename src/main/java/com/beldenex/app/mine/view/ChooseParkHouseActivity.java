package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.common.widget.LoadRecycleView;
import com.beldenex.app.mine.adapter.ChooseParkHouseAdapter;
import com.beldenex.app.mine.callback.IChooseParkHouseCallback;
import com.beldenex.app.mine.model.ChooseParkHouseModel;
import com.beldenex.app.mine.presenter.ChooseParkHousePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of houses for one park region. The user toggles houses, and the chosen list goes back
 * to the caller under "assignUsers".
 */
public class ChooseParkHouseActivity extends BaseActivity implements IChooseParkHouseCallback {

    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.rvObject)
    LoadRecycleView rvObject;
    @Bind(R.id.btnFinish)
    Button btnFinish;

    private ChooseParkHouseAdapter mAdapter;
    private List<ChooseParkHouseModel.CompanysBean.ListBean> mList;

    private ChooseParkHousePresenter mPresenter;

    private int id;
    private ArrayList<ChooseParkHouseModel.CompanysBean.ListBean> chooseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_park_house);

        initView();
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The item is flipped first, so changeChooseList receives its new state.
                ChooseParkHouseModel.CompanysBean.ListBean item = mList.get(pos);
                item.isChoose = !item.isChoose;

                // The presenter's result replaces chooseList. It must really be an ArrayList, or
                // this cast throws ClassCastException.
                chooseList = (ArrayList<ChooseParkHouseModel.CompanysBean.ListBean>) mPresenter.changeChooseList(chooseList, item);

                mAdapter.notifyItemChanged(pos);
            }
        });

        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData(id, true);
            }
        });

        rvObject.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page only while the adapter reports that loading is possible.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(id, false);
                }
            }
        });

        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // chooseList is still null here if the caller passed none and no row was toggled.
                data.putExtra("assignUsers", chooseList);

                setResult(RESULT_OK, data);

                finish();
            }
        });
    }

    /**
     * context must be a FragmentActivity or the cast throws. The result returns with request code
     * 123. A null chooseList is left out of the extras.
     */
    public static void start(Context context, int id, ArrayList<ChooseParkHouseModel.CompanysBean.ListBean> chooseList) {
        Intent starter = new Intent(context, ChooseParkHouseActivity.class);
        starter.putExtra("id", id);
        if (chooseList != null) {
            starter.putExtra("assignUsers", chooseList);
        }

        ((FragmentActivity) context).startActivityForResult(starter, 123);
    }

    private void initView() {
        initDataBefore("选择房号");

        initRecycleView(true, rvObject);

        mList = new ArrayList<>();
        mAdapter = new ChooseParkHouseAdapter(mList, mContext);
        rvObject.setAdapter(mAdapter);

        mPresenter = new ChooseParkHousePresenter(this);

        // A missing id falls back to 0, and chooseList stays null when the caller sent nothing.
        id = getIntent().getIntExtra("id", 0);
        chooseList = (ArrayList<ChooseParkHouseModel.CompanysBean.ListBean>)
                getIntent().getSerializableExtra("assignUsers");

        // The first load counts as a refresh, so a successful response clears mList before filling
        // it.
        mPresenter.getData(id, true);
    }

    @Override
    public void getDataSuccessCallback(ChooseParkHouseModel r, boolean isRefresh) {
        // Ignores responses that arrive after the activity has begun finishing.
        if (isFinishing()) {
            return;
        }

        // Stops the spinner for both refresh and load-more responses.
        srlRefresh.setRefreshing(false);

        if (isRefresh) {
            mList.clear();
        }

        // 1001: more pages can be loaded, 1004: no more pages
        if (r.companys.hasNextPage) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }

        // 处理选择集合
        mPresenter.initChoose(r.companys.list, chooseList);

        mList.addAll(r.companys.list);
        mAdapter.notifyDataSetChanged();
    }
}
