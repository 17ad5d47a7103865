/*
 * Bottom dialog for choosing how many of an item to redeem, between 1 and 99. initData reads the
 * unit price "score" and the balance "user_score" from the arguments, each defaulting to 0, and
 * sets num to 1. Every click then refreshes tvNum and the cost line "消耗N积分" ("costs N points").
 * Confirming dismisses the dialog and hands num to myDialogListener, but only when num × score
 * does not exceed user_score.
 */
package com.beldenex.app.score;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.utils.ToastUtil;

import java.util.Locale;

public class PopGetShop extends BaseDialogFragment<Integer> {
    @Bind(R.id.vLess)
    View vLess;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.vAdd)
    View vAdd;
    @Bind(R.id.tvScore)
    TextView tvScore;
    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    @Bind(R.id.btn_ok)
    TextView btnOk;

    int score;
    int user_score;
    int num;

    @Override
    protected Object getLayout() {
        return R.layout.pop_get_shop;
    }

    @Override
    protected void initData(Bundle bundle) {
         // A missing "score" makes every quantity cost 0, so the balance check below always
         // passes.
         score = getArguments().getInt("score", 0);
        user_score = getArguments().getInt("user_score", 0);
        num = 1;
    }

    @Override
    protected void initViews(Dialog dialog) {
        // Docks the dialog window to the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        tvScore.setText(String.format(Locale.getDefault(),"消耗%d积分", num * score));
    }



    @OnClick({R.id.btn_cancel, R.id.btn_ok, R.id.vAdd, R.id.vLess})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                // For score 30, user_score 100 and num 4, the cost is 120 > 100, so the toast
                // ("not enough points to redeem") shows and the early return skips the text
                // refresh below.
                if (num * score > user_score) {
                    ToastUtil.showCenter("您的积分不足，暂不能兑换");
                    return;
                }
                dismiss();
                // The listener runs after dismiss and receives the chosen quantity; with no
                // listener set, confirming only closes the dialog.
                if (myDialogListener != null) {
                    myDialogListener.onClick(num);
                }
                break;
            case R.id.vLess:
                // The count never goes below 1.
                if (num > 1) {
                    num--;
                }
                break;
            case R.id.vAdd:
                num++;
                // Going from 99 to 100 shows the toast ("at most 99") and clamps back to 99, so
                // the cost shown is at most 99 × score.
                if (num > 99) {
                    ToastUtil.show("最多兑换99个");
                    num = 99;
                }
                break;
        }
        // Runs after cancel and a successful confirm as well, so the views are updated even as the
        // dialog closes.
        tvNum.setText(String.valueOf(num));
        tvScore.setText(String.format(Locale.getDefault(),"消耗%d积分", num * score));
    }
}
