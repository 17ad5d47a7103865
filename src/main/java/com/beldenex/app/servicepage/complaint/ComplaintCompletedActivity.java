/*
 * Shows the complaint-completed screen with a white status bar. Clicking the highlighted "-企业投诉"
 * text in the content opens ComplaintListActivity, and tapping tvFinish closes the screen.
 */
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
import com.beldenex.app.common.widget.DiyStyleTextView;

/**
 * 描述：投诉完成
 */
public class ComplaintCompletedActivity extends BaseActivity {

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
	@Bind(R.id.tvContent)
	DiyStyleTextView tvContent;

	@Override
	protected Object getLayout() {
		SystemBarUtil.setColorStatus(this, Color.WHITE, false);
		return R.layout.activity_complaint_completed;
	}

	@Override
	protected void initViews() {

		tvContent.addColorRegex("-企业投诉", mContext.getResources().getColor(R.color.colorPrimary));
		tvContent.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
			@Override public void diyTextClick(String text) {
				startActivity(ComplaintListActivity.class);
			}
		});
		initDataBefore("投诉内容");

		// Passes the layout's existing text back through setText after the colour rule and the
		// click listener are registered.
		tvContent.setText(tvContent.getText());

	}


	@OnClick({R.id.tvBack, R.id.tvTitle, R.id.ivRight, R.id.rlTop, R.id.tvFinish})
	public void onViewClicked(View view) {
		// All five ids are routed here, but only tvFinish has a case. Clicks on the back, title,
		// right icon and top bar do nothing.
		switch (view.getId()) {
			case R.id.tvFinish:
				finish();
				break;
		}
	}

}
