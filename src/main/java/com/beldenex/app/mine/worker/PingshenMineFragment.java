/*
 * Profile page for quality-review staff. onCreateView inflates its layout. When the activity is
 * created, initView hides the service fee row and replays any profile model that setData stored
 * earlier. Once the name view exists, setData shows the name with a role label and the phone, and
 * hides the record row for role type 104. Each onResume asks for the to-do order count with user
 * type 1 and shows the badge only for a positive count; onClick opens the order, record or
 * collection screen.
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
import com.zhy.view.flowlayout.TagFlowLayout;

import org.song.http.QSHttp;

/**
 * 品审人员个人中心
 */

public class PingshenMineFragment extends BaseFragment implements MineFragment.MineDataCallBack {
    @Bind(R.id.tvPersonName)
    TextView tvPersonName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.flTag)
    TagFlowLayout flTag;
    /**
     * Latest model from setData, held until the views can show it.
     */
    private MyCenterIndexModel myCenterIndexModel;
    @Bind(R.id.llMyOrder)
    View llMyOrder;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.llRecord)
    View llRecord;
    @Bind(R.id.llFwszyfwf)
    View llFwszyfwf;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = getView(R.layout.fragment_parkassign_mine);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // The fee row is hidden for every user of this page, before any data is applied.
        llFwszyfwf.setVisibility(View.GONE);
        setData(myCenterIndexModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        QSHttp.post("/app/parkService/orderOperation/getTodoOrderNum")
                .param("userType", 1)
                .buildAndExecute(new YqhCallback<Integer>(false) {
                    @Override
                    public void onComplete(Integer responseBody) {
                        // String concatenation makes the count text rather than a resource id. A
                        // positive count shows the badge; zero or less hides it.
                        tvCount.setText("" + responseBody);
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
        // Returns early while the views are not yet available, and initView applies the stored
        // model later.
        if (this.tvPersonName == null) {
            return;
        }
        tvPersonName.setText(model.realname);
        tvPersonName.append("(品审人员)");
        this.tvPhone.setText(model.mobile);
        // The record row is hidden for role type 104 and left as laid out for every other role.
        if (AppData.getInstance().getCurrentRoleType() == 104) {
            llRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Three views share this handler. The order screen opens here with no extras, unlike on the
     * delivery page.
     */
    @OnClick({R.id.llRecord, R.id.llMyOrder, R.id.llCollection})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.llRecord:
                startActivity(OrderRecordActivity.class);
                break;
            case R.id.llMyOrder://我的订单
                startActivity(WaitHandleOrderActivity.class);
                break;

            case R.id.llCollection://我的收藏
                MyCollectionListActivity.start(mContext);
                break;


        }
    }
}
