/*
 * Collects a repair report: house number, repair type, phone, description, up to three photos, and
 * a park for users whose role type is not 1. initView asks the presenter for repair types, and
 * getRepairTypeSuccess stores them in listType. Choosing a type comes back through
 * chooseTypeSuccessCallback, which sets type_id, and picking a park comes back through
 * onActivityResult, which sets parkRegionId. Submit passes all of these to the presenter, and
 * submitSuccessCallback closes the screen.
 */
package com.beldenex.app.servicepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.AppData;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.pop.PopTips;
import com.beldenex.app.common.widget.ContainsEmojiEditText;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.mine.region.SelectParkActivity;
import com.beldenex.app.servicepage.callback.IRepairActivityCallback;
import com.beldenex.app.servicepage.model.RepairTypeBean;
import com.beldenex.app.servicepage.presenter.RepairPresenter;

import java.util.List;

public class RepairActivity extends BaseActivity implements IRepairActivityCallback {
    @Bind(R.id.etHouseNumber)
    EditText etHouseNumber;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.etContent)
    ContainsEmojiEditText etContent;
    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.upPhotoView)
    UpPhotoView upPhotoView;
    @Bind(R.id.tvPark)
    TextView tvPark;
    @Bind(R.id.llChoosePark)
    LinearLayout llChoosePark;
    /**
     * Filled from the park picker's result; its id is copied into parkRegionId.
     */
    SearchBean searchBean;//园区location

    private RepairPresenter mPresenter;

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, RepairActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair);
        initView();
        setListener();
    }
    /**
     * Stays null until a park is picked, so role type 1 users, who never see the picker, submit
     * null.
     */
    private String parkRegionId;
    private void initView() {
        initDataBefore("报事报修");
        mPresenter = new RepairPresenter(this);
        mPresenter.getRepairTypeData();
        upPhotoView.setText("上传图片(最多3张)");
        upPhotoView.setSize(3);
        if (AppData.getInstance().getCurrentRoleType() == 1) {
            llChoosePark.setVisibility(View.GONE);
        } else {
            llChoosePark.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        // 输入框监听
        etContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int len) {
                // The limit shown is a fixed 100; a length of 42 displays 42/100.
                tvNumber.setText(len + "/" + 100);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理选择的图片
        upPhotoView.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            // -1 is Activity.RESULT_OK, and request code 1 is the one onClick uses to open
            // SelectParkActivity, so only a completed park selection gets here.
            case -1:
                switch (requestCode) {
                    case 1:
                        // The picker must return a SearchBean under the key SearchBean, or the
                        // cast fails.
                        searchBean = (SearchBean) data.getSerializableExtra("SearchBean");
                        tvPark.setText(searchBean.getName());
                        parkRegionId = searchBean.getId();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btnSubmit, R.id.llChoosePark, R.id.llChooseType})
    void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnSubmit:
                    // type_id is still -1 and parkRegionId still null if nothing was chosen; the
                    // presenter receives them as they are.
                    mPresenter.submit(etHouseNumber, etContent, type_id, upPhotoView.getListImg(), etPhone, parkRegionId);
                    break;
                case R.id.llChooseType:
                    // listType is null until getRepairTypeSuccess has run, so a tap before the
                    // types load passes null.
                    mPresenter.showChooseTypeDialog(listType);
                    break;
                case R.id.llChoosePark:
                    startActivityForResult(SelectParkActivity.class, 1);
                    break;
            }
    }


    /**
     * -1 means no type chosen yet.
     */
    private int type_id=-1;

    @Override
    public void submitSuccessCallback() {
        // A result that arrives while the activity is finishing is dropped, so it does not toast
        // or finish twice.
        if (isFinishing())
            return;
        showToast("提交成功");
        finish();
    }

    @Override
    public void uploadImgSuccessCallback(String httpUrl, String tag_upload) {

    }

    private List<RepairTypeBean> listType;

    @Override
    public void getRepairTypeSuccess(List<RepairTypeBean> listType) {
        if (isFinishing())
            return;
        this.listType = listType;
    }

    @Override
    public void chooseTypeSuccessCallback(int position) {
        // position indexes listType, the list the dialog was shown with, so it must be in its
        // range.
        tvType.setText(listType.get(position).name);
        type_id = listType.get(position).id;
        // Notices are chosen by the displayed name, and a name containing both phrases shows both
        // pop-ups.
        if (tvType.getText().toString().contains("设备")) {

            PopTips.instance("电梯设备、设施设备等维修物业会第一时间做应急处理，但完全修复可能需要多种材料，可能需要较长时间，敬请谅解。", null).show(getSupportFragmentManager(), "PopTips");
        }
        if (tvType.getText().toString().contains("房屋主体")) {
            PopTips.instance("房屋主体、漏水等问题物业会第一时间做应急处理，但完全修复需要多道工序，敬请谅解。", null).show(getSupportFragmentManager(), "PopTips");
        }
    }
}
