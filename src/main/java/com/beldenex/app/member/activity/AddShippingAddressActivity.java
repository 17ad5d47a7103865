/*
 * Screen for entering the user's shipping address. initEvent loads the address returned by
 * getUserAddress into the three inputs. The save control validates the inputs in a fixed order and
 * posts them to saveOrUpdateUserAddress. On success it hands RESULT_OK back to the caller and
 * closes, so a caller started for a result can reload.
 */
package com.beldenex.app.member.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.member.model.UserAddressModel;

import org.song.http.QSHttp;

/**
 * 添加/修改收货地址
 */
public class AddShippingAddressActivity extends BaseActivity {
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(R.id.tvShr)
    TextView tvShr;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.rldyh)
    RelativeLayout rldyh;
    @Bind(R.id.tvLxdh)
    TextView tvLxdh;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.rldeh)
    RelativeLayout rldeh;
    @Bind(R.id.tvXxdz)
    TextView tvXxdz;
    @Bind(R.id.etJdmpxx)
    EditText etJdmpxx;
    @Bind(R.id.rldsh)
    RelativeLayout rldsh;
    @Bind(R.id.tvBcbsy)
    TextView tvBcbsy;


    @Override
    protected Object getLayout() {
        // Sets the status bar colour here because getLayout runs while the screen is being built,
        // before the views are shown.
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        return R.layout.activity_add_shipping_address;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
        initDataBefore("添加收货地址");
    }

    @Override
    protected void initEvent() {
        // Loading starts from initEvent so the bound EditTexts exist when the response fills them.
        requestData();
    }

    protected void requestData() {
        QSHttp.post("/app/user-member/getUserAddress")
                .buildAndExecute(new YqhCallback<UserAddressModel>() {
                    @Override
                    public void onComplete(UserAddressModel userAddressModel) {
                       // A null response leaves the fields empty, so the user starts a new
                       // address.
                       if(userAddressModel!=null){
                           etName.setText(userAddressModel.username);
                           etPhone.setText(userAddressModel.mobile);
                           etJdmpxx.setText(userAddressModel.address);
                       }
                    }
                });
    }

    /**
     * Only tvBcbsy does work here; the three input ids fall through to empty cases.
     */
    @OnClick({R.id.etName, R.id.etPhone, R.id.tvBcbsy, R.id.etJdmpxx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etName:
                break;
            case R.id.etPhone:
                break;
            case R.id.tvBcbsy:
                // Checks run in a fixed order: name, phone present, phone format, then address.
                // The first failure shows its toast and returns, so the user sees one message at a
                // time and no request is sent.
                if (etName.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入收货人");
                    return;
                }
                if (etPhone.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入联系电话");
                    return;
                }
                if (!StringUtil.isMobileNumber(etPhone.getText().toString())) {
                    ToastUtil.show("请输入正确的联系电话");
                    return;
                }
                if (etJdmpxx.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入详细地址");
                    return;
                }
                request();
                break;
            case R.id.etJdmpxx:
                break;
        }
    }

    private void request() {
        // Sends the three inputs exactly as typed; the same endpoint both creates and updates the
        // address.
        QSHttp.post("/app/user-member/saveOrUpdateUserAddress")
                .param("username", etName.getText().toString())
                .param("mobile", etPhone.getText().toString())
                .param("address", etJdmpxx.getText().toString())
                .buildAndExecute(new YqhCallback<UserAddressModel>() {
                    @Override
                    public void onComplete(UserAddressModel userAddressModel) {
                        // The response body is not read; success alone returns RESULT_OK and
                        // closes the screen.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
