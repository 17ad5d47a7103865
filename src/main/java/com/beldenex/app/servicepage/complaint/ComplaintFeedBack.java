/*
 * Collects a user's feedback on a complaint and submits it. Picking one of three result options
 * sets fdResults and stores the picked view in temp, and typed text has its length echoed to
 * tvNumber. onViewClicked2 checks both, falls back to the option's label when no text was typed,
 * and posts id, content and result to the feedback endpoint. On success it finishes
 * ComplaintDetailActivity and itself, then sends a refreshComplaint notice.
 */
package com.beldenex.app.servicepage.complaint;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/*
 * 投诉反馈页
 */
public class ComplaintFeedBack extends BaseActivity {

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
    @Bind(R.id.llItem)
    LinearLayout llItem;

    /**
     * Complaint id from the intent extra, 0 when absent, sent unchanged with the feedback.
     */
    int id;
    /**
     * The last selected option. It is used to clear that option's selection on the next pick and
     * as fallback text on submit.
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
        id = getBundle("id", 0);
        setListener();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initViews() {
        initDataBefore("反馈");
    }

    private void setListener() {
        //回调返回字符数量
        etContent.setTextLenListenner(new ContainsEmojiEditText.TextLenListenner() {
            @Override
            public void onTextLen(int len) {
                // For example, a reported length of 35 shows "35/200字".
                tvNumber.setText(len + "/200字");
            }
        });
    }

    public void setImage(boolean isVisibility) {

        if (isVisibility) {
            llItem.setVisibility(View.VISIBLE);
        } else {
            llItem.setVisibility(View.GONE);
        }

    }

    /**
     * -1 means no option has been picked yet; onViewClicked sets it to 0, 1 or 2.
     */
    private int fdResults = -1;
    private String fdContent;

    @OnClick({R.id.tvWmjj, R.id.tvYjj, R.id.tvWjj})
    public void onViewClicked(TextView TextView) {
        // tvWmjj maps to 0, tvYjj to 1 and tvWjj to 2; only 2 shows llItem.
        switch (TextView.getId()) {
            case R.id.tvWjj:
                TextView.setSelected(true);
                fdResults = 2;
                setImage(true);
                break;
            case R.id.tvYjj:
                TextView.setSelected(true);
                fdResults = 1;
                setImage(false);
                break;
            case R.id.tvWmjj:
                TextView.setSelected(true);
                fdResults = 0;
                setImage(false);
                break;
        }
        // Clearing the previous pick before selecting the new one keeps exactly one option
        // selected. Clicking the same option twice deselects and then reselects it, so it stays
        // selected.
        if (temp != null) {
            temp.setSelected(false);
        }
        TextView.setSelected(true);
        temp = TextView;

    }

    @OnClick(R.id.tvFinish)
    public void onViewClicked2(View view) {
        if (fdResults < 0) {
            ToastUtil.show("请选择反馈结果");
            return;
        }
        fdContent = etContent.getText().toString();
        // temp is never null here, because any fdResults of 0 or more was set in the same call
        // that set temp. For example, picking tvYjj with an empty box sends fdResults 1 with
        // tvYjj's label as the content, while picking tvWjj with an empty box stops at a prompt.
        if (fdResults < 2 && fdContent.length() == 0) {
            fdContent = temp.getText().toString();
        } else if (fdResults == 2 && fdContent.length() == 0) {
            ToastUtil.show("请填写意见");
            return;
        }

        QSHttp.post("/app/service/tousu/feedback")
                .param("id", id)
                .param("fdContent", fdContent)
                .param("fdResults", fdResults)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String o) {
                        // The detail screen and this screen are both finished before a
                        // refreshComplaint notice is sent with an empty payload.
                        MyApplication.finishActivity(ComplaintDetailActivity.class);
                        ToastUtil.show("提交成功");
                        finish();
                        NoticeManager.sendNotice("refreshComplaint", "");
                    }
                });
    }

}
