package com.beldenex.app.servicepage.complaint;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.SystemBarUtil;

public class BusinessComplaintsActivity extends BaseActivity {
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivRight)
    ImageView ivRight;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.ivGzry)
    ImageView ivGzry;
    @Bind(R.id.ivYqfw)
    ImageView ivYqfw;

    @Override
    protected Object getLayout() {
        // The white status bar is set inside the layout getter, so it is reapplied whenever the
        // base class asks for the layout.
        SystemBarUtil.setColorStatus(this, Color.WHITE, false);
        return R.layout.activitiy_business_complaints;
    }

    @Override
    protected void initViews() {
        initDataBefore("投诉");
    }

    @OnClick({R.id.tvBack,  R.id.tvTitle, R.id.rlTop, R.id.ivGzry, R.id.ivYqfw, R.id.ivRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivGzry:
                startActivity(ComplaintStaffActivity.class);

                break;
            case R.id.ivYqfw:
                startActivity(ComplaintParkServiceActivity.class,buildBundle("type",2));
                break;
            case R.id.tvBack:
                finish();
                break;
        }
    }
}
