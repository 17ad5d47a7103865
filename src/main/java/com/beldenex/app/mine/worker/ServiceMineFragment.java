/*
 * Shows the service worker's profile page: name and phone from a MyCenterIndexModel passed in
 * through setData, a pending-order count, and links to collections and to the order list. setData
 * can be called before the views exist. In that case it only keeps the model, and initView shows
 * the stored model once the views are bound. The order count is fetched again on every onResume,
 * so it is refreshed each time the page comes back into view.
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

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.model.MyCenterIndexModel;
import com.beldenex.app.mine.view.MineFragment;
import com.beldenex.app.mine.view.MyCollectionListActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.song.http.QSHttp;

public class ServiceMineFragment extends BaseFragment implements MineFragment.MineDataCallBack {

    @Bind(R.id.tvPersonName)
    TextView tvPersonName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.flTag)
    TagFlowLayout flTag;
    @Bind(R.id.llMyOrder)
    View llMyOrder;
    private MyCenterIndexModel myCenterIndexModel;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.llRecord)
    View llRecord;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = getView(R.layout.fragment_service_mine);
        // Views are bound here, before onActivityCreated calls initView and setData reads them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // The record entry is always hidden on this page.
        llRecord.setVisibility(View.GONE);
        // Shows a model that was stored by setData before the views were ready. If there is none,
        // setData returns at once.
        setData(myCenterIndexModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the count with userType set to 2. The callback is built with false passed to
        // YqhCallback.
        QSHttp.post("/app/park/goods/getTodoOrderNum").param("userType", 2).buildAndExecute(new YqhCallback<JSONObject>(false) {
            @Override
            public void onComplete(JSONObject object) {
                // The text is set whatever the count, but a count of "0" hides the badge and "3"
                // shows it.
                tvCount.setText(object.getString("num"));
                tvCount.setVisibility(object.getIntValue("num") > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void setData(MyCenterIndexModel myCenterIndexModel) {
        this.myCenterIndexModel = myCenterIndexModel;
        // A null model is still stored, which wipes any earlier one, and then nothing is drawn.
        if (this.myCenterIndexModel == null) {
            return;
        }
        // Before the views are bound the model is only kept, and initView draws it later.
        if (tvPersonName == null) {
            return;
        }
        tvPersonName.setText(myCenterIndexModel.realname);
        // The suffix is appended after the real name, so the name appears first.
        tvPersonName.append("(服务人员)");
        tvPhone.setText(myCenterIndexModel.mobile);
    }

    @OnClick({R.id.llCollection, R.id.llMyOrder})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCollection:
                MyCollectionListActivity.start(mContext);
                break;

            case R.id.llMyOrder:
                // Opens WaitHandleOrderActivity with isSongshui set to true in its bundle.
                startActivity(WaitHandleOrderActivity.class, buildBundle("isSongshui", true));
                break;
        }
    }
}
