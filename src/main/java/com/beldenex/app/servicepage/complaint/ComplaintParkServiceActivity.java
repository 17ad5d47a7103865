/*
 * Collects a complaint's text, contact phone and up to three photos and posts them to the submit
 * endpoint. initData reads type, sub_type and userId from the launch bundle and hooks the content
 * field's length listener to the counter; initViews sets the title and caps the photo picker at
 * three. On submit, content, phone and phone format are checked in turn, stopping at the first
 * failure with a toast. A successful response sets RESULT_OK, opens the completed screen, and
 * closes this screen and two earlier complaint screens.
 */
package com.beldenex.app.servicepage.complaint;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.ContainsEmojiEditText;
import com.beldenex.app.common.widget.UpPhotoView;

import org.song.http.QSHttp;

/**
 * 投诉物业服务
 */
public class ComplaintParkServiceActivity extends BaseActivity {

    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.upPhotoView)
    UpPhotoView upPhotoView;
    @Bind(R.id.tvFinish)
    TextView tvFinish;
    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.etContent)
    ContainsEmojiEditText etContent;
    @Bind(R.id.etPhone)
    EditText etPhone;

    /**
     * Each of these three is passed to getBundle as its own default, so a missing key leaves type
     * and sub_type at 0 and userId null.
     */
    int type;
    int sub_type;
    String userId;

    @Override
    protected Object getLayout() {
        // Sets a white status bar before handing back the layout id.
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        return R.layout.activity_complaint_park_service;
    }

    @Override
    protected void initData(Bundle savedBundle) {
        type = getBundle("type", type);
        sub_type = getBundle("sub_type", sub_type);
        userId = getBundle("userId", userId);
        setListener();
    }

    @Override
    protected void initViews() {
        initDataBefore("投诉内容");
        upPhotoView.setText("上传图片(最多3张)");
        // Limits the picker to three images, matching the label text.
        upPhotoView.setSize(3);
    }

    private void setListener() {
        etContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int lenght) {
                // Example: 57 characters typed shows "57/200字".
                tvNumber.setText(lenght + "/200字");
            }
        });

    }


    @OnClick({R.id.tvBack, R.id.tvTitle, R.id.ivRight, R.id.rlTop, R.id.upPhotoView, R.id.tvFinish, R.id.etPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvFinish:
                // Checks run in order: empty content, empty phone, then mobile-number format.
                if (etContent.getText().toString().isEmpty()) {
                    ToastUtil.show("请用文字描述（200字内）");
                    return;
                }
                if (etPhone.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入你的联系方式");
                    return;
                }
                if (!StringUtil.isMobileNumber(etPhone.getText().toString())) {
                    ToastUtil.show("请输入正确的联系方式");
                    return;
                }
                // The photos go as the picker's string list, and userId is sent as
                // complaintUserId.
                QSHttp.post("/app/service/tousu/submit")
                        .param("moblie", etPhone.getText().toString())
                        .param("content", etContent.getText().toString())
                        .param("imgs", upPhotoView.getStringList())
                        .param("type", type)
                        .param("subType", sub_type)
                        .param("complaintUserId", userId)
                        .buildAndExecute(new YqhCallback<String>() {
                            @Override
                            public void onComplete(String response) {
                                // Sets the result before finishing so the caller receives
                                // RESULT_OK.
                                setResult(RESULT_OK);
                                startActivity(ComplaintCompletedActivity.class);
                                finish();
                                // Asks MyApplication to finish the business-complaint and
                                // staff-complaint screens as well.
                                MyApplication.finishActivity(BusinessComplaintsActivity.class);
                                MyApplication.finishActivity(ComplaintStaffActivity.class);
                            }
                        });
                // Only tvBack and tvFinish have cases; the other bound ids reach no branch.
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the photo view so it can pick up images it requested.
        upPhotoView.onActivityResult(requestCode, resultCode, data);
    }
}
