/*
 * Collects a contract-change application for the type chosen on the previous screen and submits
 * it. initData reads the type from the bundle. initViews switches the form by type: types up to 3
 * show ll1 and the photo upload, while higher types show the price line instead. initEvent fetches
 * the tips and fee for that type into price. onViewClicked checks the fields in a fixed order,
 * posts the form, and then either opens payment or finishes. showTime fills tvTime from a
 * date-time picker, and onActivityResult passes results on to upPhotoView.
 */
package com.beldenex.app.servicepage.ght;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.pop.PopTips;
import com.beldenex.app.common.utils.KeyBoardUtil;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.TimeUtils;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.mine.view.PayPageActivity;

import java.util.Calendar;
import java.util.Date;

import org.song.http.QSHttp;

/**
 * 提交资料
 *
 */
public class PostDataCCActivity extends BaseActivity {

    @Bind(R.id.etMain)
    EditText etMain;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.etNum)
    EditText etNum;
    @Bind(R.id.vLine)
    View vLine;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.upPhotoView)
    UpPhotoView upPhotoView;
    @Bind(R.id.tvInfo)
    TextView tvInfo;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.llTime)
    LinearLayout llTime;

    @Override
    protected Object getLayout() {
        return R.layout.activity_post_data_cc;
    }

    /**
     * Read from the bundle key "type" with 0 as the default; ChangeContractActivity sends 1 to 4.
     */
    int type;
    boolean isEdit;

    @Override
    protected void initData(Bundle savedInstanceState) {
        type = getBundle("type", 0);
        isEdit = getBundle("isEdit", false);
    }


    @Override
    protected void initViews() {
        initDataBefore("资料提交");
        // For example, type 2 shows ll1 and the photo upload and hides the price and line, while
        // type 4 does the opposite.
        boolean am = type <= 3;
        vLine.setVisibility(am ? View.GONE : View.VISIBLE);
        tvPrice.setVisibility(am ? View.GONE : View.VISIBLE);
        ll1.setVisibility(am ? View.VISIBLE : View.GONE);

        upPhotoView.setVisibility(am ? View.VISIBLE : View.GONE);
        upPhotoView.setSize(3);
    }

    @Override
    protected void initEvent() {
        tvInfo.setVisibility(View.GONE);
        QSHttp.post("/app/parkService/contractApply/queryApplicationFee")
                .param("type", type)
                .buildAndExecute(new YqhCallback<JSONObject>() {
                    @Override
                    public void onComplete(JSONObject jsonObject) {
                        tvInfo.setText("温馨提示: \n" + jsonObject.getString("tips"));
                        // fastjson's getIntValue gives 0 when the key is missing, so price becomes
                        // non-null as soon as any fee response arrives.
                        price = jsonObject.getIntValue("price");
                        // The amount shown is the fee from this response, passed through the
                        // shared price formatter.
                        tvPrice.setText("金额" + StringUtil.formatPrice(price));
                        PopTips.instance(tvInfo.getText().toString())
                                .show(getSupportFragmentManager(), "PopTips");
                    }
                });
    }

    /**
     * Boxed so that null means the fee has not arrived yet; the type 4 submit check depends on
     * that.
     */
    Integer price;

    @OnClick({R.id.llTime, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llTime:
                showTime(tvTime);
                break;
            case R.id.tvNext:
                String main = etMain.getText().toString();
                String phone = etPhone.getText().toString();
                String name = etName.getText().toString();
                String num = etNum.getText().toString();
                String picUrl = upPhotoView.getStringList();
                // Checks run in a fixed order, and the first failure shows its message and stops
                // the submit. For example, an empty contact field is reported before a bad ID
                // number.
                if (TextUtils.isEmpty(main)) {
                    ToastUtil.show("请输入新合同主体");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入联系方式");
                    return;
                }
                // The format check comes after the empty check, so an empty phone gets the "please
                // enter" message rather than the "incorrect" one.
                if (!StringUtil.isMobileNumber(phone)) {
                    ToastUtil.show("请输入正确的联系方式");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("请输入新法人姓名");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    ToastUtil.show("请输入新法人身份证");
                    return;
                }
                if (!StringUtil.isIDCard(num)) {
                    ToastUtil.show("请输入正确的身份证");
                    return;
                }

                // tvTime is filled only by the picker, so empty text means no appointment time has
                // been chosen.
                if (tvTime.getText().toString().length()==0) {
                    ToastUtil.show("请选择预约时间");
                    return;
                }

                // Only type 4 waits for the fee; other types may submit while price is still null.
                if (type == 4 && price == null) {
                    ToastUtil.show("金额获取中，请稍后再试");
                    return;
                }
                // Proof material is required only for the types that show the upload view, which
                // are those up to 3.
                if (type <= 3) {
                    if (TextUtils.isEmpty(picUrl)) {
                        ToastUtil.show("请上传相关证明材料");
                        return;
                    }
                }
                QSHttp.post("/app/parkService/contractApply/submitApplicationFee")
                        .param("price", price)
                        .param("newContractSubject", main)
                        .param("mobile", phone)
                        .param("type", type)
                        .param("newLegal", name)
                        .param("newIdCard", num)
                        .param("proofMaterial", picUrl)
                        .param("time", tvTime.getText().toString())
                        .buildAndExecute(new YqhCallback<JSONObject>() {
                            @Override
                            public void onComplete(JSONObject jsonObject) {
                                // For type 4 the price is known to be non-null here, because the
                                // earlier check blocks the submit otherwise, so the unboxing is
                                // covered. A type 4 fee of 0 takes the plain success path and
                                // finishes the screen.
                                if (type == 4 && price > 0) {
                                    // The payment screen receives the application id and the
                                    // payMoney amount from the submit response, together with the
                                    // constant 3.
                                    PayPageActivity.start(PostDataCCActivity.this, jsonObject.getIntValue("id"), jsonObject.getIntValue("payMoney"), 3);
                                } else {
                                    ToastUtil.show("提交成功");
                                    finish();
                                }
                            }
                        });
                break;
        }
    }


    /**
     * 选择预约时间
     */
    private void showTime(final TextView textView) {
        KeyBoardUtil.hideInputKey(this);
        // The picker starts at the current hour with minutes and seconds cleared; for example,
        // 14:37:12 becomes 14:00:00.
        Calendar c1 = Calendar.getInstance();
        c1.set(Calendar.MINUTE, 0);
        c1.set(Calendar.SECOND, 0);

        OnTimeSelectListener listener1 = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written to the target view with seconds included, and that
                // text is what gets submitted as the time.
                textView.setText(TimeUtils.dateToString(date, "yyyy-MM-dd HH:mm:ss"));
            }
        };

        TimePickerBuilder timePickerBuilder1 = new TimePickerBuilder(this, listener1);
        // The picker's type flags show year, month, day, hour and minute, and hide the seconds
        // column.
        timePickerBuilder1.setTitleText("请选择时间").setDate(c1).setCancelColor(Color.parseColor("#9e9e9e"))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary)).setSubCalSize(14)
                .setTitleBgColor(Color.WHITE).setTitleSize(15).setContentTextSize(17)
                .setTitleColor(Color.parseColor("#4a4a4a")).setType(new boolean[]{true, true, true, true, true, false});
        timePickerBuilder1.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to upPhotoView after the base handling, so photos chosen through
        // its flow arrive there.
        upPhotoView.onActivityResult(requestCode, resultCode, data);
    }
}
