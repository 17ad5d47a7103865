/*
 * Text-entry dialog built on the pop_trun_down2 layout. It raises the keyboard 200 ms after its
 * views are set up and reports the user's choice to an optional DialogListener. onViewClicked
 * always dismisses first. Cancel then reports false with an empty string, and OK reports true with
 * the entered text, unless the text is empty. Callers set the listener through the chaining setter
 * and may reach the field through getEdText.
 */
package com.beldenex.app.servicepage.view;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.utils.KeyBoardUtil;
import com.beldenex.app.common.utils.ToastUtil;

public class PopTurnDown2 extends BaseDialogFragment {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_text)
    TextView tvText;
    @Bind(R.id.ed_text)
    EditText edText;
    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    @Bind(R.id.btn_ok)
    TextView btnOk;

    /**
     * When this is null, clicks just close the dialog.
     */
    private DialogListener dialogListener;

    @Override
    protected Object getLayout() {
        return R.layout.pop_trun_down2;
    }

    @Override
    protected void initViews(Dialog view) {
        initView();

    }

    private void initView() {
        // Posting with a 200 ms delay lets the dialog finish showing before focus and the keyboard
        // are requested.
        edText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtil.showInputMethod(getActivity(),edText);
            }
        },200);
    }

    /**
     * Hands out the field as the binder left it, so it may be null before binding or after
     * unbinding.
     */
    public EditText getEdText() {
        return edText;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Because dismissal comes first, an empty OK closes the dialog, shows a toast and does not
        // reach the listener.
        dismiss();
        if (dialogListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_cancel:
                // The cancel path passes "" rather than null.
                dialogListener.onClick(false, "");
                break;
            case R.id.btn_ok:
                String s = edText.getText().toString();
                // Only a zero-length string is rejected; spaces pass.
                if (s.isEmpty()) {
                    ToastUtil.show("请输入内容");
                    return;
                }
                dialogListener.onClick(true, edText.getText().toString());
                break;
        }
    }

    /**
     * Returns the dialog itself so that the setter can be chained.
     */
    public PopTurnDown2 setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    public interface DialogListener {

        void onClick(boolean isOk, String str);
    }

}
