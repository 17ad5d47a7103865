/*
 * Shows the company-executive version of the personal centre: the holder's name with current role
 * name and phone, taken from a MyCenterIndexModel, plus menu rows that open list, setting,
 * collection and payment screens. The model can arrive through setData before or after the views
 * exist. It is cached in myCenterIndexModel and applied again from onActivityCreated, so whichever
 * comes last fills the header. Applying it also records role type 5 in the shared AppData
 * instance.
 */
package com.beldenex.app.mine.region;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.mine.model.MyCenterIndexModel;
import com.beldenex.app.mine.view.MineFragment;
import com.beldenex.app.mine.view.MyCollectionListActivity;
import com.beldenex.app.mine.view.SystemSettingActivity;
import com.beldenex.app.servicepage.complaint.ComplaintListActivity;
import com.beldenex.app.servicepage.opinion.OpinionListActivity;
import com.beldenex.app.servicepage.repair.RepairListActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * As a MineFragment.MineDataCallBack it is handed its model by the owning screen rather than
 * loading it itself.
 */
public class CompanyExecutiveFragment extends BaseFragment implements MineFragment.MineDataCallBack {

    @Bind(R.id.tvPersonName)
    TextView tvPersonName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.flTag)
    TagFlowLayout flTag;
    @Bind(R.id.tvCount1)
    TextView tvCount1;
    @Bind(R.id.llRepair)
    LinearLayout llRepair;
    @Bind(R.id.tvCount2)
    TextView tvCount2;
    @Bind(R.id.llComplaint)
    LinearLayout llComplaint;
    @Bind(R.id.tvCount3)
    TextView tvCount3;
    @Bind(R.id.llOpinion)
    LinearLayout llOpinion;

    /**
     * Last non-null model passed to setData, kept so it can be shown once the views are ready.
     */
    private MyCenterIndexModel myCenterIndexModel;
    private boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_company_executive);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after the view is created, so a model stored by an earlier setData call is rendered
        // now.
        initView();
    }

    private void initView() {
        setData(myCenterIndexModel);
    }

    @OnClick({R.id.llRepair, R.id.llComplaint, R.id.llOpinion,
            R.id.llSetting, R.id.llCollection, R.id.llPayList,
            R.id.tvRepair,R.id.tvComplaint})
    void onClick(View v) {
        // One handler serves every tappable id; an id with no case here does nothing.
        switch (v.getId()) {
            case R.id.llRepair:
                startActivity(RepairListActivity.class);
                break;
            case R.id.llComplaint:
                startActivity(ComplaintListActivity.class);
                break;
            case R.id.llOpinion:
                startActivity(OpinionListActivity.class);
                break;
            case R.id.llSetting:
                SystemSettingActivity.start(mContext);
                break;
            case R.id.llCollection:
                MyCollectionListActivity.start(mContext);
                break;
            case R.id.llPayList:
                RegionPaymentRecordActivity.start(mContext);
                break;
            case R.id.tvComplaint:
                startActivity(OpinionListActivity.class,buildBundle("type",1));
                break;
            case R.id.tvRepair:
                // Passes "type" = 1 in a bundle to the repair list; the llRepair case opens the
                // same screen with no bundle.
                startActivity(RepairListActivity.class, buildBundle("type", 1));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        isFirst = false;
    }

    @Override
    public void setData(MyCenterIndexModel model) {
        // A null model returns early, leaving both the cache and the shown text as they were.
        if (null == model) {
            return;
        }
        myCenterIndexModel = model;

        // tvPersonName is null until the views are bound. Example: setData arrives before
        // onCreateView, so the model is cached and this returns; later onActivityCreated calls
        // initView, which calls setData with the cached model and fills the text.
        if (null == tvPersonName)
            return;
        tvPersonName.setText(model.realname);
        // Name and role share one view, so realname "Name" with role "Role" shows "Name(Role)".
        tvPersonName.append("(" + model.getCurrentRole().roleName + ")");
        tvPhone.setText(model.mobile);

        // Reached only after the header is filled, so the role type is recorded each time a model
        // is actually displayed.
        AppData.getInstance().setCurrentRoleType(5);
    }
}
