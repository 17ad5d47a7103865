/*
 * Bottom-anchored dialog for signing up to an activity. initViews reads the "score" argument and
 * shows it in the hint text. onViewClicked checks the contact name, phone and head count, and only
 * when all pass does requestApply post the registration. A successful post shows a toast, closes
 * the dialog and notifies myDialogListener.
 */
package com.beldenex.app.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.RegularUtils;
import com.beldenex.app.common.utils.StringUtil;
import com.beldenex.app.common.utils.ToastUtil;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class PopJoinAct extends BaseDialogFragment {

    @Bind(R.id.tvScore)
    TextView tvScore;
    @Bind(R.id.view)
    View view;
    /**
     * Kept after initViews because requestApply sends the same string as the consume parameter.
     */
    String score;
    @Bind(R.id.etPeople)
    EditText etPeople;
    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.etNum)
    EditText etNum;

    @Override
    protected Object getLayout() {
        return R.layout.pop_join_act;
    }

    @Override
    protected void initViews(final Dialog dialog) {
        // Defaults to an empty string when the caller passes no score, so both the hint and the
        // consume value are then empty.
        score = getArguments().getString("score", "");
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        tvScore.setText(String.format("温馨提示：参加活动需消耗%s积分", score));
        // The bound area acts as a dismiss target; tapping it closes the dialog without
        // submitting.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @OnClick(R.id.tvNext)
    public void onViewClicked() {
        // Checks run in order and stop at the first failure, showing one toast for it. The order
        // is name, then phone format via RegularUtils.isMobilePhone, then empty count, then a
        // count that string2int turns into 0.
        if (etPeople.getText().toString().length() == 0) {
            ToastUtil.show("请输入报名联系人");
        } else if (!RegularUtils.isMobilePhone(etPhone.getText().toString())) {
            ToastUtil.show("请输入正确的联系电话");
        } else if (etNum.getText().toString().length() == 0) {
            ToastUtil.show("请输入报名人数");
        } else if (StringUtil.string2int(etNum.getText().toString()) == 0) {
            ToastUtil.show("报名人数不能为0");
        } else {
            requestApply();
        }

    }

    private void requestApply() {
        // rid comes from the arguments and defaults to 0. registerNum is sent as the raw text, not
        // the parsed number.
        QSHttp.post("/app/user/activity/register")
                .param("rid", getArguments().getInt("rid", 0))
                .param("telName", etPeople.getText().toString())
                .param("telPhone", etPhone.getText().toString())
                .param("registerNum", etNum.getText().toString())
                .param("consume", score)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String data) {
                        ToastUtil.show("报名成功");
                        dismiss();
                        // The listener gets null as its view argument, so the caller learns only
                        // that the signup succeeded.
                        if (myDialogListener != null) {
                            myDialogListener.onClick(null);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        e.show();
                    }
                });
    }

    @Override
    protected int getThemeId() {
        return R.style.Theme_Dialog_NoBgDim;
    }
}
