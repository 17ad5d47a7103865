/*
 * Bottom-anchored dialog in which the user picks one of two payment rows and sees the choice as
 * text in tvZffs. tempView holds the currently selected row, so a new pick can deselect it and at
 * most one row is selected at a time.
 */
package com.beldenex.app.member;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;

/**
 * 支付订单选择
 */
@Deprecated
public class MemShopAct extends BaseDialogFragment {
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvZffs)
    TextView tvZffs;

        View tempView;
    @Override
    protected Object getLayout() {
        return R.layout.item_pay_order;
    }

    @Override
    protected void initViews(Dialog dialog) {
        dialog.getWindow().setGravity(Gravity.BOTTOM);

    }

    @OnClick({R.id.rlCenter, R.id.rlCenter2})
    void onClick(View v) {
        // On the first pick tempView is still null, so there is nothing to deselect.
        if (tempView != null)
            tempView.setSelected(false);

        v.setSelected(true);
        tempView = v;

        switch (v.getId()) {
            case R.id.rlCenter:
                tvZffs.setText("微信支付");
                break;
            case R.id.rlCenter2:
                tvZffs.setText("支付宝支付");
                break;

        }
    }
    @OnClick(R.id.tvZffs)
    public void onClick() {
        requestData();
    }

    private void requestData() {
    }

}
