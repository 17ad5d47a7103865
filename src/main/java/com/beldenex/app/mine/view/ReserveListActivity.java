/*
 * Shows the user's stocked goods as a vertical list. During setup it posts one request for the
 * user's goods stock, parses the "userGoodsRepertorys" array into order models and passes them to
 * the adapter. Tapping a row opens the delivery screen for that row's id. When the result is
 * empty, the list is hidden and a toast is shown instead.
 */
package com.beldenex.app.mine.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.adapter.ReserveListAdapter;
import com.beldenex.app.mine.model.ServiceOrderModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

/**
 * 库存订单
 */
public class ReserveListActivity extends BaseActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    ReserveListAdapter reserveListAdapter;
    /**
     * Starts empty and is handed to the adapter when the adapter is built in initEvent.
     */
    List<ServiceOrderModel> orderModelList = new ArrayList<>();


    @Override
    protected Object getLayout() {
        // Marks the status bar translucent before the layout id is returned.
        SystemBarUtil.setTranslucentStatus(this);
        return R.layout.activity_reserve_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestData();
    }

    @Override
    protected void initViews() {
        initDataBefore("库存订单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initEvent() {
        // The adapter is assigned to the field inline. The request callback dereferences
        // reserveListAdapter, so this field must be set before a response arrives.
        recyclerView.setAdapter(reserveListAdapter = new ReserveListAdapter(this, orderModelList));
        reserveListAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // getItem is cast to ServiceOrderModel to read its id, which goes into the bundle
                // under the key "id".
                startActivity(ReserveDeliveryActivity.class, buildBundle("id", ((ServiceOrderModel) reserveListAdapter.getItem(position)).id));
            }
        });
    }

    private void requestData() {
        QSHttp.post("/app/parkService/barrelledWater/loadUserGoodsRepertorys")
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject obj) {
                        List<ServiceOrderModel> models = XJSON.parserList(obj.getJSONArray("userGoodsRepertorys"), ServiceOrderModel.class);
                        reserveListAdapter.update(models);
                        // Both the visibility and the toast read the adapter's count after update.
                        // For example, an empty array gives a count of 0, which sets the list to
                        // GONE and shows the toast.
                        recyclerView.setVisibility(reserveListAdapter.getItemCount()==0?View.GONE:View.VISIBLE);
                        if (reserveListAdapter.getItemCount()==0){
                            ToastUtil.show("暂无库存");
                        }
                    }
                });
    }
}
