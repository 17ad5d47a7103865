/*
 * Shows the company's contact people page by page, puts the one marked as current external contact
 * into the header and lists the rest for selection. requestData posts the page request and, on
 * completion, hands the rows to handleData, which fills tvName and tvPhone and sends the remaining
 * rows to the adapter with the selection cleared. Only a user whose companyType is 1 sees btnYes
 * and can select rows; pressing btnYes posts the chosen person's userInfoId and, once that
 * succeeds, reloads from the first page.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.adapter.CompanyContactAdapter;
import com.beldenex.app.mine.model.CompanyPersonListModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class CompanyContactActivity extends BaseActivity {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.ivXiala)
    ImageView ivXiala;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.btnYes)
    Button btnYes;
    private CompanyContactAdapter mAdapter;

    /**
     * Each request asks for 20 rows; pageNum is 1-based and holds the page last requested.
     */
    protected int pageSize = 20;
    protected int pageNum = 1;
    private List<CompanyPersonListModel> mList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        return R.layout.activity_company_contact;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestData(true);
    }

    @Override
    protected void initViews() {
        initDataBefore("对外联系人");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Users whose companyType is not 1 cannot set the contact, so the confirm button is
        // hidden; item clicks are ignored for them too.
        if (AppData.getInstance().getUser().companyType != 1) {
            btnYes.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        recyclerView.setAdapter(mAdapter = new CompanyContactAdapter(this, mList));
        mAdapter.setFootViewAndListener(recyclerView, new BaseRecyAdapter.OnFootViewListener() {
            @Override
            public void onFootView() {
                requestData(false);
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (AppData.getInstance().getUser().companyType != 1) return;
                mAdapter.setSelect(position);
            }
        });
    }

    private void requestData(final boolean isClean) {
        // Example: the first load sets pageNum to 1, two load-more calls send 2 and then 3, and a
        // refresh resets it to 1.
        if (isClean) pageNum = 1;
        else pageNum++;
        QSHttp.post("/app/user/company/getCompanyUser")
                .param("pageSize", pageSize)
                .param("pageNum", pageNum)
                .tag("pageNum,pageSize")
                .buildAndExecute(new YqhCallback<PageResult<CompanyPersonListModel>>() {
                    @Override
                    public void onComplete(PageResult<CompanyPersonListModel> result) {
                        // mAdapter must exist by the time this runs, since it is created in
                        // initEvent; clearing it first makes a refresh replace rows rather than
                        // append them.
                        if (isClean) mAdapter.clean();
                        //设置当前对外联系人及其余人员列表
                        handleData(result.getRows());
                        //处理分页
                        if (!result.hasNextPage) mAdapter.setLoadOK();
                        else mAdapter.setLoading();
                    }
                });
    }

    public void handleData(List<CompanyPersonListModel> list) {
        if (list == null) return;
        List<CompanyPersonListModel> others = new ArrayList<>();
        for (CompanyPersonListModel model : list) {
            // Status 1 marks the current contact and goes to the header, preferring workName over
            // realname; if several rows have it, the last one's name and phone remain.
            if (model.companyContractStatus == 1) {
                if (!TextUtils.isEmpty(model.workName))
                    tvName.setText(model.workName);
                else tvName.setText(model.realname);
                tvPhone.setText(StringUtil.formatPhone(model.mobile));
            } else {
                others.add(model);
            }
        }
        mAdapter.update(others);
        // The selection is cleared after every page, so btnYes needs a fresh pick after each load.
        mAdapter.setSelect(-1);
    }

    @OnClick({R.id.rlTop, R.id.btnYes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnYes:
                // A negative selection means nothing is picked, so the request is not sent.
                if (mAdapter.getSelect() < 0) {
                    ToastUtil.show("请选择一个对外联系人");
                    return;
                }
                QSHttp.post("/app/user/company/setCompanyContract")
                        .param("userInfoId", mList.get(mAdapter.getSelect()).userInfoId)
                        .tag("id")
                        .buildAndExecute(new YqhCallback<String>() {
                            @Override
                            public void onComplete(String s) {
                                // A successful change reloads from page 1 so the header and list
                                // are fetched again.
                                requestData(true);
                                TASKPOST.scheduleTask(11);
                            }
                        });
                break;
        }
    }
    /**
     * Opens the page with a plain intent carrying no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CompanyContactActivity.class);
        context.startActivity(intent);
    }
}
