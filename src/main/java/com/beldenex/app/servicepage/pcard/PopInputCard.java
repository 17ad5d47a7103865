/*
 * Popup that lets the user choose how many cards to apply for, from 1 to 99, and shows the
 * resulting validity in months. It reports the choice to a DialogListener. The caller passes a
 * type in the arguments, sets the listener and shows the popup. Both buttons dismiss the popup
 * before the listener hears the result.
 */
package com.beldenex.app.servicepage.pcard;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.utils.ToastUtil;

public class PopInputCard extends BaseDialogFragment {
    private DialogListener dialogListener;
    /**
     * num starts at 0 and is clamped to 1 by the first onViewClicked call in initViews.
     */
    int num;
    int type;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tvInfo)
    TextView tvInfo;
    @Bind(R.id.vLess)
    View vLess;
    @Bind(R.id.vAdd)
    View vAdd;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    @Bind(R.id.btn_ok)
    TextView btnOk;

    @Override
    protected Object getLayout() {
        return R.layout.pop_input_card;
    }

    @Override
    protected void initViews(Dialog dialog) {
        type = getArguments().getInt("type");
        // Types 1 to 3 get their own titles; any other value, including 4 and 5 from the activity,
        // takes the final else title.
        if (type == 1) {
            tvTitle.setText("请选择月卡张数");
        } else if (type == 2) {
            tvTitle.setText("请选择季卡张数");
        } else if (type == 3) {
            tvTitle.setText("请选择半年卡张数");
        } else {
            tvTitle.setText("请选择年卡张数");
        }
        // Simulating a minus press sets up the display: num goes from 0 to -1, is clamped to 1,
        // and the month text is filled in.
        onViewClicked(vLess);
    }

    @OnClick({R.id.vLess, R.id.vAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vLess:
                num--;
                if (num < 1) {
                    num = 1;
                }
                break;
            case R.id.vAdd:
                num++;
                // Past 99 a toast is shown and the count stays at 99.
                if (num > 99) {
                    ToastUtil.show("最多99个");
                    num = 99;
                }
                break;
        }
        tvNum.setText(num + "");
        // Months are num times the card period: type 2 with num 3 gives 9, and any type other than
        // 1 to 3 uses 12 per card.
        int month = 0;
        if (type == 1) {
            month = num;
        } else if (type == 2) {
            month = num * 3;
        } else if (type == 3) {
            month = num * 6;
        } else {
            month = num * 12;
        }
        tvInfo.setText(String.format("您的停车卡有效期为%d个月", month));
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void click(View view) {
        // The popup is dismissed before the listener is told; with no listener set, both buttons
        // only close it.
        dismiss();
        if (dialogListener != null) {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    dialogListener.onClick(false, num);
                    break;
                case R.id.btn_ok:
                    dialogListener.onClick(true, num);
                    break;
            }
        }
    }

    public interface DialogListener {
        void onClick(boolean isOK, int num);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
