/*
 * Collects a feedback result for one complaint and posts it to the server. Tapping one of three
 * options sets fdResults, highlights that option, and shows llItem only for the option worth 2.
 * onClick2 checks the choice and the text, then submits. On success it asks MyApplication to close
 * OpinionDetailActivity, finishes itself and sends a "refreshOpinion" notice.
 */
package com.beldenex.app.servicepage.opinion;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.MyApplication;
import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.SystemBarUtil;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.common.widget.ContainsEmojiEditText;

import org.song.http.QSHttp;

public class OpinionFeedBack extends BaseActivity {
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
    @Bind(R.id.llItem)
    LinearLayout llItem;

    /**
     * Taken from the "id" extra that OpinionDetailActivity passes, and 0 if it is absent.
     */
    private int userComplaintId;
    /**
     * -1 means no option is chosen yet, and onClick2 refuses to submit while the value is
     * negative.
     */
    private int fdResults=-1;
    private String fdContent;
    /**
     * Holds the last selected option view, so its highlight can be cleared and its label sent as
     * default text.
     */
    TextView temp;

    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, Color.WHITE);
        SystemBarUtil.setStatusBarLightMode(this, true);
        return R.layout.activity_complaint_service_order_feedback;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        userComplaintId=getBundle("id",0);
        setListener();
    }

    @Override
    protected void initViews() {
        initDataBefore("反馈");
    }

    @Override
    protected void initEvent() {

    }

    private void setListener() {
        etContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int i) {
                // The callback reports the current text length, so 45 typed characters show as
                // "45/200字".
                tvNumber.setText(i+"/200字");
            }
        });
    }

    public void setImage(boolean show) {
        if (show)
            llItem.setVisibility(View.VISIBLE);
        else
            llItem.setVisibility(View.GONE);
    }

    @OnClick({R.id.tvWmjj, R.id.tvYjj, R.id.tvWjj})
    public void onClick(TextView tv) {
        // The mapping is tvYjj to 1, tvWjj to 2 and tvWmjj to 0; only tvWjj shows llItem.
        switch (tv.getId()) {
            case R.id.tvYjj:
                fdResults=1;
                setImage(false);
                break;
            case R.id.tvWjj:
                fdResults=2;
                setImage(true);
                break;
            case R.id.tvWmjj:
                fdResults=0;
                setImage(false);
                break;
        }
        // The previous choice is deselected first, so only one option stays highlighted.
        if (temp != null)
            temp.setSelected(false);
        tv.setSelected(true);
        temp = tv;
    }

    @OnClick(R.id.tvFinish)
    public void onClick2(View view) {
        if (fdResults<0){
            ToastUtil.show("请选择反馈结果");
            return;
        }
        fdContent=etContent.getText().toString();
        // temp is never null here, because fdResults only becomes 0 or more inside onClick, which
        // then sets temp.
        if (fdResults<2&&fdContent.length()==0){
            // without typed text, the chosen option's label is sent
            fdContent=temp.getText().toString();
        }else if (fdResults==2&&fdContent.length()==0){
            // Option 2 cannot be sent without typed text, since it has no fallback label.
            ToastUtil.show("请填写意见");
            return;
        }
        QSHttp.post("/app/service/complaint/feebback")
                .param("fdResults",fdResults)
                .param("fdContent",fdContent)
                .param("userComplaintId",userComplaintId)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String o) {
                        // The detail screen is closed before this one finishes, so the user
                        // returns past it, and the notice is sent last.
                        MyApplication.finishActivity(OpinionDetailActivity.class);
                        ToastUtil.show("提交成功");
                        OpinionFeedBack.this.finish();
                        NoticeManager.sendNotice("refreshOpinion","");
                    }
                });
    }
}
