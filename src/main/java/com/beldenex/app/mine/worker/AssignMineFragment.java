/*
 * Profile page for the dispatcher role. It shows the person's name and phone from a
 * MyCenterIndexModel that the parent MineFragment pushes in through setData, and a pending-order
 * badge that is fetched again on every resume. setData can arrive before the views are bound, so
 * the model is cached and replayed by initView once the activity is created. Taps on the six bound
 * views open the pending orders, order records, repair list, complaint list, settings or
 * collection screens.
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
 * 调度人员我的页面
 */

public class AssignMineFragment extends BaseFragment implements MineFragment.MineDataCallBack {
    @Bind(R.id.tvPersonName)
    TextView tvPersonName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.flTag)
    TagFlowLayout flTag;
    @Bind(R.id.llMyOrder)
    View llMyOrder;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.llRecord)
    View llRecord;

    /**
     * Last model received. It is kept even when the views were not ready, so initView can apply it
     * later.
     */
    private MyCenterIndexModel myCenterIndexModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_assign_mine);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replays any model that setData received while the views were still unbound.
        initView();
    }

    private void initView() {
        setData(myCenterIndexModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badge count is refreshed after the user returns from
        // handling orders.
        QSHttp.post("/app/parkService/orderOperation/getTodoOrderNum")
                .param("userType",1)
                .buildAndExecute(new YqhCallback<Integer>(false) {
                    @Override
                    public void onComplete(Integer num) {
                        // Appending "" turns the count into text; setText with a bare int would be
                        // read as a string resource id.
                        tvCount.setText(num + "");
                        // A count of zero or less hides the badge, while 3, for example, shows
                        // "3".
                        tvCount.setVisibility(num>0?View.VISIBLE:View.GONE);
                    }
                });
    }

    @Override
    public void setData(MyCenterIndexModel model) {
        // The model is stored before the null checks so that a later initView can still apply it.
        this.myCenterIndexModel = model;
        if (this.myCenterIndexModel == null) return;
        // A null view here means binding has not happened yet, so the update is left to initView.
        if (tvPersonName == null) return;
        tvPersonName.setText(model.realname);
        // Adds the dispatcher role label after the name, giving "Name(调度人员)".
        tvPersonName.append("(调度人员)");
        tvPhone.setText(model.mobile);
        int type = AppData.getInstance().getCurrentRoleType();
        // For role types 104 and 110 the record entry is hidden, and nothing in this class makes
        // it visible again.
        if(type == 104||type == 110){
            llRecord.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.llMyOrder, R.id.llRecord, R.id.tvRepair, R.id.tvComplaint, R.id.llSetting, R.id.llCollection})
    void onClick(View v) {
        // Only the six ids listed in @OnClick reach this switch, and each one opens a single
        // destination.
        switch (v.getId()) {
            case R.id.llMyOrder:
                startActivity(WaitHandleOrderActivity.class);
                break;
            case R.id.llRecord:
                startActivity(OrderRecordActivity.class);
                break;
            case R.id.tvRepair:
                // The repair list and the complaint list both receive type 1 in their bundle.
                startActivity(RepairListActivity.class, buildBundle("type", 1));
                break;
            case R.id.tvComplaint:
                startActivity(OpinionListActivity.class, buildBundle("type", 1));
                break;
            case R.id.llSetting:
                SystemSettingActivity.start(mContext);
                break;
            case R.id.llCollection:
                MyCollectionListActivity.start(mContext);
                break;
        }
    }
}
