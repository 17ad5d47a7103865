/*
 * Profile page for delivery staff, implementing MineFragment's data callback, setData.
 * onCreateView inflates and binds the layout. setData stores the model and fills the name, phone
 * and role-dependent rows only once both the model and the views exist. Data can therefore arrive
 * before or after the views, and initView replays the stored model once the activity is created.
 * Each onResume fetches the to-do order count for user type 2 and shows the badge only when it is
 * above zero, and onClick opens the screen for the tapped row.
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
import butterknife.ButterKnife;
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

public class PeisongMineFragment extends BaseFragment implements MineFragment.MineDataCallBack{

    @Bind(R.id.tvPersonName)
    TextView tvPersonName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.flTag)
    TagFlowLayout flTag;
    /**
     * Last model passed to setData, kept so that initView can apply it once the views are ready.
     */
    private MyCenterIndexModel myCenterIndexModel;
    @Bind(R.id.llMyOrder)
    View llMyOrder;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.llFwszyfwf)
    View llFwszyfwf;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = getView(R.layout.fragment_peisong_mine);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView(){
        // Replays any model that arrived before the views were bound; setData ignores null.
        setData(myCenterIndexModel);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The count is requested on every resume, so the badge refreshes whenever the page comes
        // back into view.
        QSHttp.post("/app/parkService/orderOperation/getTodoOrderNum")
                .param("userType", 2)
                .buildAndExecute(new YqhCallback<Integer>(false) {
                    @Override
                    public void onComplete(Integer responseBody) {
                        // Prefixing an empty string turns the Integer into text, so setText treats
                        // it as characters rather than as a string resource id.
                        tvCount.setText("" + responseBody);
                        // Example: a count of 0 hides the badge, and a count of 3 shows it with
                        // the text 3.
                        tvCount.setVisibility(responseBody > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void setData(MyCenterIndexModel model) {
        this.myCenterIndexModel = model;
        if (myCenterIndexModel == null) {
            return;
        }
        // Views are absent until onCreateView has bound them; the model is still saved above for
        // initView to use later.
        if (this.tvPersonName == null) {
            return;
        }
        tvPersonName.setText(model.realname);
        tvPersonName.append("(配送人员)");
        this.tvPhone.setText(model.mobile);
        // For role types 101 and 111 the service fee row is hidden. Nothing here makes it visible
        // again, so other roles keep the layout's own visibility.
        int currentRoleType = AppData.getInstance().getCurrentRoleType();
        if (currentRoleType == 101 || currentRoleType == 111) {
            llFwszyfwf.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves six views and branches on the tapped view's id.
     */
    @OnClick({R.id.llSetting, R.id.llMyOrder, R.id.tvRepair, R.id.tvComplaint, R.id.llCollection, R.id.llFwszyfwf})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRepair://我的报修
                startActivity(RepairListActivity.class, buildBundle("type", 1));
                break;
            case R.id.llMyOrder://我的订单
                // The order list opens with the isSongshui flag set to true, while the repair and
                // suggestion lists open with type 1.
                startActivity(WaitHandleOrderActivity.class, buildBundle("isSongshui", true));
                break;
            case R.id.tvComplaint://我的建议
                startActivity(OpinionListActivity.class, buildBundle("type", 1));
                break;
            case R.id.llCollection://我的收藏
                MyCollectionListActivity.start(mContext);
                break;
            case R.id.llSetting://系统设置
                SystemSettingActivity.start(mContext);
                break;
            case R.id.llFwszyfwf:
                startActivity(ServiceFeeActivity.class);
                break;
        }
    }
}
