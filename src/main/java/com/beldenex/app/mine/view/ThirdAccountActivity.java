/*
 * Lists the user's linked third-party accounts and lets the user link or unlink them. initView
 * creates the presenter, the adapter and the shared mList, then asks for data.
 * getDataSuccessCallback fills mList, which the adapter reads. Tapping a row with status 1 opens
 * the presenter's unlink warning. Any other row starts a login chosen by snstype, and its result
 * returns through thirdLoginSuccessCallback or getAliUserInfoSuccessCallback, both of which call
 * bindOther. A successful bind or unbind reloads the list with refresh set.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseAdapter;
import com.beldenex.app.mine.adapter.ThirdAccountAdapter;
import com.beldenex.app.mine.callback.IThirdAccountCallback;
import com.beldenex.app.mine.model.ThirdAccountModel;
import com.beldenex.app.mine.presenter.ThirdAccountPresenter;
import com.beldenex.app.other.model.AliUserInfoModel;
import com.beldenex.app.other.model.ShareLoginBean;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ThirdAccountActivity extends BaseActivity implements IThirdAccountCallback {

    @Bind(R.id.tvWexin)
    TextView tvWexin;
    @Bind(R.id.tvQQ)
    TextView tvQQ;
    @Bind(R.id.tvZhiFuBao)
    TextView tvZhiFuBao;
    @Bind(R.id.rvAccount)
    RecyclerView rvAccount;
    private ThirdAccountPresenter mPresenter;
    /**
     * The adapter is given this same list, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<ThirdAccountModel.UserSnsBean> mList;
    private ThirdAccountAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_account);
        initView();
        // setListener dereferences mAdapter, so it has to come after initView.
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ThirdAccountModel.UserSnsBean bean = mList.get(position);
                // Routing by snstype: 1 uses the WEIXIN share login, 2 uses the presenter's
                // auth-info flow, and any other value, such as 3, falls through to the QQ share
                // login.
                if (bean.status == 1) {
                    mPresenter.showWaringDialog(bean.id);
                } else {
                    if (bean.snstype == 1) {//微信登录
                        mPresenter.shareLoginUmeng(ThirdAccountActivity.this, SHARE_MEDIA.WEIXIN, bean.snstype);
                    } else if (bean.snstype == 2) {
                        //支付宝
                        mPresenter.getAuthResultFromAuthInfo(bean.snstype);
                    } else {
                        //qq登录
                        mPresenter.shareLoginUmeng(ThirdAccountActivity.this, SHARE_MEDIA.QQ, bean.snstype);
                    }
                }
            }
        });
    }

    private void initView() {
        initDataBefore("第三方账号");
        initRecycleView(true, rvAccount);
        mPresenter = new ThirdAccountPresenter(this);
        mList = new ArrayList<>();
        mAdapter = new ThirdAccountAdapter(mList, mContext);
        rvAccount.setAdapter(mAdapter);
        mPresenter.getData(true);
    }

    @OnClick({R.id.llWeiXin, R.id.llQQ, R.id.llZhiFuBao})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.llWeiXin:
                break;
            case R.id.llQQ:
                break;
            case R.id.llZhiFuBao:
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ThirdAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getDataSuccessCallback(ThirdAccountModel model, boolean isRefresh) {
        if (isFinishing()) {
            return;
        }
        // A null model, a null list or an empty list leaves the current rows as they are, even
        // when isRefresh is true.
        if (model != null && model.userSns != null && model.userSns.size() > 0) {
            // A refresh clears the rows first, so a reload after binding or unbinding replaces
            // them instead of appending a second copy.
            if (isRefresh) {
                mList.clear();
            }
            mList.addAll(model.userSns);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteBindSuccessCallback() {
        showToast("解绑成功");
        mPresenter.getData(true);
    }

    @Override
    public void thirdLoginSuccessCallback(ShareLoginBean bean) {
        mPresenter.bindOther(bean);
    }

    @Override
    public void bindSuccessCallback() {
        showToast("绑定成功");
        mPresenter.getData(true);
    }

    @Override
    public void getAliUserInfoSuccessCallback(AliUserInfoModel model, int type) {
        // Copies the returned user fields into the same bean shape the share-login path produces.
        // userId is used as both the uid and the openid.
        ShareLoginBean bean = new ShareLoginBean();
        bean.setSex(model.UserIfnoShare.gender);
        bean.setHeadUrl(model.UserIfnoShare.avatar);
        bean.setName(model.UserIfnoShare.nickName);
        bean.setUid(model.UserIfnoShare.userId);
        bean.setOpenid(model.UserIfnoShare.userId);
        bean.setType(type);

        mPresenter.bindOther(bean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on to the share library so that logins started from this screen receive their
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
