/*
 * Shows the property-director version of the personal centre: the holder's name with current role
 * name and phone from a MyCenterIndexModel, three pending-count badges, and menu rows that open
 * list, handling, setting, collection and payment screens. The model can arrive through setData
 * before or after the views exist. It is cached and applied again from onActivityCreated, so
 * whichever comes last fills the header. Each onResume posts a request for the three counts and
 * updates the badges, and displaying a model records role type 4 in the shared AppData instance.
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

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.model.MyCenterIndexModel;
import com.beldenex.app.mine.view.MineFragment;
import com.beldenex.app.mine.view.MyCollectionListActivity;
import com.beldenex.app.mine.view.SystemSettingActivity;
import com.beldenex.app.servicepage.complaint.ComplaintListActivity;
import com.beldenex.app.servicepage.opinion.OpinionListActivity;
import com.beldenex.app.servicepage.repair.RepairListActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.song.http.QSHttp;

/**
 * As a MineFragment.MineDataCallBack it is handed its model by the owning screen; only the counts
 * are fetched here.
 */
public class PropertyDirectorFragment extends BaseFragment implements MineFragment.MineDataCallBack {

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
     * Last non-null model passed to setData, kept until the views exist.
     */
    private MyCenterIndexModel myCenterIndexModel;
    private boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_property_director);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view exists by now, so a model cached by an earlier setData call is rendered here.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The counts are requested again on every resume, so returning from a list screen shows
        // up-to-date badges.
        isFirst = false;

        /*刷新三个未处理数量*/
        QSHttp.post("/app/service/complaint/getNum")
                .buildAndExecute(new YqhCallback<JSONObject>(false) {
                    @Override
                    public void onComplete(JSONObject obj) {
                        int num1 = obj.getIntValue("num2");
                        tvCount1.setText(num1 + "");
                        // getIntValue gives 0 when the key is missing. A count of 3 shows "3",
                        // while 0 or less hides the badge even though its text is set to "0".
                        tvCount1.setVisibility(num1 > 0 ? View.VISIBLE : View.GONE);

                        int num2 = obj.getIntValue("num1");
                        tvCount2.setText(num2 + "");
                        tvCount2.setVisibility(num2 > 0 ? View.VISIBLE : View.GONE);

                        int num3 = obj.getIntValue("num3");
                        tvCount3.setText(num3 + "");
                        tvCount3.setVisibility(num3 > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void initView() {
        setData(myCenterIndexModel);
    }

    @OnClick({R.id.llRepair, R.id.llComplaint, R.id.llOpinion,
            R.id.llSetting, R.id.llCollection, R.id.llPayList,
            R.id.tvRepair, R.id.tvComplaint, R.id.llWaitHandle})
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
                startActivity(OpinionListActivity.class, buildBundle("type", 1));
                break;
            case R.id.tvRepair:
                startActivity(RepairListActivity.class, buildBundle("type", 1));
                break;
            case R.id.llWaitHandle:
                // The waiting-to-handle row opens its screen through the static helper rather than
                // through startActivity with a class.
                RegionComplaintActivity.startHandle(mContext);
                break;
        }
    }

    @Override
    public void setData(MyCenterIndexModel model) {
        // A null model returns early, leaving both the cache and the shown text as they were.
        if (null == model) {
            return;
        }
        myCenterIndexModel = model;

        // tvPersonName is null until the views are bound. Example: setData arrives first, the
        // model is cached and this returns; onActivityCreated then calls initView, which calls
        // setData with the cached model and fills the header.
        if (null == tvPersonName)
            return;

        tvPersonName.setText(model.realname);
        // Name and role share one view, so realname "Name" with role "Role" shows "Name(Role)".
        tvPersonName.append("(" + model.getCurrentRole().roleName + ")");
        tvPhone.setText(model.mobile);

        // Reached only after the header is filled, so the role type is recorded each time a model
        // is actually displayed.
        AppData.getInstance().setCurrentRoleType(4);
    }
}
