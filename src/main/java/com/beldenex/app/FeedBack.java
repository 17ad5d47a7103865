/*
 * Screen for submitting feedback on the item identified by the "id" bundle value. The user picks
 * one of three results, which sets fdResults and moves the selected state between the option
 * views, and may type text whose length is shown as it changes. Tapping finish posts the id, text
 * and result; on completion it returns RESULT_OK, closes the screen and broadcasts
 * "refreshFeedBack".
 */
package com.beldenex.app;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.ContainsEmojiEditText;

import org.song.http.QSHttp;

/**
 * 问题反馈界面
 */

public class FeedBack extends BaseActivity {
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.tvWmjj)
    TextView tvWmjj;
    @Bind(R.id.tvYjj)
    TextView tvYjj;
    @Bind(R.id.tvWjj)
    TextView tvWjj;
    @Bind(R.id.tvFinish)
    TextView tvFinish;
    @Bind(R.id.tvNumber)
    TextView tvNumber;
    @Bind(R.id.etContent)
    ContainsEmojiEditText etContent;
    private String fdContent;
    /**
     * -1 means no result has been chosen; the options set it to 0, 1 or 2.
     */
    private int fdResults = -1;
    int id;

    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, Color.WHITE);
        SystemBarUtil.setStatusBarLightMode(this, true);

        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        initDataBefore("反馈");
    }

    @Override
    protected void initData(Bundle bundle) {
        // 0 is passed as the fallback when the bundle carries no id.
        id = getBundle("id", 0);
        setListener();
    }

    @Override
    protected void initEvent() {

    }

    private void setListener() {
        etContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int len) {
                // Shows the length against a 200-character limit; for example, 37 characters typed
                // gives "37/200字".
                tvNumber.setText(len + "/200字");
            }
        });
    }

    /**
     * Last selected option, which is deselected when another is picked; onViewClicked2 also reads
     * its label.
     */
    TextView temp;

    @OnClick({R.id.tvYjj, R.id.tvWjj, R.id.tvWmjj})
    public void onViewClicked(TextView view) {
        switch (view.getId()) {
            case R.id.tvWmjj:
                fdResults = 0;
                view.setSelected(true);
                break;
            case R.id.tvWjj:
                fdResults = 2;
                view.setSelected(true);
                break;
            case R.id.tvYjj:
                fdResults = 1;
                view.setSelected(true);
                break;
        }
        // The previous option is deselected before this one is selected, so only one stays
        // highlighted; clicking the same option again deselects it and then reselects it.
        if (temp != null) {
            temp.setSelected(false);
        }
        view.setSelected(true);
        temp = view;
    }

    @OnClick(R.id.tvFinish)
    public void onViewClicked2(View view) {
        if (fdResults < 0) {
            ToastUtil.show("请选择反馈结果");
            return;
        }
        fdContent = etContent.getText().toString();
        // With no text typed, the chosen option's label is sent as the content. temp is set
        // whenever fdResults is, so it is non-null here.
        if (fdContent.length() == 0){
            fdContent = temp.getText().toString();
        }
        QSHttp.post("/app/parkService/orderOperation/feedback")
                .param("id", id)
                .param("fdContent", fdContent)
                .param("fdResults", fdResults)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String path) {
                        // The result is set before finish so the caller receives RESULT_OK, and
                        // the notice lets listeners of "refreshFeedBack" reload.
                        setResult(RESULT_OK);
                        finish();
                        NoticeManager.sendNotice("refreshFeedBack","");

                    }
                });
    }
}
