/*
 * Collects a user name and one or more full company names, validates them, then opens the contract
 * scanning screen for a result. A successful scan forwards the scanned text, the name and the
 * company set to CompanyConfirmActivity. inType selects the mode: with 1, back and skip go through
 * a warning alert before closing; other values show a record link and a back button. checkInput
 * fills name and companyList, and onActivityResult later reads them, so the scan can only follow a
 * passed validation.
 */
package com.beldenex.app.other.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.pop.PopAlert;
import com.beldenex.app.common.utils.KeyboardListener;
import com.beldenex.app.common.utils.PermissionUtil;
import com.beldenex.app.common.utils.PixelUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 公司认证
 */
public class CompanyCertActivity extends BaseActivity {
    @Bind(R.id.flTop)
    View flTop;
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvSkip)
    TextView tvSkip;
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.llContent)
    LinearLayout llContent;
    @Bind(R.id.etCompany)
    EditText etCompany;
    @Bind(R.id.tvAdd)
    TextView tvAdd;
    @Bind(R.id.tvNext)
    TextView tvNext;
    /**
     * Read from the bundle key "inType", defaulting to 0; only the value 1 changes behaviour.
     */
    int inType;

    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, 0xFF197CF2, false);
        return R.layout.activity_company_cert;
    }

    @Override
    protected void initData(Bundle saveInstance) {
        inType = getBundle("inType", 0);
        // etCompany is always entry 0 of editTextList, which checkInput treats as the mandatory
        // company field.
        editTextList.add(etCompany);
    }

    @Override
    protected void initViews() {
        // With inType 1 the skip view reads as skip and the back view is hidden; otherwise it
        // links to the certification records and back is visible.
        tvSkip.setText(inType == 1 ? "跳过" : "认证记录");
        tvBack.setVisibility(inType == 1 ? View.GONE : View.VISIBLE);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {
        // flTop is hidden while the soft keyboard is shown and restored when it hides.
        new KeyboardListener(this).setOnKeyboardChangeListener(
                new KeyboardListener.KeyboardChangeListener() {
                    @Override
                    public void onKeyboardShow(int keyboardHeight) {
                        flTop.setVisibility(View.GONE);
                    }

                    @Override
                    public void onKeyboardHide() {
                        flTop.setVisibility(View.VISIBLE);
                    }
                }
        );
    }

    @OnClick({R.id.tvSkip, R.id.tvAdd, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSkip:
                // In mode 1, skipping goes through finishShow's alert; otherwise it opens
                // CertRecordActivity.
                if (inType == 1)
                    finishShow();
                else startActivity(CertRecordActivity.class);
                break;
            case R.id.tvAdd:
                addEditText();
                break;
            case R.id.tvNext:
                // On failed validation checkInput has already shown a toast, so the handler just
                // stops.
                if (!checkInput()) return;
                // Both the granted and the denied branch start the scanner with request code 5; a
                // denial only adds a toast first. The scan comes back through onActivityResult.
                PermissionUtil.requestPermission(this, new PermissionUtil.PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        startActivityForResult(CaptureContractActivity.class, 5, buildBundle("inType", inType));
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        ToastUtil.show("没有相机权限,无法扫描");
                        startActivityForResult(CaptureContractActivity.class, 5, buildBundle("inType", inType));
                    }
                }, PermissionUtil.CAMERA);
                break;
        }
    }

    List<EditText> editTextList = new ArrayList<>();

    //添加输入框
    private void addEditText() {
        EditText editText = new EditText(this);
        // The field is added to the list before its hint is built, so the hint number equals the
        // list size. The first added field shows 2, because etCompany is entry 1.
        editTextList.add(editText);
        editText.setBackground(null);
        editText.setHint("请输入公司全称" + editTextList.size());
        editText.setTextColor(getResources().getColor(R.color.text3));
        editText.setHintTextColor(0x909E9E9E);
        // Each added company field accepts at most 52 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(52)});
        // The size is given in pixels converted from 15dp, so it scales with screen density.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, PixelUtil.dp2px(15f));
        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getResources().getDimension(R.dimen.x120)));
        param1.topMargin = (int) (getResources().getDimension(R.dimen.x30));
        llContent.addView(editText, param1);
        //分割线
        View view = new View(this);
        view.setBackgroundColor(0x805090D7);
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dp2px(1f));
        llContent.addView(view, param2);
    }

    //检测
    String name;
    /**
     * Being a HashSet, identical company names collapse into one entry and their order is not
     * kept.
     */
    Set<String> companyList = new HashSet<>();

    /**
     * The name and the first company need at least 2 characters each. Extra fields may be left
     * empty and are skipped, but a filled one also needs 2. No trimming is done. Example: name
     * "Li", company "AB" and extras "", "C" fail on "C".
     */
    private boolean checkInput() {
        name = etName.getText().toString();
        if (name.isEmpty()) {
            ToastUtil.show("请输入用户名!");
            return false;
        } else if (name.length() < 2) {
            ToastUtil.show("用户名至少2个字!");
            return false;
        } else if (editTextList.get(0).getText().toString().length() == 0) {
            ToastUtil.show("请输入公司全称!");
            return false;
        } else if (editTextList.get(0).getText().toString().length() < 2) {
            ToastUtil.show("公司全称至少2个字!");
            return false;
        }
        // Cleared on every check so the set holds only the current field values.
        companyList.clear();
        companyList.add(editTextList.get(0).getText().toString());
        for (int i = 1; i < editTextList.size(); i++) {
            EditText editText = editTextList.get(i);
            if (!editText.getText().toString().isEmpty()) {
                if (editTextList.get(i).getText().toString().length() < 2) {
                    ToastUtil.show("公司全称至少2个字!");
                    return false;
                }
                companyList.add(editText.getText().toString());
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans are ignored; data is read only for RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return;
        // companyList is sent as a JSON array string, which CompanyConfirmActivity parses back
        // into a list.
        startActivity(CompanyConfirmActivity.class, buildBundle("qrcode",
                data.getStringExtra("KEY_QRCODE_TEXT"), "name", name, "companyList",
                JSON.toJSONString(companyList), "inType", inType));
    }

    @Override
    public void onBackPressed() {
        // Back goes through finishShow so that mode 1 shows the warning alert.
        finishShow();
    }

    public void finishShow() {
        if (inType == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "认证提示");
            bundle.putString("text", "您没有完成企业认证，将以个人用户身份登录，无法使用缴费、报修，投诉等功能");
            bundle.putString("ok", "残忍拒绝");
            bundle.putString("cancel", "返回认证");
            PopAlert.instance(bundle, new PopAlert.DialogListener() {
                @Override
                public void onClick(boolean isOk) {
                    // The screen closes only when isOk is true; otherwise the user stays on the
                    // certification form.
                    if (isOk) CompanyCertActivity.super.finish();
                }
            }).show(getSupportFragmentManager(), "PopAlert");
        } else super.finish();
    }
}
