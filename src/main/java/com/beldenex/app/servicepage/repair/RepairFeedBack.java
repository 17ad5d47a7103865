/*
 * Collects a user's feedback on one repair report and posts it. Picking one of three option views
 * sets fdResults to 0, 1 or 2 and highlights that view, while the text box shows its length as a
 * count out of 200. The finish button checks these choices and fills in or demands text. It then
 * posts the result, the text and the report id, and on success closes the detail screen, sends a
 * "refreshRepair" notice and closes itself.
 */
package com.beldenex.app.servicepage.repair;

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

public class RepairFeedBack extends BaseActivity {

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
     * A value of -1 means no option is picked yet; onClick2 refuses to submit until onClick has
     * set 0, 1 or 2.
     */
    private int fdResults = -1;
    private String fdContent;
    private int reportId;

    /**
     * Holds the option view that is currently selected so the next pick can unselect it, which
     * keeps at most one option highlighted.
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
        reportId = getBundle("id", 0);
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
            public void onTextLen(int size) {
                // The editor reports its length through this callback; for example, 35 characters
                // shows "35/200字".
                tvNumber.setText(size + "/200字");
            }
        });
    }

    /**
     * llItem is shown only for option 2 (tvWjj) and hidden for the other two.
     */
    public void setImage(boolean b) {
        if (b)
            llItem.setVisibility(View.VISIBLE);
        else
            llItem.setVisibility(View.GONE);
    }

    @OnClick({R.id.tvWmjj, R.id.tvWjj, R.id.tvYjj})
    public void onClick(TextView tv) {
        int id = tv.getId();
        switch (id) {
            case R.id.tvWmjj: {
                fdResults = 0;
                setImage(false);
                break;
            }
            case R.id.tvYjj: {
                setImage(false);
                fdResults = 1;
                break;
            }
            case R.id.tvWjj: {
                setImage(true);
                fdResults = 2;
                break;
            }
        }
        // The previous option is unselected before the new one is selected; without this step
        // several options could look selected.
        if (temp != null) {
            temp.setSelected(false);
        }
        tv.setSelected(true);
        temp = tv;
    }

    @OnClick(R.id.tvFinish)
    public void onClick2(View view) {

        if (fdResults < 0) {
            ToastUtil.show("请选择反馈结果");
            return;
        }
        fdContent = etContent.getText().toString();
        // For results 0 and 1 an empty text box is allowed, and the chosen option's own label is
        // sent instead. Result 2 requires written text.
        if (fdResults < 2 && fdContent.length() == 0) {
            // temp is non-null here because fdResults only reaches 0..2 inside onClick, which also
            // sets temp.
            fdContent = temp.getText().toString();
        } else if (fdResults == 2 && fdContent.length() == 0) {
            ToastUtil.show("请填写意见");
            return;
        }
        QSHttp.post("/app/service/repair/feebback")
                .param("fdResults", fdResults)
                .param("fdContent", fdContent)
                .param("reportId", reportId)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String s) {
                        // Closing RepairDetailActivity and sending "refreshRepair" makes
                        // registered lists such as RepairFragment reload with the new status.
                        MyApplication.finishActivity(RepairDetailActivity.class);
                        NoticeManager.sendNotice("refreshRepair", "");
                        ToastUtil.show("提交成功");
                        RepairFeedBack.this.finish();
                    }
                });
    }
}
