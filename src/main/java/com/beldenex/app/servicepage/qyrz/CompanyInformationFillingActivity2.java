/*
 * Collects a park and company details plus a legal person mobile number taken from stored
 * preferences, validates them, and posts them to /app/public/addCompany with type 1. start opens
 * this screen for a result with request code 123, and initViews fills and locks etFrsjh. tvXzyq
 * opens SelectParkActivity2 with request code 1, and onActivityResult stores the SearchBean that
 * comes back. tvFinish runs six checks before addCompany, whose success callback shows a toast,
 * finishes and sends NOTICE_CHANGE_USERINFO. tvBack closes this screen and opens
 * SelectUserTypeActivity again.
 */
package com.beldenex.app.servicepage.qyrz;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.region.SelectParkActivity2;

import org.song.http.QSHttp;

public class CompanyInformationFillingActivity2 extends BaseActivity {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvTitle2)
    TextView tvTitle2;
    @Bind(R.id.tvXzyq)
    TextView tvXzyq;
    @Bind(R.id.etGsmc)
    EditText etGsmc;
    @Bind(R.id.etSrfh)
    EditText etSrfh;
    @Bind(R.id.etHth)
    EditText etHth;
    @Bind(R.id.etFrxm)
    EditText etFrxm;
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvFinish)
    TextView tvFinish;

    /**
     * Set only by onActivityResult for request 1 and read by addCompany. It is null before a park
     * is chosen. The tvXzyq emptiness check guards against that, because this class sets tvXzyq's
     * text only together with this field.
     */
    SearchBean searchBean;
    @Bind(R.id.etFrsjh)
    EditText etFrsjh;


    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, 0xffffffff,false);
        return R.layout.activity_company_information_filling2;
    }

    @Override
    protected void initViews() {
        // The field cannot be edited, so the checks in onViewClicked see whatever Preferences
        // holds under PHONE. If that yields empty text, the form cannot get past the mobile
        // checks.
        etFrsjh.setEnabled(false);
        etFrsjh.setText(Preferences.getString("PHONE"));
    }

    /**
     * The context must be a FragmentActivity, otherwise the cast throws ClassCastException. The
     * launch uses request code 123 on that activity.
     */
    public static void start(Context context){
        final Intent intent = new Intent(context, CompanyInformationFillingActivity2.class);
        ((FragmentActivity)context).startActivityForResult(intent,123);
    }

    @OnClick({R.id.tvTitle, R.id.tvTitle2, R.id.tvXzyq, R.id.etGsmc, R.id.etSrfh, R.id.tvFinish, R.id.etHth, R.id.etFrxm, R.id.tvBack, R.id.etFrsjh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                // finish only schedules the close, so this line still runs and the user lands back
                // on the type chooser.
                startActivity(SelectUserTypeActivity.class);
                break;
            // The checks stop at the first failure and show a toast for it. Once every other field
            // is filled, a non-empty etFrsjh still has to pass StringUtil.isMobileNumber before
            // addCompany runs. etHth is not checked, so contractNumber may be empty.
            case R.id.tvFinish:
                if(tvXzyq.getText().toString().isEmpty()){
                    ToastUtil.show("请选择你的园区");
                    return;
                }
                if(etGsmc.getText().toString().isEmpty()){
                    ToastUtil.show("请输入公司名称");
                    return;
                }
                if(etSrfh.getText().toString().isEmpty()){
                    ToastUtil.show("请输入房号");
                    return;
                }
                if (etFrxm.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入法人姓名");
                    return;
                }
                if(etFrsjh.getText().toString().isEmpty()){
                    ToastUtil.show("请输入法人手机号");
                    return;
                }
                if(!StringUtil.isMobileNumber(etFrsjh.getText().toString())){
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                addCompany();
                break;
            case R.id.tvXzyq:
                startActivityForResult(SelectParkActivity2.class, 1);
                break;
            default:
                break;
        }
    }

    private void addCompany(){
        // Same request as the first filling screen, except that type is 1 and legalPersonMobile
        // carries the locked etFrsjh value.
        QSHttp.post("/app/public/addCompany")
                .param("regionParkName", searchBean.getName())
                .param("contractNumber", etHth.getText().toString())
                .param("name", etGsmc.getText().toString())
                .param("roomNumber", etSrfh.getText().toString())
                .param("legalPersonMobile", etFrsjh.getText().toString())
                .param("legalPersonName", etFrxm.getText().toString())
                .param("type", 1)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String data) {
                        ToastUtil.show("升级企业用户成功");
                        finish();
                        NoticeManager.sendNotice("NOTICE_CHANGE_USERINFO","");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early and leaves the earlier park in place.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // data is dereferenced whenever the result is RESULT_OK for request 1.
            searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            tvXzyq.setText(searchBean.getName());
        }
    }
}
