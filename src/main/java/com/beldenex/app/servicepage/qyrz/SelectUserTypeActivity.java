/*
 * Lets the user pick one of two user types and continue. onViewClicked keeps the last tapped image
 * in tempView, moves the selected state to it, shows a matching description and enables tvNext.
 * onClicked closes the screen and opens CompanyInformationFillingActivity2 only when ivQyyh was
 * chosen.
 */
package com.beldenex.app.servicepage.qyrz;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.common.utils.SystemBarUtil;

public class SelectUserTypeActivity extends BaseActivity {

    @Bind(R.id.ivGryh)
    ImageView ivGryh;
    @Bind(R.id.ivQyyh)
    ImageView ivQyyh;
    @Bind(R.id.rlItem)
    RelativeLayout rlItem;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.tvNext)
    TextView tvNext;

    /**
     * Null until the first choice, then always ivGryh or ivQyyh. It is used to clear the old
     * selection and by onClicked to decide the next screen.
     */
    View tempView;

    @Override
    protected Object getLayout() {
        SystemBarUtil.setColorStatus(this, 0xffffffff, false);
        return R.layout.activity_select_user_type;
    }

    @Override
    protected void initViews() {
        // tvNext stays disabled until a choice enables it, so onClicked cannot run while tempView
        // is null.
        tvNext.setEnabled(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.ivGryh, R.id.ivQyyh})
    public void onViewClicked(View v) {
        // Clears the previous choice first. Tapping the same image twice clears it and then sets
        // it again, so it stays selected.
        if (tempView != null) {
            tempView.setSelected(false);
        }
        tempView = v;
        switch (v.getId()) {
            case R.id.ivGryh:
                v.setSelected(true);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText("可以购买会员，可以浏览平台信息，购买商城内服务和商品.");
                tvNext.setEnabled(true);
                break;
            case R.id.ivQyyh:
                v.setSelected(true);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText("可以购买会员，购买商城内服务和商品使用园区内的缴费、停车卡、报修、投诉等物业功能。");
                tvNext.setEnabled(true);
                break;
        }
    }

    @OnClick(R.id.tvNext)
    public void onClicked(View view) {
        finish();
        // Choosing ivGryh only closes the screen and opens nothing next.
        if (tempView == ivQyyh) {
            startActivity(CompanyInformationFillingActivity2.class);
        }
    }
}
