/*
 * Collects the text and up to three photos that complete a complaint, then submits them. start
 * opens the screen for a result with the complaint id. initData reads that id and attaches the
 * length counter, and initViews sets up the photo picker. tvFinish posts id, content and imgs to
 * /app/service/tousu/finish once both inputs are present. On success it opens the confirmation
 * screen and returns RESULT_OK to the caller. onActivityResult passes picker results on to
 * upPhotoView.
 */
package com.beldenex.app.servicepage.complaint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.beldenex.app.common.widget.ContainsEmojiEditText;
import com.beldenex.app.common.widget.UpPhotoView;

import org.song.http.QSHttp;

/**
 * 编辑投诉内容界面
 */

public class ProcessingContentActivity extends BaseActivity {

    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.etContent)
    ContainsEmojiEditText etContent;
    @Bind(R.id.upPhotoView)
    UpPhotoView upPhotoView;
    @Bind(R.id.tvFinish)
    TextView tvFinish;
    @Bind(R.id.tvNumber)
    TextView tvNumber;
    /**
     * Complaint id sent with the submission; it stays 0 if no id extra was passed.
     */
    private int id;


    public static void start(Activity activity, int id, int type) {

        Intent intent = new Intent(activity, ProcessingContentActivity.class);
        intent.putExtra("id", id);
        // The caller receives RESULT_OK under this request code after a successful submission.
        activity.startActivityForResult(intent, 0x65);
    }

    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, 0xffffffff, false);
        return R.layout.activity_processing_content;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Falls back to 0 when the bundle has no id.
        id = getBundle("id", 0);//投诉ID
        setListener();
    }

    @Override
    protected void initViews() {

        initDataBefore("内容");
        upPhotoView.setText("上传图片(最多3张)");
        // Caps the picker at three images, matching the label set just above.
        upPhotoView.setSize(3);
    }

    private void setListener() {

        etContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int len) {
                // Shows the reported length against the 200 limit; 15 characters display as
                // 15/200字.
                tvNumber.setText(len + "/200字");
            }
        });

    }

    @OnClick({R.id.tvBack, R.id.tvTitle, R.id.ivRight, R.id.rlTop, R.id.tvFinish, R.id.upPhotoView,R.id.etContent})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            //提交内容
            case R.id.tvFinish:
                // Only a fully empty text is rejected; text made only of spaces passes this check.
                if (etContent.getText().toString().isEmpty()) {
                    ToastUtil.show("请用文字描述（200字内）");
                    return;
                }
                // At least one image is required before the request is sent.
                if (StringUtil.isEmpty(upPhotoView.getStringList())) {
                    ToastUtil.show("请选择至少一张图片");
                    return;
                }
                QSHttp.post("/app/service/tousu/finish")
                        .param("id", id)
                        .param("content", etContent.getText().toString())
                        .param("imgs", upPhotoView.getStringList())
                        .buildAndExecute(new YqhCallback<String>() {
                            @Override
                            public void onComplete(String s) {
                                ToastUtil.show("提交成功");
                                startActivity(ContentSubmittedSuccessfullyActivity.class);
                                // The result is set before finish so the caller that opened this
                                // screen sees RESULT_OK.
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the photo picker are passed on so upPhotoView can take in the chosen
        // images; super runs first.
        upPhotoView.onActivityResult(requestCode, resultCode, data);
    }
}
