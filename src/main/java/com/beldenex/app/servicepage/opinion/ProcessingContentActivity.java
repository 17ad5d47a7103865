/*
 * Lets a handler write a reply of up to 200 characters with up to three images for one complaint,
 * then submit it. start passes the complaint id and opens this screen for a result with request
 * code 101. tvFinish posts the text and the image list to the handle endpoint. On success the
 * screen returns RESULT_OK, opens the submitted-success screen and sends the "refreshOpinion"
 * notice, which OpinionFragment listens for so it can reload from page 1.
 */
package com.beldenex.app.servicepage.opinion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.ContainsEmojiEditText;
import com.beldenex.app.common.widget.UpPhotoView;
import com.beldenex.app.servicepage.complaint.ContentSubmittedSuccessfullyActivity;

import org.song.http.QSHttp;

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
    private int id;

    /**
     * position is accepted but not put into the intent; only id travels, and initData reads it
     * back with 0 as the default.
     */
    public static void start(Activity context, int id,int position) {
        Intent intent = new Intent(context, ProcessingContentActivity.class);
        intent.putExtra("id", id);
        context.startActivityForResult(intent, 101);
    }

    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        return R.layout.activity_processing_content;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        id = getBundle("id", 0);
        setListener();
    }

    @Override
    protected void initViews() {
        initDataBefore("内容");
        upPhotoView.setText("上传图片(最多3张)");
        upPhotoView.setSize(3);
    }

    private void setListener() {
        etContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int len) {
                // Shows the current length against a limit of 200; for example, 35 characters
                // gives "35/200字".
                tvNumber.setText(len + "/" + 200 + "字");
            }
        });
    }

    @OnClick({R.id.etContent, R.id.upPhotoView, R.id.tvFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etContent:
                break;
            case R.id.tvFinish:
                // An empty box shows a prompt toast and sends nothing.
                if (etContent.getText().toString().isEmpty()) {
                    ToastUtil.show("请用文字描述（200字内）");
                    return;
                }
                QSHttp.post("/app/service/complaint/handle")
                        .param("userComplaintId", id)
                        .param("content", etContent.getText().toString())
                        .param("imgs", upPhotoView.getStringList())
                        .buildAndExecute(new YqhCallback<String>() {
                            @Override
                            public void onComplete(String d) {
                                ToastUtil.show("提交成功");
                                // The result is set before finish, so the caller that used request
                                // code 101 receives RESULT_OK.
                                setResult(RESULT_OK);
                                finish();
                                startActivity(ContentSubmittedSuccessfullyActivity.class);
                                // This key must match the one OpinionFragment registers for, or
                                // the open lists will not refresh.
                                NoticeManager.sendNotice("refreshOpinion", "");
                            }
                        });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on to upPhotoView.
        upPhotoView.onActivityResult(requestCode, resultCode, data);
    }
}
