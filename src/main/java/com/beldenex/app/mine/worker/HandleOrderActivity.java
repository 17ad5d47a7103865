/*
 * Screen where a worker confirms that a water delivery order is complete. start puts the order id
 * in the intent, initData reads it, initViews sets the title and styling, and initEvent loads the
 * order details into the text views. Tapping next posts the completion along with the text typed
 * into tvCode. Role type 111 selects the drinkingWater endpoints for both loading and completing,
 * and any other role selects barrelledWater. Both requests send id, so it must be read from the
 * intent before either one runs.
 */
package com.beldenex.app.mine.worker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.pop.PopTips;
import com.beldenex.app.common.utils.IntentUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.ShapeUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.model.ServiceOrderModel;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

/**
 * 处理订单页面
 */

public class HandleOrderActivity extends BaseActivity {
    @Bind(R.id.rlTitle)
    RelativeLayout rlTitle;
    @Bind(R.id.tvOrderName)
    TextView tvOrderName;
    @Bind(R.id.tvOrderNum)
    TextView tvOrderNum;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvCode)
    EditText tvCode;

    /**
     * Order id taken from the intent extras. It is 0 when the activity was started without one.
     */
    int id;
    @OnClick(R.id.tvNext)
    public void onViewClicked() {
        // This role check matches the ones in initViews and initEvent, so loading and completing
        // always use the same endpoint family.
        if (AppData.getInstance().getCurrentRoleType() == 111) {
            QSHttp.post("/app/parkService/drinkingWater/allocatingComplete")
                    .param("orderId", id)
                    .param("distribution",tvCode.getText().toString())
                    .buildAndExecute(new YqhCallback<String>() {
                        @Override
                        public void onComplete(String s) {
                            ToastUtil.show("配送成功");
                            finish();
                            // After the activity closes, a notice is posted under the key
                            // "WaitHandleOrderFragment" so whatever listens on that key can
                            // refresh its list.
                            NoticeManager.sendNotice("WaitHandleOrderFragment", "");
                        }
                        @Override
                        public void onFailure(HttpException e) {
                            // On failure the server's prompt is shown in a PopTips dialog and the
                            // activity stays open, so the user can correct the input and try
                            // again.
                            PopTips.instance(e.getPrompt()).show(getSupportFragmentManager(), "PopTips");
                        }
                    });
        } else {
            QSHttp.post("/app/parkService/barrelledWater/allocatingComplete")
                    .param("orderId", id)
                    .param("distribution",tvCode.getText().toString())
                    .buildAndExecute(new YqhCallback<String>() {
                        @Override
                        public void onComplete(String s) {
                            ToastUtil.show("配送成功");
                            finish();
                            NoticeManager.sendNotice("WaitHandleOrderFragment", "");
                        }
                        @Override
                        public void onFailure(HttpException e) {
                            PopTips.instance(e.getPrompt()).show(getSupportFragmentManager(), "PopTips");
                        }
                    });
        }

    }

    /**
     * Entry point that carries the order id under the key "id", which initData reads back.
     */
    public static void start(Context ctx, int id) {
        Intent intent = new Intent(ctx, HandleOrderActivity.class);
        intent.putExtra("id", id);
        ctx.startActivity(intent);
    }

    @Override
    protected Object getLayout() {
        return R.layout.activity_handle_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Falls back to 0 when the extra is missing.
        id = getBundle("id", 0);
    }

    @Override
    protected void initViews() {
        if (AppData.getInstance().getCurrentRoleType() == 111) {
            initDataBefore("直饮水服务");
        } else {
            initDataBefore("送水服务");
        }
        int radius = PixelUtil.dp2px(6);
        rlTitle.setBackground(ShapeUtil.getCorners(0xff7babe1, radius, radius, radius, radius, 0, 0, 0, 0));
        tvCode.setBackground(ShapeUtil.getStroke(0xff7babe1, PixelUtil.dp2px(1)));
        // The underline marks the phone number as tappable, since a tap dials it through
        // onCallClicked.
        tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void initEvent() {
        if (AppData.getInstance().getCurrentRoleType() == 111) {
            QSHttp.post("/app/parkService/drinkingWater/allocatingCompleteInfo")
                    .param("orderId", id)
                    .buildAndExecute(new YqhCallback<ServiceOrderModel>() {
                        @SuppressLint("DefaultLocale")
                        @Override
                        public void onComplete(ServiceOrderModel data) {
                            // The amount and unit are joined into a single argument; for example,
                            // goods "Water", amount 2, unit "桶" and empty activity info give
                            // "商品:Water/2桶".
                            tvOrderName.setText(String.format("商品:%s/%s%s", data.goodsName,data.amount + data.getUnit(),data.getActInfo()));
                            tvOrderNum.setText("订单号：" + data.orderNumber);
                            tvName.setText(data.username);
                            tvPhone.setText(data.mobile);
                            // The region name and room number are joined with no separator.
                            tvNum.setText(data.parkRegionName+data.roomNumber);
                        }
                    });
        } else {
            QSHttp.post("/app/parkService/barrelledWater/allocatingCompleteInfo")
                    .param("orderId", id)
                    .buildAndExecute(new YqhCallback<ServiceOrderModel>() {
                        @SuppressLint("DefaultLocale")
                        @Override
                        public void onComplete(ServiceOrderModel data) {
                            // isMonthOne is used as a count of bonus barrels. A value of 0 adds
                            // nothing, while 2 adds "+赠品水2桶" before the activity info.
                            int donate = data.isMonthOne;
                            tvOrderName.setText(String.format("商品:%s/%s%s%s", data.goodsName,
                                    data.amount + data.getUnit(), donate == 0 ? "" : "+赠品水" + donate + "桶",data.getActInfo()));
                            tvOrderNum.setText("订单号：" + data.orderNumber);
                            tvName.setText(data.username);
                            tvPhone.setText(data.mobile);
                            tvNum.setText(data.parkRegionName+data.roomNumber);
                        }
                    });
        }

    }

    @OnClick(R.id.tvPhone)
    public void onCallClicked(TextView view) {
        // Dials whatever text the view currently shows, which is the mobile number filled in by
        // the detail request.
        IntentUtil.callPhone(this, view.getText().toString());
    }
}
