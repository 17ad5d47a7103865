/*
 * Shows the signed-in service user's name and phone plus two pending-count badges, and sends taps
 * on the menu rows to other screens. Profile data arrives through setData, which other code can
 * call through the MineDataCallBack interface at any time. The model is cached so that initView
 * can apply it again once the views exist. Each onResume fires two POST requests whose callbacks
 * update the order and meeting room badges. Both callbacks check the bound views first, because a
 * reply can land after the views were cleared.
 */
package com.beldenex.app.servicepage.view;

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
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.meeting.MeetingRoomReservationActivity;
import com.beldenex.app.mine.model.MyCenterIndexModel;
import com.beldenex.app.mine.view.MineFragment;
import com.beldenex.app.mine.view.MyCollectionListActivity;
import com.beldenex.app.mine.view.SystemSettingActivity;
import com.beldenex.app.servicepage.opinion.OpinionListActivity;
import com.beldenex.app.servicepage.repair.RepairListActivity;

import org.song.http.QSHttp;

public class HandleMineFragment extends BaseFragment implements MineFragment.MineDataCallBack {
    @Bind(R.id.tvPersonName)
    TextView tvPersonName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.llMyOrder)
    View llMyOrder;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.tvCount2)
    TextView tvCount2;
    /**
     * Last model passed to setData, kept so it can be reapplied after the layout is bound; null
     * until data arrives.
     */
    private MyCenterIndexModel myCenterIndexModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return getView(R.layout.fragment_handle_mine);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point the layout returned from onCreateView is in place, so the cached model can
        // be drawn.
        initView();
    }

    private void initView() {
        setData(myCenterIndexModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume rather than once, so the badges reflect changes made on other
        // screens.
        QSHttp.post("/app/parkService/orderOperation/getTodoOrderNum")
                .param("userType", 2)
                .buildAndExecute(new YqhCallback<Integer>(false) {
                    @Override
                    public void onComplete(Integer integer) {
                        // A null field means the views are not bound, so the reply is dropped.
                        if (tvCount == null) return;
                        tvCount.setText(integer + "");
                        // The badge is shown only for a positive count: 3 shows "3", while 0 hides
                        // it.
                        tvCount.setVisibility(integer > 0 ? View.VISIBLE : View.GONE);
                    }
                });
        QSHttp.post("/app/mettingroom/mettingRoom/order/total")
                .buildAndExecute(new YqhCallback<JSONObject>(false) {
                    @Override
                    public void onComplete(JSONObject object) {
                        if (tvCount2 == null) return;
                        // fastjson's getIntValue yields 0 for a missing "total" key, which takes
                        // the hide branch below.
                        int total = object.getIntValue("total");
                        if (total != 0) {
                            tvCount2.setVisibility(View.VISIBLE);
                            tvCount2.setText(total + "");
                        } else {
                            tvCount2.setVisibility(View.GONE);
                        }
                    }
                });
    }


    @Override
    public void setData(MyCenterIndexModel myCenterIndexModel) {
        this.myCenterIndexModel = myCenterIndexModel;
        // The model is cached before these checks, so a call made before the views exist is not
        // lost; initView replays it.
        if (this.myCenterIndexModel == null) return;
        if (tvPersonName == null) return;
        tvPersonName.setText(myCenterIndexModel.realname);
        // A fixed role label is appended after the name, so the name always comes first.
        tvPersonName.append("(服务人员)");
        tvPhone.setText(myCenterIndexModel.mobile);
    }

    @OnClick({
            R.id.llMyOrder,
            R.id.llCollection,
            R.id.llReservation,
            R.id.llSetting,
            R.id.tvRepair,
            R.id.tvComplaint,
    })
    void onClick(View v) {
        // Each id maps to one destination, and the repair and complaint lists both receive "type"
        // = 1 in their bundle. Any other id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.llSetting:
                SystemSettingActivity.start(mContext);
                break;
            case R.id.llCollection:
                MyCollectionListActivity.start(mContext);
                break;
            case R.id.llMyOrder:
                startActivity(WaitHandleOrderActivity.class);
                break;
            case R.id.tvRepair:
                startActivity(RepairListActivity.class, buildBundle("type", 1));
                break;
            case R.id.tvComplaint:
                startActivity(OpinionListActivity.class, buildBundle("type", 1));
                break;
            case R.id.llReservation:
                startActivity(MeetingRoomReservationActivity.class);
                break;
            default:
                break;
        }
    }

}
