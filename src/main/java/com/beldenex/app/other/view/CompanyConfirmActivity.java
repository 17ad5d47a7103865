/*
 * Shows contract details fetched for a scanned code and, on confirmation, submits the
 * certification with the user's name and company names. initData reads the values
 * CompanyCertActivity packed into the bundle, and initEvent loads the details into tv1 to tv5 at
 * once. requestPost later sends three of those displayed texts back, so it uses whatever the views
 * hold at that moment. After a successful submit it reloads the stored user and shows a success
 * dialog whose click closes both certification screens.
 */
package com.beldenex.app.other.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.AppData;
import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.mine.model.User;

import java.util.List;

import org.song.http.QSHttp;

/**
 * 合同扫码认证确认
 */
public class CompanyConfirmActivity extends BaseActivity {
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tvCancel)
    TextView tvCancel;
    @Bind(R.id.tvNext)
    TextView tvNext;

    String qrcode;
    List<String> companyList;
    String name;
    int inType;

    @Override
    protected Object getLayout() {
        return R.layout.activity_company_confirm;
    }

    @Override
    protected void initData(Bundle saveInstance) {
        // companyList arrives as a JSON array string; the default "[]" yields an empty list.
        companyList = JSON.parseArray(getBundle("companyList", "[]"), String.class);
        name = getBundle("name", "");
        qrcode = getBundle("qrcode", "");
        inType = getBundle("inType", 0);
    }

    @Override
    protected void initViews() {
        initDataBefore("确认信息");
        tvBack.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        requestData();
    }

    @OnClick({R.id.tvCancel, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finishShow();
                break;
            case R.id.tvNext:
                requestPost();
                break;
        }
    }

    private void requestData() {
       QSHttp.post("/app/cert/authority")
               .param("enterCoding", qrcode)
               .buildAndExecute(new YqhCallback<JSONObject>() {
                   @Override
                   public void onComplete(JSONObject result) {
                       // tv1, tv2 and tv3 are later re-sent by requestPost as enterCompanyName,
                       // mansionName and unitCodes; tv4 and tv5 are display only.
                       tv1.setText(result.getString("customerName"));
                       tv2.setText(result.getString("mansionName"));
                       tv3.setText(result.getString("unitCodes"));
                       tv4.setText(result.getString("landlordName"));
                       tv5.setText(result.getString("contractCycle"));
                   }
               });
    }

    private void requestPost() {
        // Names are joined with commas and the trailing comma is cut. Example: ["A","B"] gives
        // "A,B," and then "A,B". An empty list stays "".
        String companyNames = "";
        for (String s : companyList) {
            companyNames += s + ",";
        }
        if (companyNames.length() > 0) {
            companyNames = companyNames.substring(0, companyNames.length() - 1);
        }
        QSHttp.post("/app/cert/todo")
                .param("enterCoding", qrcode)
                .param("unitCodes", tv3.getText().toString())
                .param("mansionName", tv2.getText().toString())
                .param("enterCompanyName", tv1.getText().toString())
                .param("nickName", name)
                .param("companyNames", companyNames)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject object) {
                        TASKPOST.scheduleTask(2);
                        // The reloaded user replaces the stored one, with the current token copied
                        // onto it first so the session token is kept.
                        QSHttp.post("/app/user/userInfo/load").buildAndExecute(new YqhCallback<User>(false) {
                            @Override
                            public void onComplete(User result) {
                                result.token = AppData.getInstance().getUser().token;
                                AppData.getInstance().saveUser(result);
                            }

                            @Override
                            public boolean isDestroy() {
                                return false;
                            }
                        });
                        // The success dialog is shown without waiting for the profile reload to
                        // finish.
                        PopCertOk dialog = new PopCertOk();
                        dialog.show(getFragmentManager(), "");
                        dialog.setDialogListener(new BaseDialogFragment.MyDialogListener() {
                            @Override
                            public void onClick(Object result) {
                                // The notice is sent, this screen closes, and the open
                                // CompanyCertActivity is finished through MyApplication.
                                NoticeManager.sendNotice("NOTICE_CHANGE_COMPANY", 0);
                                finish();
                                MyApplication.finishActivity(CompanyCertActivity.class);
                            }
                        });
                    }
                });
    }

    @Override
    public void onBackPressed() {
        finishShow();
    }

    /**
     * Unlike the certification screen, back and cancel close directly with no alert.
     */
    public void finishShow() {
        super.finish();
    }
}
