/*
 * Lists help topics beneath a customer-service phone row. initView puts that row, with id -1, at
 * position 0, then asks HelpCenterPresenter for topics and separately posts to
 * /app/public/getMobile to get the number. Clicking a row with a negative id passes the row's
 * value to playPhone. Any other row opens HelpCenterDetailActivity with the row's useId.
 * getDataSuccessCallback adds each page to mList, the list the adapter was built on, and on a
 * refresh puts the phone row back at the front first.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.mine.adapter.HelpCenterAdapter;
import com.beldenex.app.mine.callback.IHelpCenterCallback;
import com.beldenex.app.mine.model.HelpCenterModel;
import com.beldenex.app.mine.presenter.HelpCenterPresenter;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 帮助中心页
 */
public class HelpCenterActivity extends BaseActivity implements IHelpCenterCallback {

    @Bind(R.id.rvHelp)     RecyclerView        rvHelp;
    @Bind(R.id.srlRefresh) SwipeRefreshLayout  srlRefresh;
    private HelpCenterPresenter mPresenter;
    private List<HelpCenterModel> mList;
    private HelpCenterAdapter mAdapter;
    /**
     * A single object, kept across refreshes, so the number written by the getMobile callback
     * survives mList.clear().
     */
    private HelpCenterModel phoneBean;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        initView();
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // entries with a negative id are phone numbers
                if (mList.get(position).id < 0) {
                    mPresenter.playPhone(mList.get(position).value);
                    return;
                }
                // useId, not id, is passed as the detail id.
                HelpCenterDetailActivity.start(mContext, mList.get(position).useId);
            }
        });

        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                mPresenter.getData(true);
            }
        });
    }

    private void initView() {
        initDataBefore("帮助中心");
        initRecycleView(true, rvHelp);
        mList = new ArrayList<>();
        phoneBean = new HelpCenterModel();
        phoneBean.moduleName = "客服电话";
        phoneBean.value = "400-000-0000";
        phoneBean.id = -1;
        mList.add(phoneBean);

        mAdapter = new HelpCenterAdapter(mList, mContext);
        rvHelp.setAdapter(mAdapter);
        mPresenter = new HelpCenterPresenter(this);
        mPresenter.getData(true);

        // The returned number is written into the same phoneBean object that mList holds, so a
        // click on the phone row after this dials the new value.
        QSHttp.post("/app/public/getMobile")
                .param("key", 100)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override public void onComplete(String value) {
                        phoneBean.value = value;
                    }
                });
    }

    @OnClick(R.id.tvMenu) void onClick(View view) {
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, HelpCenterActivity.class));
    }

    @Override public void getDataSuccessCallback(List<HelpCenterModel> list, boolean isFresh) {
        if (isFinishing()) {
            return;
        }
        srlRefresh.setRefreshing(false);
        // A refresh clears the whole list, then puts the phone row from initView back first.
        if (isFresh) {
            mList.clear();
            mList.add(phoneBean);
        }
        // A page of exactly 20 rows sets load state 1001, and any other size sets 1004. For
        // example, 20 topics give 1001 and 7 give 1004.
        if (list.size() == 20) {
            mAdapter.setLoadState(1001);
        } else {
            mAdapter.setLoadState(1004);
        }
        // New rows are appended after the phone row and after any rows already loaded.
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }
}
