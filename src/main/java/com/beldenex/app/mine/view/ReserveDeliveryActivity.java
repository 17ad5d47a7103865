/*
 * A screen for one stock record of barrelled water. It loads the remaining stock, the ordered and
 * free counts and the past delivery records, and lets the user place a delivery order for a typed
 * amount. initData reads id and inType from the launch bundle and starts the load. The response
 * fills the text views and the adapter made in initEvent, so that adapter must exist by the time
 * the response arrives. Confirming posts the amount against the same id. On success it opens
 * DeliverySuccessActivity with the returned mobile and distribution values and closes this screen.
 */
package com.beldenex.app.mine.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseRecyAdapter;
import com.beldenex.app.common.http.XJSON;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.pop.PopTips;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.adapter.DeliveryListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class ReserveDeliveryActivity extends BaseActivity {

    @Bind(R.id.tvSum)
    TextView tvSum;
    @Bind(R.id.tvOrderCount)
    TextView tvOrderCount;
    @Bind(R.id.tvFreeCount)
    TextView tvFreeCount;
    @Bind(R.id.etDeliveryCount)
    EditText etDeliveryCount;
    @Bind(R.id.tvDelivery)
    TextView tvDelivery;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tvTips)
    TextView tvTips;
    /**
     * Repertory id from the launch bundle. Both requests send it as "repertoryId".
     */
    private int id;
    /**
     * When it is 1, initEvent shows a tips popup as the screen opens.
     */
    private int inType;
    DeliveryListAdapter deliveryListAdapter;
    @Bind(R.id.tvNext)
    View tvNext;

    /**
     * The starting, empty backing list for the adapter. The load response hands its records to the
     * adapter through update.
     */
    List<JSONObject> orderModelList = new ArrayList<>();

    @Override
    protected Object getLayout() {
        SystemBarUtil.setTranslucentStatus(this);
        return R.layout.activity_reserve_delivery;
    }

    @Override
    protected void initData(Bundle savedState) {
        // Read before requestData because the request sends this id.
        id = getBundle("id", id);
        inType = getBundle("inType", inType);
        requestData();
    }

    @Override
    protected void initViews() {
        initDataBefore("库存订单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initEvent() {
        deliveryListAdapter = new DeliveryListAdapter(this, orderModelList);
        recyclerView.setAdapter(deliveryListAdapter);
        deliveryListAdapter.setOnItemClickListener(new BaseRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        if (inType == 1) {
            // The popup shows the same text as tvTips, taken from that view.
            PopTips.instance(tvTips.getText().toString())
                    .show(getSupportFragmentManager(), "PopTips");
        }
    }

    private void requestData() {
        QSHttp.post("/app/parkService/barrelledWater/getGoodsRepertoryById")
                .param("repertoryId", id)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    public void onComplete(JSONObject object) {
                        tvSum.setText(object.getString("stock"));
                        // Counts come back as strings and are shown with labels, so orderNum 3
                        // appears as "订单数量:3桶".
                        tvOrderCount.setText("订单数量:" + object.getString("orderNum") + "桶");
                        tvFreeCount.setText("赠送数量:" + object.getString("makeNum") + "桶");
                        // The goods name is set on the adapter before update, so the new rows can
                        // use it.
                        deliveryListAdapter.name=object.getString("goodsName");
                        List<JSONObject> list = XJSON.parserList(object.getJSONArray("goodsRecords"), JSONObject.class);
                        deliveryListAdapter.update(list);
                        // getIntValue returns 0 both for a stock of 0 and for a missing "stock"
                        // key, and either case disables ordering.
                        if (object.getIntValue("stock") == 0) {
                            tvNext.setEnabled(false);
                        }
                    }
                });
    }

    @OnClick(R.id.tvDelivery)
    public void onRecord() {
        // With no records the toast appears and visibility is left as it was.
        if (deliveryListAdapter.getItemCount() == 0) {
            ToastUtil.show("无配送记录");
            return;
        }
        // Toggles the record list. The tips view is then set to the opposite of the list's new
        // state, so one of the two is visible at a time.
        recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        tvTips.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tvNext)
    public void onViewClicked() {
        // Only a positive amount is sent. 0 or a negative value stops here with a toast.
        int count = StringUtil.string2int(etDeliveryCount.getText().toString());
        if (count <= 0) {
            ToastUtil.show("请输入正确的数量");
            return;
        }
        QSHttp.post("/app/parkService/barrelledWater/createStockOrder")
                .param("repertoryId", id)
                .param("amount", count)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    public void onComplete(JSONObject object) {
                        // finish runs after the success screen starts, so going back does not
                        // return to this order form.
                        startActivity(DeliverySuccessActivity.class, buildBundle("mobile", object.getString("mobile"), "distribution", object.getString("distribution")));
                        finish();
                    }
                });

    }
}
