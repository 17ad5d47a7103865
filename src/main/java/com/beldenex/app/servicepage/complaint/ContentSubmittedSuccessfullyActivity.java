/*
 * Confirmation screen shown after complaint content is submitted. tvFinish closes it and sends a
 * refreshComplaint notice through NoticeManager with an empty payload. The other bound views reach
 * onViewClicked but match no case.
 */
package com.beldenex.app.servicepage.complaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.manager.NoticeManager;
import com.beldenex.app.common.utils.SystemBarUtil;

/**
 * 内容提交成功界面
 */

public class ContentSubmittedSuccessfullyActivity extends BaseActivity {

    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.tvFinish)
    TextView tvFinish;


    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, 0xffffffff, false);
        return R.layout.activity_content_submitted_successfully;
    }

    @Override
    protected void initViews() {

        initDataBefore("内容");
    }

    @OnClick({R.id.tvBack, R.id.tvTitle, R.id.ivRight, R.id.rlTop, R.id.tvFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tvFinish:
                finish();
                // finish only schedules the close, so this notice is still sent after it.
                NoticeManager.sendNotice("refreshComplaint","");
                break;
        }
    }


}
