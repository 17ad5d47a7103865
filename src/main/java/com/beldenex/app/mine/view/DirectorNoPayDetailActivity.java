/*
 * Shows one director-side payment bill in detail. start passes an integer id in the Intent, and
 * onCreate reads it and asks a DirectorNoPayDetailPresenter for that bill. The reply arrives in
 * getDetailDataSuccessCallback, which writes the bill's fields into the bound TextViews and fills
 * a RecyclerView with extra charge lines. The pay button is bound to onClick.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.adapter.PayRecordAdapter;
import com.beldenex.app.mine.callback.IDirectorNoPayDetailCallback;
import com.beldenex.app.mine.model.DirectorPaymentDetailModel;
import com.beldenex.app.mine.presenter.DirectorNoPayDetailPresenter;

public class DirectorNoPayDetailActivity extends BaseActivity implements IDirectorNoPayDetailCallback {
	@Bind(R.id.tvAddress)
	TextView tvAddress;
	@Bind(R.id.tvPhone)
	TextView tvPhone;
	@Bind(R.id.tvMonth)
	TextView tvMonth;
	@Bind(R.id.tvHouseMoney)
	TextView tvHouseMoney;
	@Bind(R.id.tvPropertyMoney)
	TextView tvPropertyMoney;
	@Bind(R.id.tvWaterMoney)
	TextView tvWaterMoney;
	@Bind(R.id.tvWaterOld)
	TextView tvWaterOld;
	@Bind(R.id.tvWaterNow)
	TextView tvWaterNow;
	@Bind(R.id.tvElectricMoney)
	TextView tvElectricMoney;
	@Bind(R.id.tvElectricNow)
	TextView tvElectricNow;
	@Bind(R.id.tvTotalMoney)
	TextView tvTotalMoney;
	@Bind(R.id.tvState)
	TextView tvState;
	@Bind(R.id.tvLastMoney)
	TextView tvLastMoney;
	@Bind(R.id.tvFineMoney)
	TextView tvFineMoney;
	@Bind(R.id.tvElectricOld)
	TextView tvElectricOld;
	@Bind(R.id.rvOther)
	RecyclerView rvOther;
	private DirectorNoPayDetailPresenter mPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_director_no_pay_detail);
		initView();
	}

	private void initView() {
		initDataBefore("费用详情");
		// The id defaults to 0 when the Intent carries no "id" extra, so a launch that bypasses
		// start requests bill 0.
		int id = getIntent().getIntExtra("id", 0);
		mPresenter = new DirectorNoPayDetailPresenter(this);
		// The request goes out as soon as the activity is created; nothing is shown until the
		// callback fires.
		mPresenter.getDetailData(id);
	}

	@OnClick(R.id.btnPay)
	void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnPay:
				break;
			default:
				break;
		}
	}

	/**
	 * start is the entry point that puts the required "id" extra into the Intent.
	 */
	public static void start(Context context, int id) {
		Intent starter = new Intent(context, DirectorNoPayDetailActivity.class);
		starter.putExtra("id", id);
		context.startActivity(starter);
	}

	@Override
	public void getDetailDataSuccessCallback(DirectorPaymentDetailModel data) {
		// A reply that arrives after the activity began finishing, or with null data, is dropped
		// without touching the views.
		if (isFinishing() || data == null) {
			return;
		}
		DirectorPaymentDetailModel.UserPaymentDetailBean bean = data.userPaymentDetail;
		if (bean == null) {
			return;
		}
		tvAddress.setText(bean.roomNumberApp);
		tvPhone.setText(bean.contactMobile);
		tvHouseMoney.setText(bean.rentFeeStr);
		// Year and month are joined with fixed unit characters between them.
		tvMonth.setText(bean.payYear + "年" + bean.payMonth + "月");
		// The fee strings shown in the next lines get a currency suffix appended; tvHouseMoney and
		// tvTotalMoney show their strings as they are.
		tvPropertyMoney.setText(bean.manageFeeStr + "元");
		tvWaterMoney.setText(bean.waterFeeStr + "元");
		tvWaterOld.setText(bean.preWaterNumber);
		tvWaterNow.setText(bean.waterNumber);
		tvElectricMoney.setText(bean.electricityFeeStr + "元");
		tvElectricOld.setText(bean.preElectricityNumber);
		tvElectricNow.setText(bean.electricityNumber);
		tvTotalMoney.setText(bean.payFeeTotalStr);
		// payStatus 0 and 1 each get their own label. Any other value, for example 2 or -1, falls
		// through to the last label.
		if (bean.payStatus == 0) {
			tvState.setText("未缴费");
		} else if (bean.payStatus == 1) {
			tvState.setText("已逾期");
		}else {
			tvState.setText("已缴费");
		}
		tvFineMoney.setText(bean.delayFeeStr + "元");
		tvLastMoney.setText(bean.payFeeStr + "元");
		initRecycleView(true, rvOther);
		// Nested scrolling is turned off on the list so it does not run nested scrolling with its
		// parent views.
		rvOther.setNestedScrollingEnabled(false);
		// A new adapter is built on every callback from bean.userPaymentAttrs, replacing any
		// earlier one.
		PayRecordAdapter adapter = new PayRecordAdapter(bean.userPaymentAttrs, mContext);
		rvOther.setAdapter(adapter);
	}
}
