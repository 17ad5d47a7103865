/*
 * Lists the members of the user's company with pull to refresh, and lets an account with
 * companyType 1 add, edit and delete members. The presenter loads pages and performs deletes, then
 * reports back through the ICompanyPersonListCallback methods. Those methods change mList, the
 * list the adapter displays, and refresh the adapter. Returning from a screen that sends request
 * code 123 with an OK result reloads the list.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.widget.BaseRecycleAdapter;
import com.beldenex.app.homepage.widget.SlideRecyclerView;
import com.beldenex.app.mine.adapter.CompanyPersonListAdapter;
import com.beldenex.app.mine.callback.ICompanyPersonListCallback;
import com.beldenex.app.mine.model.CompanyPersonListModel;
import com.beldenex.app.mine.presenter.CompanyPersonListPresenter;

import java.util.ArrayList;
import java.util.List;

public class CompanyPersonListActivity extends BaseActivity implements ICompanyPersonListCallback {
    @Bind(R.id.rvPerson)
    SlideRecyclerView rvPerson;
    @Bind(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @Bind(R.id.ivRight)
    ImageView ivRight;

    private CompanyPersonListAdapter mAdapter;
    private CompanyPersonListPresenter mPresenter;

    /**
     * Shared with the adapter by reference, so changes here show up after a notify call.
     */
    private List<CompanyPersonListModel> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_person_list);
        SystemBarUtil.setColorStatus(this, Color.WHITE,false);
        // initView must come first because setListener attaches to the adapter it creates.
        initView();
        setListener();
    }

    private void initView() {
        initDataBefore("公司成员");
        // Only a current user with companyType 1 sees the add icon; everyone else has it hidden.
        if (AppData.getInstance().getUser().companyType == 1) {
            initDataBefore("公司成员");
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.tianjia);
        } else {
            ivRight.setVisibility(View.GONE);
        }
        mPresenter = new CompanyPersonListPresenter(this);
        initRecycleView(true, rvPerson);
        // The adapter is built around the new list, so later clears and additions reach it without
        // creating a new adapter.
        mAdapter = new CompanyPersonListAdapter(mList = new ArrayList<>(), mContext);
        rvPerson.setAdapter(mAdapter);
        // Shows the spinner before the first request; getDataSuccessCallback turns it off.
        srlRefresh.setRefreshing(true);
        mPresenter.getData(true);
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnBaseItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Opens a member's details only if that member's companyType is not 1 and the
                // current user's companyType is 1; any other pair ignores the tap.
                if (mList.get(pos).companyType != 1)
                    if (AppData.getInstance().getUser().companyType == 1)
                        AddPersonActivity.startInfo(mContext, mList.get(pos));
            }
        });
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getData(true);
            }
        });
        mAdapter.setOnItemClickListener(new CompanyPersonListAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(View view, final int pos) {
                // The id is read when delete is tapped, so the confirmation acts on the member
                // shown at that moment.
                final int id = mList.get(pos).userInfoId;
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("确定删除此员工吗？")
                        .setTitle("温馨提示")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // pos goes to the presenter and returns in
                                        // deletePersonSuccessCallback, which removes that row.
                                        mPresenter.deletePerson(id, pos);
                                    }
                                })
                ;
                builder.create().show();
            }

            @Override
            public void onEditClick(View view, int pos) {
                if (mList.get(pos).companyType != 1)
                    if (AppData.getInstance().getUser().companyType == 1) {
                        AddPersonActivity.startInfo(mContext, mList.get(pos));

                    }

            }
        });
    }

    @Override
    public void getDataSuccessCallback(PageResult<CompanyPersonListModel> result, boolean isClear, int totalPage) {
        // Ignores results that arrive while the activity is closing.
        if (isFinishing()) return;
        srlRefresh.setRefreshing(false);
        // With isClear true the result replaces the list; otherwise its rows are added after the
        // ones already loaded.
        if (isClear) mList.clear();
        mList.addAll(result.rows);
        // 1001: 加载完成，1004: 没有更多
        if (result.hasNextPage) mAdapter.setLoadState(1001);
        else mAdapter.setLoadState(1004);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void deletePersonSuccessCallback(int pos) {
        if (isFinishing()) return;
        // Removes by position, so the row must still be at pos when the delete completes.
        mList.remove(pos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setConstantSuccessCallback() {
        showToast("设置成功");
        // Reloads from the first page so the list shows the updated setting.
        mPresenter.getData(true);
    }

    @OnClick({R.id.ivRight})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRight://右边的添加
                AddPersonActivity.start(mContext);
                break;
        }
    }

    public static void start(Context context) {
        Intent it = new Intent(context, CompanyPersonListActivity.class);
        context.startActivity(it);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored, even when resultCode is OK.
        if (data == null) return;
        switch (requestCode) {
        // Only request code 123 with RESULT_OK triggers a full reload; other codes and outcomes
        // leave the list as it is.
        case 123:
            if (resultCode == RESULT_OK)
                mPresenter.getData(true);
            break;

        }
    }

}
