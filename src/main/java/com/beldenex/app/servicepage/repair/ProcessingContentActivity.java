/*
 * Screen where the user writes a text reply to a repair report, attaches up to three pictures and
 * posts both with the report id. start opens it for a result and passes the id. initData reads the
 * id back and wires the length counter. The finish button checks both inputs before posting. On
 * success it returns RESULT_OK to the caller, opens a confirmation screen and sends a
 * "refreshRepair" notice.
 */
package com.beldenex.app.servicepage.repair;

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
import com.beldenex.app.common.utils.StringUtil;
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


    /**
     * Report id taken from the "id" extra; it is 0 when the extra is absent.
     */
    private int id;

    public static void start(Activity context, int id,int state) {
        Intent intent = new Intent(context, ProcessingContentActivity.class);
        intent.putExtra("id", id);
        // Request code 101 lets the calling activity match this screen's RESULT_OK in its own
        // onActivityResult.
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
        // The label and setSize(3) both cap the upload at three pictures.
        upPhotoView.setText("上传图片(最多3张)");
        upPhotoView.setSize(3);
    }

    private void setListener() {
        etContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int len) {
                // With 57 characters typed, the counter reads "57/200字".
                tvNumber.setText(len + "/200字");
            }
        });
    }


    @OnClick({R.id.etContent, R.id.upPhotoView, R.id.tvFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etContent:
                break;
            case R.id.tvFinish:
                // Text is checked before pictures, so when both are empty only the text prompt is
                // shown. Each failed check shows a toast and returns without sending the request.
                if (etContent.getText().toString().isEmpty()) {
                    ToastUtil.show("请用文字描述（200字内）");
                    return;
                }
                if (StringUtil.isEmpty(upPhotoView.getStringList())) {
                    ToastUtil.show("请选择至少一张图片");
                    return;
                }

                // The request carries the report id, the typed text and the list from the photo
                // view. Everything after the post runs only inside onComplete.
                QSHttp.post("/app/service/repair/handle")
                        .param("reportId", id)
                        .param("content", etContent.getText().toString())
                        .param("repairImgs", upPhotoView.getStringList())
                        .buildAndExecute(new YqhCallback<String>() {
                            @Override
                            public void onComplete(String data) {
                                ToastUtil.show("提交成功");
                                // The result is set before finish so the caller that used start
                                // receives RESULT_OK for request 101.
                                setResult(RESULT_OK);
                                finish();
                                startActivity(ContentSubmittedSuccessfullyActivity.class);
                                // Sends the "refreshRepair" key with an empty payload through
                                // NoticeManager.
                                NoticeManager.sendNotice("refreshRepair", "");
                            }
                        });

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the photo view whatever its request code, leaving that view
        // to pick out the results that belong to it.
        upPhotoView.onActivityResult(requestCode, resultCode, data);
    }

}
