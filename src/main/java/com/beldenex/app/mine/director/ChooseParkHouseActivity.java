/*
 * Lets the user select ChooseParkHouseModel items from a paged list and hands the selection back
 * to the caller. start passes a region id and any earlier selection, then onCreate builds the
 * views and presenter and requests the first page. Each page arrives in getDataSuccessCallback,
 * where the presenter marks the items already in chooseList. Tapping a row flips its flag and lets
 * the presenter update chooseList. The finish button returns chooseList under the key assignUsers
 * and closes the screen.
 */
package com.beldenex.app.mine.director;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class ChooseParkHouseActivity extends BaseActivity implements IChooseParkHouseCallback {

    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.rvObject)
    LoadRecycleView rvObject;
    @Bind(R.id.btnFinish)
    Button btnFinish;

    private List<ChooseParkHouseModel> mList;
    private ChooseParkHouseAdapter mAdapter;
    private ChooseParkHousePresenter mPresenter;
    private int id;
    /**
     * Running selection returned to the caller. It starts as the list given to start, and is null
     * when none was given, in which case the presenter receives null.
     */
    private ArrayList<ChooseParkHouseModel> chooseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_park_house);

        // initView must run before setListener, because setListener uses mAdapter and mPresenter,
        // which only initView creates.
        initView();
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ChooseParkHouseModel model = mList.get(position);
                // The flag is flipped before the presenter call, so changeChooseList sees the new
                // state. The cast assumes it returns an ArrayList.
                model.isChoose = !model.isChoose;
                chooseList = (ArrayList<ChooseParkHouseModel>) mPresenter.changeChooseList(chooseList, model);
                mAdapter.notifyItemChanged(position);
            }
        });
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads with isClear true, so the callback replaces the rows
                // instead of appending to them.
                mPresenter.getData(id, true);
            }
        });
        rvObject.setOnloadMoreListener(new LoadRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No request is sent while the adapter reports it cannot load, for example after
                // an end-of-list page.
                if (mAdapter.isCanLoad()) {
                    mPresenter.getData(id, false);
                }
            }
        });
        btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Written under the key that ChooseSendMessageObjectActivity.onActivityResult
                // reads back. It may be null if nothing was passed in and the presenter returned
                // null.
                intent.putExtra("assignUsers", chooseList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initView() {
        initDataBefore("选择房号");
        initRecycleView(true, rvObject);
        mList = new ArrayList<>();
        mAdapter = new ChooseParkHouseAdapter(mList, mContext);
        rvObject.setAdapter(mAdapter);
        mPresenter = new ChooseParkHousePresenter(this);
        // Defaults to 0 when the caller supplied no id.
        id = getIntent().getIntExtra("id", 0);
        chooseList = (ArrayList<ChooseParkHouseModel>) getIntent().getSerializableExtra("assignUsers");
        mPresenter.getData(id, true);
    }

    @Override
    public void getDataSuccessCallback(List<ChooseParkHouseModel> list, boolean isClear) {
        // A response that arrives after the screen began finishing is dropped, so no views are
        // touched.
        if (isFinishing()) return;
        srlRefresh.setRefreshing(false);
        if (isClear) {
            mList.clear();
        }
        // A full page (20 items) means more may follow: 1001 allows loading more, 1004 marks the end
        if (list.size() == 20) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        // Marking runs on the incoming page before it is appended, so only new items are checked
        // against chooseList.
        mPresenter.initChoose(list, chooseList);
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Uses request code 123, the code ChooseSendMessageObjectActivity matches in onActivityResult.
     * The cast requires the context to be a FragmentActivity. When assignHouses is null, no extra
     * is added.
     */
    public static void start(Context context, int parkHouseId, ArrayList<ChooseParkHouseModel> assignHouses) {
        Intent intent = new Intent(context, ChooseParkHouseActivity.class);
        intent.putExtra("id", parkHouseId);
        if (assignHouses != null) {
            intent.putExtra("assignUsers", assignHouses);
        }
        ((FragmentActivity) context).startActivityForResult(intent, 123);
    }
}
