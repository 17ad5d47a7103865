/*
 * Shows one contract-change application fetched from the server and lets a non-user role approve
 * or reject it. start packs the id and status extras; initData reads them, records whether the
 * current role type is 1, and posts the id to the query endpoint. That callback fills the text
 * views, stores the record id, picks the type label, and shows or hides the reason, feedback and
 * reject rows. The buttons open a dialog that collects text, then post the stored record id with
 * status 2 or 3. On success the screen closes and WaitHandleOrderFragment is notified.
 */
package com.beldenex.app.servicepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.UpPhotoView;

import org.song.http.QSHttp;

public class HandleContractActivity extends BaseActivity {

    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvPark)
    TextView tvPark;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.tvMain)
    TextView tvMain;
    @Bind(R.id.tvNewName)
    TextView tvNewName;
    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.llBack)
    LinearLayout llBack;
    @Bind(R.id.tvOther)
    TextView tvOther;
    @Bind(R.id.upPhotoView)
    UpPhotoView upPhotoView;
    /**
     * id and status come from the start extras; ghtid is the record id from the query response, 0
     * until it arrives, and it is what the update posts.
     */
    int id, status, ghtid;
    @Bind(R.id.btnNo)
    Button btnNo;
    @Bind(R.id.btnYes)
    Button btnYes;
    /**
     * Labels for server type codes 1 to 4, looked up at index type minus 1.
     */
    String[] typeArr = new String[]{"新签合同(三个月内)", "股东关系变更(内部员工)", "直系亲属", "其他类型"};
    /**
     * True when the current role type is 1; for that role both action buttons stay hidden.
     */
    boolean isUser;
    @Bind(R.id.vItem)
    View vItem;
    @Bind(R.id.llReason)
    LinearLayout llReason;
    @Bind(R.id.tvReason)
    TextView tvReason;
    @Bind(R.id.vItem2)
    View vItem2;
    @Bind(R.id.llFknr)
    LinearLayout llFknr;
    @Bind(R.id.tvFknr)
    TextView tvFknr;
    @Bind(R.id.tvBz)
    TextView tvBz;

    public static void start(Context context, int id, int status) {
        Intent intent = new Intent(context, HandleContractActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected Object getLayout() {
        return R.layout.activity_handle_contract;
    }

    @Override
    protected void initData(Bundle bundle) {
        id = (int) getBundle("id", id);
        status = (int) getBundle("status", 1);
        // Read once here, so a role change while the screen is open does not affect the buttons.
        isUser = AppData.getInstance().getCurrentRoleType() == 1;
        requestData();
    }

    @Override
    protected void initViews() {
        initDataBefore("改合同申请");
        upPhotoView.setUpMode(false);
        // btnNo starts hidden; only the query callback can show it, once it knows the type.
        btnNo.setVisibility(View.GONE);
        // btnYes hides for role type 1 or for an extra status of 2 or more; status 1 with another
        // role shows it.
        btnYes.setVisibility(isUser || status >= 2 ? View.GONE : View.VISIBLE);
    }

    private void requestData() {
        QSHttp.post("/app/parkService/contractApply/queryApplicationFeeInfo")
                .param("id", id)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject data) {
                        // This local status comes from the response and shadows the field, so the
                        // label and btnNo below follow the server's status, not the extra.
                        int status = data.getIntValue("status");
                        ghtid = data.getIntValue("id");
                        tvName.setText(data.getString("customerName"));
                        tvPhone.setText(data.getString("mobile"));
                        tvPark.setText(data.getString("regionParkName"));
                        tvNum.setText(data.getString("roomNumbers"));
                        tvMain.setText(data.getString("newContractSubject"));
                        tvNewName.setText(data.getString("newLegal"));
                        tvNumber.setText(data.getString("newIdCard"));
                        tvTime.setText(data.getString("reserveTime"));
                        upPhotoView.setListImg(data.getString("proofMaterial"));
                        tvReason.setText(data.getString("auditResult"));
                        tvFknr.setText(data.getString("fdContent"));
                        // A response status of 2 labels the note as handling content; every other
                        // status labels it as the reject reason.
                        if (status == 2)
                            tvBz.setText("处理内容:");
                        else
                            tvBz.setText("驳回理由:");
                        // A missing audit result hides the reason row and its divider; nothing
                        // here shows them again.
                        if (data.getString("auditResult") == null) {
                            llReason.setVisibility(View.GONE);
                            vItem.setVisibility(View.GONE);
                        }
                        // Likewise, missing feedback content hides the feedback row and its
                        // divider vItem2.
                        if (data.getString("fdContent") == null) {
                            llFknr.setVisibility(View.GONE);
                            vItem2.setVisibility(View.GONE);
                        }
                        int anInt = data.getIntValue("type");
                        // Both comparisons are evaluated, but the outcome matches a short-circuit
                        // test: type 3 gives index 2, the third label, while 0, 5 or a missing
                        // type leaves tvType unchanged.
                        if (anInt > 0 & anInt < 5)
                            tvType.setText(typeArr[anInt - 1]);
                        // tvOther is hidden only for type 4, the last label in the array.
                        tvOther.setVisibility(anInt == 4 ? View.GONE : View.VISIBLE);

                        // Reject appears only for a non-user role, a response status below 2, and
                        // a type other than 4; in every other case it stays hidden from initViews.
                        if (!isUser && status < 2)
                            btnNo.setVisibility(anInt == 4 ? View.GONE : View.VISIBLE);
                    }
                });

    }

    @OnClick({R.id.btnNo, R.id.btnYes})
    public void onViewClicked(View view) {
        // btnNo opens PopTurnDown and sends status 3, while btnYes opens PopTurnDown3 and sends
        // status 2; each passes along the text the dialog returns.
        switch (view.getId()) {
            case R.id.btnNo:
                new PopTurnDown().setDialogListener(new PopTurnDown.DialogListener() {
                    @Override
                    public void onClick(boolean ok, String se) {
                        if (ok)
                            requestHandle(3, se);
                    }
                }).show(this);
                break;
            case R.id.btnYes:
                new PopTurnDown3().setDialogListener(new PopTurnDown3.DialogListener() {
                    @Override
                    public void onClick(boolean ok, String se) {
                        if (ok)
                            requestHandle(2, se);
                    }
                }).show(this);
                break;
        }
    }

    /**
     * Posts ghtid with the chosen status and the dialog text as auditResult; on success it toasts,
     * finishes and sends an empty notice to WaitHandleOrderFragment.
     */
    private void requestHandle(int type, String se) {
        QSHttp.post("/app/parkService/contractApply/updateApplicationFeeStatus")
                .param("id", ghtid)
                .param("status", type)
                .param("auditResult", se)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject data) {
                        ToastUtil.show("操作成功");
                        finish();
                        NoticeManager.sendNotice("WaitHandleOrderFragment", "");
                    }
                });
    }

    @Override
    protected void initEvent() {

    }
}
