/*
 * Shows the signed-in person's name, role and phone on a profile screen, and sends taps on its
 * rows to list, payment, collection and settings screens. Profile data arrives through setData,
 * the MineFragment.MineDataCallBack method, which may run before or after the views exist. The
 * model is stored first and rendered only when the views are bound, and onActivityCreated replays
 * the stored model through initView. One onClick method handles every clickable view and picks the
 * target screen by view id.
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

public class RegionMineFragment extends BaseFragment implements MineFragment.MineDataCallBack {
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
     * Last non-null model passed to setData; it is kept so that initView can render data that
     * arrived before the views were bound.
     */
    private MyCenterIndexModel myCenterIndexModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_region_mine);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onCreateView has returned the layout, so initView can render whatever
        // model setData stored earlier; a null stored model leaves the views untouched.
        initView();
    }

    private void initView() {
        setData(myCenterIndexModel);
    }

    @OnClick({R.id.tvRepair, R.id.llSetting, R.id.llPayList, R.id.tvComplaint, R.id.llCollection, R.id.llRepair, R.id.llComplaint, R.id.llOpinion})
    void onClick(View v) {
        // Each listed id opens exactly one screen. tvRepair and tvComplaint pass a bundle with
        // "type" set to 1, while the llRepair, llComplaint and llOpinion rows start their lists
        // with no extras. An id not listed here falls through and does nothing.
        switch (v.getId()) {
            case R.id.llSetting:
                SystemSettingActivity.start(mContext);
                break;
            case R.id.tvComplaint:
                startActivity(OpinionListActivity.class, buildBundle("type", 1));
                break;
            case R.id.tvRepair:
                startActivity(RepairListActivity.class, buildBundle("type", 1));
                break;
            case R.id.llPayList:
                RegionPaymentRecordActivity.start(mContext);
                break;
            case R.id.llCollection:
                MyCollectionListActivity.start(mContext);
                break;
            case R.id.llComplaint:
                startActivity(ComplaintListActivity.class);
                break;
            case R.id.llOpinion:
                startActivity(OpinionListActivity.class);
                break;
            case R.id.llRepair:
                startActivity(RepairListActivity.class);
                break;
        }
    }

    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        isFirst = false;
    }

    @Override
    public void setData(MyCenterIndexModel data) {
        // A null model is ignored, so a model stored earlier is not overwritten.
        if (data == null)
            return;
        myCenterIndexModel = data;
        // tvPersonName serves as the check for all bound views. While it is null, the model waits
        // in myCenterIndexModel until initView replays it.
        if (tvPersonName == null)
            return;
        tvPersonName.setText(data.realname);
        // Appends the role in parentheses, e.g. realname "Ann" with roleName "Manager" gives
        // "Ann(Manager)". getCurrentRole() must return non-null here.
        tvPersonName.append("(" + data.getCurrentRole().roleName + ")");
        tvPhone.setText(data.mobile);
        // Reached only after the views are rendered; a call made before binding skips this until
        // initView replays the stored model.
        AppData.getInstance().setCurrentRoleType(5);
    }
}
