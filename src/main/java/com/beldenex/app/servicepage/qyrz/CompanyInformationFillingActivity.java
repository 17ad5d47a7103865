/*
 * Collects a park choice and company details, checks them, and posts them to
 * /app/public/addCompany with type 2. Clicking tvXzyq opens SelectParkActivity2 with request code
 * 1, and onActivityResult stores the returned SearchBean and shows its name in tvXzyq. Clicking
 * tvFinish checks four fields in order and then calls addCompany; its success callback shows a
 * toast, closes the screen and sends NOTICE_CHANGE_USERINFO. The result handler and addCompany
 * share the searchBean field, so a park has to be picked before submitting.
 */
package com.beldenex.app.servicepage.qyrz;

import android.content.Intent;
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
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.region.SelectParkActivity2;

import org.song.http.QSHttp;

public class CompanyInformationFillingActivity extends BaseActivity {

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
     * Null until a park comes back from request 1. addCompany dereferences it and relies on tvXzyq
     * being non-empty, because this class sets tvXzyq's text only in the same step that assigns
     * this field.
     */
    SearchBean searchBean;


    @Override
    protected Object getLayout() {
        // Runs before the layout id is returned and sets an opaque white status bar colour (ARGB
        // 0xffffffff).
        SystemBarUtil.setColorStatus(this, 0xffffffff,false);
        return R.layout.activity_company_information_filling;
    }

    /**
     * Every bound view routes here, but only tvBack, tvFinish and tvXzyq have cases. For tvFinish
     * the checks run in order and stop at the first empty field with a toast. For example, with
     * tvXzyq, etGsmc and etFrxm filled but etSrfh empty, only the etSrfh toast appears and no
     * request is sent. etHth is never checked, so contractNumber may be posted as an empty string.
     */
    @OnClick({R.id.tvTitle, R.id.tvTitle2, R.id.tvXzyq, R.id.etGsmc, R.id.etSrfh, R.id.tvFinish, R.id.etHth, R.id.etFrxm, R.id.tvBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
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
                if(etFrxm.getText().toString().isEmpty()){
                    ToastUtil.show("请输入法人姓名");
                    return;
                }
                addCompany();
                break;
            case R.id.tvXzyq:
                // Request code 1 is the value onActivityResult matches when it reads the park
                // back.
                startActivityForResult(SelectParkActivity2.class, 1);
                break;
            default:
                break;
        }
    }

    private void addCompany(){
        // Sends the park's name from searchBean, the four EditText values and type 2.
        // CompanyInformationFillingActivity2 posts to the same path with type 1 and an extra
        // legalPersonMobile.
        QSHttp.post("/app/public/addCompany")
                .param("regionParkName", searchBean.getName())
                .param("contractNumber", etHth.getText().toString())
                .param("name", etGsmc.getText().toString())
                .param("roomNumber", etSrfh.getText().toString())
                .param("legalPersonName", etFrxm.getText().toString())
                .param("type", 2)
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
        // A cancelled pick returns early and keeps any earlier searchBean and tvXzyq text.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // Reads the Serializable extra stored under the key SearchBean. data is dereferenced
            // whenever the result is RESULT_OK for request 1.
            searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
            tvXzyq.setText(searchBean.getName());
        }
    }
}
