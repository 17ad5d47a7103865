/*
 * Shows the outcome of a payment: a spinning loader while the status is checked, then a success or
 * failure panel whose texts, icon and buttons depend on the order type. On leaving, it closes the
 * activities of the finished purchase flow and opens a follow-up screen. initData reads the order
 * id, payType, type and outTradeNo from the bundle. initEvent either treats payType 0 as an
 * immediate success or calls requestData, which queries the status and retries once after three
 * seconds. setPayUI records payStatus and swaps the panels, and setSuccessUIByType fills in
 * details. finish reads payStatus, orderType and repertoryId, so these decide what it navigates
 * to.
 */
package com.beldenex.app.mine.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.homepage.view.YqhH5Activity;
import com.beldenex.app.meeting.BookMeetingRoomActivity;
import com.beldenex.app.meeting.MeetingRoomTypeActivity;
import com.beldenex.app.meeting.MyBookingActivity;
import com.beldenex.app.member.activity.MemberShopDetailActivity;
import com.beldenex.app.member.activity.MyOrderActivity2;
import com.beldenex.app.member.activity.OrderConfirmationActivity;
import com.beldenex.app.member.activity.ShopCartActivity;
import com.beldenex.app.member.activity.ShopCartPaymentActivity;
import com.beldenex.app.servicepage.ght.ApplyRecordCCActivity;
import com.beldenex.app.servicepage.ght.PostDataCCActivity;
import com.beldenex.app.servicepage.pcard.ApplyRecordActivity;
import com.beldenex.app.servicepage.pcard.ConfirmCardInfoActivity;
import com.beldenex.app.servicepage.pcard.InputNumberActivity;
import com.beldenex.app.servicepage.pcard.UploadHetongActivity;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class PaySuccessActivity extends BaseActivity {
    @Bind(R.id.flTop)
    FrameLayout flTop;
    @Bind(R.id.llLoading)
    LinearLayout llLoading;
    @Bind(R.id.vLoading)
    View vLoading;
    @Bind(R.id.tvLoading)
    TextView tvLoading;
    @Bind(R.id.rlSuccess)
    RelativeLayout rlSuccess;
    @Bind(R.id.ivPay)
    ImageView ivPay;
    @Bind(R.id.tvSuccess)
    TextView tvSuccess;
    @Bind(R.id.tvCode)
    TextView tvCode;
    @Bind(R.id.tvInfo)
    TextView tvInfo;
    @Bind(R.id.button)
    Button phone;
    @Bind(R.id.exit)
    Button exit;

    /**
     * Order id and outTradeNo are sent as parameters of the status query, together with payType.
     */
    int id;
    String outTradeNo;
    int payType;
    /**
     * Read from bundle key "type", defaulting to -1. Any value not matched in setSuccessUIByType,
     * -1 included, takes its last branch.
     */
    int orderType;
    /**
     * Set on the first failed query so that only one retry is ever scheduled; it is never reset.
     */
    private boolean retryFlag;
    String mobile;
    /**
     * Only setPayUI writes this. While it is false, finish closes this screen alone and skips all
     * follow-up navigation.
     */
    boolean payStatus;//支付结果状态
    /**
     * Set only for orderType 0 from the server result. A value above 0 makes finish open the
     * delivery reservation screen instead of the order list.
     */
    int repertoryId;

    @Override
    protected Object getLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Missing keys fall back to 0 for id and payType and to "" for outTradeNo, so a missing
        // payType takes the no-query path in initEvent.
        id = getBundle("id", 0);
        payType = getBundle("payType", 0);
        orderType = getBundle("type", -1);
        outTradeNo = getBundle("outTradeNo", "");
    }

    @Override
    protected void initViews() {
        SystemBarUtil.setTranslucentStatus(this, R.id.rlTitle);
        initDataBefore("支付结果");
        // The loader stays visible and the result panel hidden until setPayUI runs.
        llLoading.setVisibility(View.VISIBLE);
        rlSuccess.setVisibility(View.GONE);

        // 3600 degrees over 15000 ms is ten turns per 15 s, one turn every 1.5 s, pivoting on the
        // view's centre. With the repeat count of -1 the spin only stops when the view is hidden.
        RotateAnimation circle_anim = new RotateAnimation(0f, 3600f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        circle_anim.setInterpolator(new LinearInterpolator());//匀速
        circle_anim.setFillAfter(true);//动画终止时停留在最后一帧~不然会回到没有执行前的状态
        circle_anim.setRepeatCount(-1);//-1表示设置动画无限循环
        circle_anim.setRepeatMode(RotateAnimation.RESTART);
        circle_anim.setDuration(15000);
        vLoading.startAnimation(circle_anim);//开始动画
    }

    @Override
    protected void initEvent() {
        // With payType 0 no query is made and success is shown with a fixed message. The empty
        // mobile means orderType 2 and the default branch hide the phone button.
        if (payType == 0) {
            setPayUI(true);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("message", "您的订单已经下单成功！工作人员会在2个工作日内联系您并上门安装。");
            jsonObject.put("mobile", "");
            setSuccessUIByType(jsonObject);
            return;
        }
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    private void requestData() {
        // orderType 6 uses the rent bill status endpoint; every other type uses the park service
        // endpoint.
        String s = orderType == 6 ? "/app/rentBillPayment/queryPayStatus" : "/app/parkService/orderPayProcess/queryOrderPayStatus";
        QSHttp.post(s)
                .param("id", id)
                .param("outTradeNo", outTradeNo)
                .param("payType", payType)
                .buildAndExecute(new YqhCallback<JSONObject>(false) {
                    // A null data object is replaced by an empty one, so setSuccessUIByType can
                    // still read keys from it.
                    @Override
                    public void onComplete(JSONObject object) {
                        setPayUI(true);
                        if (object == null) {
                            object = new JSONObject();
                        }
                        // message comes from the full response, not from the data object
                        object.put("message", jsonObject.getString("message"));

                        setSuccessUIByType(object);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // The first failure re-runs requestData after 3000 ms on a new Handler and
                        // leaves the loader spinning. The second failure shows the result panel in
                        // its failed state, so at most two requests are made.
                        if (!retryFlag) {
                            retryFlag = true;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    requestData();
                                }
                            }, 3000);
                            return;
                        }

                        setPayUI(false);
                        // Shows the error's prompt text where the success title would be.
                        tvSuccess.setText(e.getPrompt());
                    }
                });
    }

    /**
     * Stores the outcome in payStatus for finish, hides the loader and shows the result panel with
     * the ok or fail icon. Success shows the phone button and labels exit "查看订单"; failure hides
     * phone and labels exit "返回".
     */
    private void setPayUI(boolean flag) {
        payStatus = flag;
        llLoading.setVisibility(View.GONE);
        rlSuccess.setVisibility(View.VISIBLE);
        ivPay.setImageResource(flag ? R.mipmap.icon_zhifu_ok : R.mipmap.icon_pay_fail);
        if (flag) {
            phone.setVisibility(View.VISIBLE);
            exit.setText("查看订单");
        } else {
            phone.setVisibility(View.GONE);
            exit.setText("返回");
        }
    }


    /**
     * Sets the default title and message first, then lets each order type override parts of them
     * and return. Order type 0 replaces the message with a distribution code and may close at
     * once. Type 1 switches to an application success title and icon. Types 2 and 3 set only
     * button visibility.
     */
    private void setSuccessUIByType(JSONObject jsonObject) {
        tvSuccess.setText("支付成功");
        tvInfo.setText(jsonObject.getString("message"));

        mobile = jsonObject.getString("mobile");
        if (orderType == 0) {
            tvCode.setText("配送码 " + jsonObject.getString("distribution"));
            tvInfo.setText("");
            // getIntValue gives 0 when the key is absent. For example, repertoryId 12 finishes
            // right away, and finish then opens ReserveDeliveryActivity with id 12 and inType 1.
            repertoryId = jsonObject.getIntValue("repertoryId");
            if (repertoryId > 0) finish();
            return;
        }
        if (orderType == 1) {
            tvSuccess.setText("申请成功");
            ivPay.setImageResource(R.mipmap.bg_success_car);
            phone.setVisibility(View.GONE);
            return;
        }
        if (orderType == 2) {
            // Phone only shows when the result carried a non-empty mobile. exit is hidden, so the
            // user leaves by other means than that button.
            phone.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
            exit.setVisibility(View.GONE);
            return;
        }
        if (orderType == 3) {
            phone.setVisibility(View.GONE);
            return;
        } else {
            // Every other type, the default -1 included, behaves like type 2.
            phone.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
            exit.setVisibility(View.GONE);
            return;
        }
    }


    /**
     * button opens the dialer with mobile. If no activity accepts the dial intent, the exception
     * is caught and a toast shows the number. exit goes through finish, which runs the follow-up
     * navigation.
     */
    @OnClick({R.id.button, R.id.exit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                    startActivity(intent);
                } catch (Exception e) {
                    showToast("拨打失败:" + mobile);
                }
                return;
            case R.id.exit:
                finish();
                return;
        }
    }

    /**
     * super.finish runs first, then a successful payment closes the pay page and the flow's
     * earlier screens by class, and starts the type's follow-up screen. Types without a block,
     * such as 2 or 4, only close the pay page and send the notice.
     */
    @Override
    public void finish() {
        super.finish();
        if (!payStatus) {//没有支付成功.直接返回
            return;
        }

        MyApplication.finishActivity(PayPageActivity.class);
        // Type 0 closes both confirmation and water screens. It then opens delivery reservation
        // when repertoryId is above 0, otherwise the order list.
        if (orderType == 0) {
            MyApplication.finishActivity(OrderConfirmActivity.class);
            MyApplication.finishActivity(PayWaterActivity.class);
            if (repertoryId > 0) {
                startActivity(ReserveDeliveryActivity.class, buildBundle("id", repertoryId, "inType", 1));
            } else {
                startActivity(MyOrderActivity.class);
            }
        }
        if (orderType == 1) {
            MyApplication.finishActivity(ConfirmCardInfoActivity.class);
            MyApplication.finishActivity(InputNumberActivity.class);
            MyApplication.finishActivity(UploadHetongActivity.class);
            startActivity(ApplyRecordActivity.class);
        }

        if (orderType == 3) {
            MyApplication.finishActivity(PostDataCCActivity.class);
            startActivity(ApplyRecordCCActivity.class);
        }

        if (orderType == 5) {
            MyApplication.finishActivity(OrderConfirmActivity2.class);
            startActivity(PayWater2OrderActivity.class);
        }
        if (orderType == 10) {
            MyApplication.finishActivity(MyMembershipActivity.class);
            NoticeManager.sendNotice("NOTICE_CHANGE_USERINFO", "");
        }

        if (orderType == 7) {//积分商城
            MyApplication.finishActivity(OrderConfirmationActivity.class);
            MyApplication.finishActivity(MemberShopDetailActivity.class);
            MyApplication.finishActivity(ShopCartActivity.class);
            MyApplication.finishActivity(ShopCartPaymentActivity.class);
            startActivity(MyOrderActivity2.class);
        }
        if (orderType == 9) {//会议室
            MyApplication.finishActivity(BookMeetingRoomActivity.class);
            MyApplication.finishActivity(MeetingRoomTypeActivity.class);
            MyApplication.finishActivity(com.beldenex.app.meeting.OrderConfirmationActivity.class);
            startActivity(MyBookingActivity.class);
        }
        if (orderType == 6) {
            MyApplication.finishActivity(YqhH5Activity.class);
        }

        // Every successful payment ends with a NOTICE_PAY notice carrying the order type, after
        // the type-specific closing and starting.
        NoticeManager.sendNotice("NOTICE_PAY", orderType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
