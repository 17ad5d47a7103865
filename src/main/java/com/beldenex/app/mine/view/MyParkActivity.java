/*
 * Shows the current user's park details. onCreate sets the layout and calls initView, which sets
 * the title, creates a presenter with this activity as its callback and starts getData. The
 * presenter answers through getDataSuccessCallback, which copies five model strings into the bound
 * text views.
 */
package com.beldenex.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseActivity;
import com.beldenex.app.mine.callback.IMyParkCallback;
import com.beldenex.app.mine.model.MyParkModel;
import com.beldenex.app.mine.presenter.MyParkPresenter;

/**
 * 我的园区
 */
public class MyParkActivity extends BaseActivity implements IMyParkCallback {
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvArea)
    TextView tvArea;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvManageMoney)
    TextView tvManageMoney;
    @Bind(R.id.tvTime)
    TextView tvTime;

    private MyParkPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_park);
        initView();
    }

    private void initView() {
        initDataBefore("我的园区");
        // The presenter receives this activity as its IMyParkCallback, which is how its result
        // gets back to getDataSuccessCallback.
        mPresenter = new MyParkPresenter(this);
        mPresenter.getData();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyParkActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void getDataSuccessCallback(MyParkModel parkModel) {
        // Nothing is written when the activity is already finishing or no model came back, so a
        // closing screen's views are left untouched.
        if (isFinishing() || parkModel == null) {
            return;
        }
        tvAddress.setText(parkModel.roomNumberAPP);
        tvArea.setText(parkModel.rentedArea);
        // The pairing is crossed relative to the view names: tvManageMoney shows manageFee, while
        // tvMoney shows depositStr.
        tvManageMoney.setText(parkModel.manageFee);
        tvMoney.setText(parkModel.depositStr);
        tvTime.setText(parkModel.contractEndTime);
    }
}
