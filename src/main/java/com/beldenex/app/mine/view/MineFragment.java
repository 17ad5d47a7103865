/*
 * Hosts the "mine" screen, which loads the signed-in user's profile and embeds a child page chosen
 * by the current role type. onResume sends users who are not logged in to the login screen;
 * otherwise requestMine posts the profile request. On success the model is saved in AppData and in
 * a field, and then initMineFragment swaps the child page and hands it the model if it implements
 * MineDataCallBack. The fields idType and isHaveData together stop repeated loads from stacking
 * child pages, and clearing isHaveData forces the next load to rebuild the child. Results from
 * picker screens switch the role or company on the server, and a reload follows.
 */
package com.beldenex.app.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.api.URLs;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.bar.StatusView;
import com.beldenex.app.mine.director.DirectorMineFragment;
import com.beldenex.app.mine.model.MyCenterIndexModel;
import com.beldenex.app.mine.region.CommissionerFragment;
import com.beldenex.app.mine.region.CompanyExecutiveFragment;
import com.beldenex.app.mine.region.PropertyDirectorFragment;
import com.beldenex.app.mine.region.RegionMineFragment;
import com.beldenex.app.mine.worker.AssignMineFragment;
import com.beldenex.app.mine.worker.ParkAssignMineFragment;
import com.beldenex.app.mine.worker.PeisongMineFragment;
import com.beldenex.app.mine.worker.WorkerMineFragment;
import com.beldenex.app.other.view.LoginActivity;
import com.beldenex.app.servicepage.complaint.CenterMineFragment;
import com.beldenex.app.servicepage.view.HandleMineFragment;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements NoticeManager.Notice{
    /**
     * statusView is switched to success or to the error prompt after each profile request.
     */
    @Bind(R.id.statusView)
    StatusView statusView;
    @Bind(R.id.tvSetting)
    View tvSetting;

    /**
     * Last profile returned by requestMine; it stays null until the first successful load.
     */
    MyCenterIndexModel myCenterIndexModel;
    /**
     * Child page currently added into flMine; initMineFragment removes it before adding its
     * replacement.
     */
    BaseFragment fragment = null;
    /**
     * False makes initMineFragment rebuild the child even when the role type is unchanged.
     */
    private boolean isHaveData;

    /**
     * Child pages that need the profile implement this, and initMineFragment calls setData right
     * after adding them.
     */
    public interface MineDataCallBack {
        /**
         * 接口中只有一个方法
         */
        void setData(MyCenterIndexModel myCenterIndexModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                             @Nullable Bundle savedInstanceState) {
        View view = getView(R.layout.fragment_mine);
        // Fills the @Bind fields and the settings click listener through the generated binder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both registered keys are handled in onNotice, and each one triggers a reload.
        NoticeManager.registerNotice(this,
                "NOTICE_CHANGE_COMPANY",
                "NOTICE_CHANGE_USERINFO"
        );
    }

    /**
     * Role type the current child was built for. Because isHaveData also starts false, the first
     * call to initMineFragment always builds a child.
     */
    private int idType = -100;
    public void initMineFragment() {
        int currentRoleType = AppData.getInstance().getCurrentRoleType();
        Log.i("initMineFragment", currentRoleType + "-" + isHaveData);
        // Example: a reload with role 3 while a role-3 child is already shown returns here, so the
        // child is neither replaced nor given the new model.
        if (idType == currentRoleType && isHaveData) {
            return;//避免重复加载产生重叠fragment
        }
        idType = currentRoleType;
        isHaveData = true;
        // The old child is removed first; otherwise the new add would stack a second page inside
        // flMine.
        if (fragment != null) {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.remove(fragment);
            beginTransaction.commit();//必须
        }
        // Settings is visible by default and hidden only for role type 1.
        tvSetting.setVisibility(View.VISIBLE);
        // Several codes share a page: 3, 103, 106, 107 and 108 all get WorkerMineFragment, and
        // 100, 104 and 110 get AssignMineFragment. Any code not listed, such as 0, falls to
        // PersonalMineFragment.
        switch (currentRoleType) {
            case 1://企业
                tvSetting.setVisibility(View.GONE);
                fragment = new CompanyMineFragment();
                break;
            case 2:
                fragment = new DirectorMineFragment();
                break;
            case 3:
                fragment = new WorkerMineFragment();
                break;
            case 4://物业经理
                fragment = new PropertyDirectorFragment();
                break;
            case 5://企业主管
                fragment = new CompanyExecutiveFragment();
                break;
            case 6://大区经理
                fragment = new RegionMineFragment();
                break;
            case 7://客服中心
                fragment = new CenterMineFragment();
                break;
            case 100:
            case 104:
            case 110:
                fragment = new AssignMineFragment();
                break;
            case 101:
            case 105:
            case 111:
                fragment = new PeisongMineFragment();
                break;
            case 109:
                fragment = new ParkAssignMineFragment();
                break;
            case 103:
            case 106:
            case 107:
            case 108:
                fragment = new WorkerMineFragment();
                break;
            case 102:
                fragment = new HandleMineFragment();
                break;
            case 8:
            case 9:
            case 10:
                fragment = new CommissionerFragment();
                break;
            default:
                fragment = new PersonalMineFragment();

        }
        setFragment(fragment);
        // commit only schedules the add, so the child receives the model before it is attached.
        if (fragment instanceof MineDataCallBack) {
            ((MineDataCallBack) fragment).setData(myCenterIndexModel);
        }
    }

    /**
     * Only adds the page into flMine through the activity's fragment manager and never removes
     * one, so callers must remove the previous page first, as initMineFragment does.
     */
    public void setFragment(BaseFragment fragment) {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.add(R.id.flMine, fragment);
        beginTransaction.commit();//必须
    }

    @OnClick({R.id.tvSetting})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSetting:
                SystemSettingActivity.start(mContext);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume either redirects to login or reloads the profile, so returning from
        // settings or a picker refreshes the screen.
        if (!AppData.getInstance().isLogin()) {
            startActivity(LoginActivity.class);
            ToastUtil.show("请先登录");
        } else {
            requestMine();
        }
    }

    private void requestMine() {
        QSHttp.post("/app/user/userInfo/load").buildAndExecute(new YqhCallback<MyCenterIndexModel>(getActivity(), fragment == null) {
            @Override
            public void onComplete(MyCenterIndexModel myCenterIndexModel) {
                try {
                    // Copies the stored token onto the response before saving it as the user, so
                    // the saved user keeps its token. A failure here is only printed, and the
                    // screen still updates.
                    myCenterIndexModel.token = AppData.getInstance().getUser().token;
                    AppData.getInstance().saveUser(myCenterIndexModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // MyBillActivity.start opens this cached link.
                URLs.BillUrl = myCenterIndexModel.billUrl;//缓存我的账单链接
                MineFragment.this.myCenterIndexModel = myCenterIndexModel;
                // The field is set first so that the new child is handed this model.
                initMineFragment();
                statusView.success();
            }

            @Override
            public void onFailure(HttpException error) {
                // Clearing the flag lets the next successful load rebuild the child even for the
                // same role.
                isHaveData = false;
                tvSetting.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                statusView.error(error.getPrompt(), MineFragment.this, "requestMine");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the current child before the result code is checked, so the child
        // also sees cancelled results.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 188 is a role pick. The returned position, which defaults to 0, indexes
        // identityTypeArrs, and that entry's roleIds is sent to switchRole. On success it becomes
        // the current role type and a role-change notice is sent.
        if (requestCode == 188) {
            int position = data.getIntExtra("position", 0);
            final int roleId = myCenterIndexModel.identityTypeArrs.get(position).roleIds;
            QSHttp.post("/app/user/userInfo/switchRole").param("roleId", roleId).buildAndExecute(new YqhCallback<String>() {
                @Override
                public void onComplete(String path) {
                    AppData.getInstance().setCurrentRoleType(roleId);
                    NoticeManager.sendNotice("NOTICE_CHANGE_ROLE", roleId);
                }

                @Override
                public void onEnd() {
                    // Clearing the flag before reloading makes initMineFragment build the child
                    // for the current role instead of taking the early return.
                    super.onEnd();
                    isHaveData = false;
                    requestMine();
                }
            });
        }
        // 189 is a company pick by position in companyArrs. After switchCompany completes, the
        // company-change notice is sent; this fragment registered for it, so onNotice performs the
        // reload.
        if (requestCode == 189) {
            final int position = data.getIntExtra("position", 0);
            final String companyId = myCenterIndexModel.companyArrs.get(position).companyId;
            QSHttp.post("/app/user/userInfo/switchCompany")
                    .param("companyId", companyId)
                    .buildAndExecute(new YqhCallback<String>() {
                        @Override
                        public void onComplete(String path) {
                            NoticeManager.sendNotice("NOTICE_CHANGE_COMPANY", position);
                        }
                    });
        }
        // 15 only marks the data stale, and the reload comes from the onResume that follows the
        // result.
        if (requestCode == 15) {
            isHaveData = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view has a new flMine, so the next load must rebuild the child rather than
        // return early.
        isHaveData = false;
    }

    /**
     * NOTICE_CHANGE_ROLE is not registered here; role switches reload through onEnd above instead.
     */
    @Override
    public void onNotice(String key, Object value) {
        //切换公司
        if ("NOTICE_CHANGE_COMPANY".equals(key)) {
            isHaveData = false;
            requestMine();
        } else if ("NOTICE_CHANGE_USERINFO".equals(key)) {
            isHaveData = false;
            requestMine();
        }
    }

}
