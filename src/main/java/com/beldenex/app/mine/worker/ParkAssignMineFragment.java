/*
 * Shows the park dispatcher's name and phone, plus badges for repair and complaint counts, and
 * opens the related screens from its entries. Profile data arrives through setData, which may run
 * before or after the views are bound, so the model is kept in a field and applied again from
 * onActivityCreated. The counts are fetched again on every onResume.
 */
package com.beldenex.app.mine.worker;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.beldenex.app.servicepage.opinion.OpinionListActivity;
import com.beldenex.app.servicepage.repair.RepairListActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.song.http.QSHttp;

/**
 * 园区调度管理员的“我”
 */
public class ParkAssignMineFragment extends BaseFragment implements MineFragment.MineDataCallBack {

    @Bind(R.id.tvPersonName)
    TextView      tvPersonName;
    @Bind(R.id.tvPhone)
    TextView      tvPhone;
    @Bind(R.id.flTag)
    TagFlowLayout flTag;
    @Bind(R.id.llMyOrder)
    View          llMyOrder;
    @Bind(R.id.tvCount)
    TextView      tvCount;
    @Bind(R.id.tvCount2)
    TextView      tvCount2;

    /**
     * Last model passed to setData, kept so it can be shown once the views exist.
     */
    private MyCenterIndexModel myCenterIndexModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_parkassign_mine);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // Replays the model that setData may have received before the views were bound.
        setData(myCenterIndexModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badges are read again after returning from another screen.
        QSHttp.post("/app/service/complaint/getNum").buildAndExecute(new YqhCallback<JSONObject>(false) {
            @Override
            public void onComplete(JSONObject d) {
                // num2 drives the complaint badge tvCount and num1 the repair badge tvCount2; each
                // badge is hidden when its count is 0 or less.
                int complaint = d.getIntValue("num2");
                tvCount.setText("" + complaint);
                tvCount.setVisibility(complaint > 0 ? View.VISIBLE : View.GONE);

                int repairCount = d.getIntValue("num1");
                tvCount2.setText("" + repairCount);
                tvCount2.setVisibility(repairCount > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void setData(MyCenterIndexModel bean) {
        myCenterIndexModel = bean;
        // A null model is still stored, replacing any earlier one, but nothing on screen changes.
        if (myCenterIndexModel == null) return;
        // Views are not bound yet; initView shows the stored model later.
        if (tvPersonName == null) {
            return;
        }
        tvPersonName.setText(bean.realname);
        tvPersonName.append("(园区调度)");
        tvPhone.setText(bean.mobile);
        AppData.getInstance().getCurrentRoleType();

    }

    @OnClick({R.id.llCollection, R.id.llMyOrder, R.id.llMyOrder2, R.id.tvRepair, R.id.tvComplaint, R.id.llSetting})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.llMyOrder:
            {
                // The two order entries open the full lists; tvRepair and tvComplaint open the
                // same screens with type 1 in the bundle.
                startActivity(RepairListActivity.class);
                break;
            }
            case R.id.llMyOrder2:
                startActivity(OpinionListActivity.class);
                break;
            case R.id.tvRepair:
                startActivity(RepairListActivity.class, buildBundle("type", 1));
                break;
            case R.id.tvComplaint:
                startActivity(OpinionListActivity.class, buildBundle("type", 1));
                break;

            case R.id.llCollection:
                MyCollectionListActivity.start(mContext);
                break;

            case R.id.llSetting://系统设置
                SystemSettingActivity.start(mContext);
                break;
        }
    }
}
