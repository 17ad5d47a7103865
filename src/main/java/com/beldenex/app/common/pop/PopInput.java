/*
 * Shows a text input dialog with a title and OK and cancel buttons, configured from the arguments
 * Bundle. onCreateDialog inflates and binds the layout, and initView applies the title, labels,
 * input type and hint before the window is sized. OK dismisses the dialog and passes the typed
 * text to the listener, while cancel dismisses it and passes an empty string.
 */
package com.beldenex.app.common.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.KeyBoardUtil;
import com.beldenex.app.common.utils.PixelUtil;

public class PopInput extends DialogFragment {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    @Bind(R.id.btn_ok)
    TextView btnOk;
    @Bind(R.id.ed_text)
    EditText edText;

    private DialogListener dialogListener;

    /**
     * type is an InputType value such as InputType.TYPE_CLASS_NUMBER, which setInputType applies
     * unchanged.
     */
    public static PopInput instance(String title, int type, DialogListener dialogListener) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("input_type", type);
        PopInput dialog = instance(bundle, dialogListener);
        return dialog;
    }

    public static PopInput instance(Bundle bundle, DialogListener dialogListener) {

        PopInput dialog = new PopInput();
        dialog.setArguments(bundle);
        dialog.setDialogListener(dialogListener);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View content = View.inflate(getActivity(), R.layout.pop_input, null);
        ButterKnife.bind(this, content);

        initView();

        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog_CommonPop);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(content);
        dialog.getWindow().getAttributes().width = PixelUtil.width() * 85 / 100;
        dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;

        return dialog;
    }

    private void initView() {
        Bundle bundle = getArguments();

        tvTitle.setText(bundle.getString("title"));
        // Without a "cancel" key the label from the layout stays, unlike OK, which falls back to
        // "确定".
        if (bundle.getString("cancel") != null) {
            btnCancel.setText(bundle.getString("cancel"));
        }
        btnOk.setText(bundle.getString("ok", "确定"));
        // A Bundle passed to instance(Bundle) without "input_type" gets plain text input.
        edText.setInputType(bundle.getInt("input_type", InputType.TYPE_CLASS_TEXT));
        edText.setHint(bundle.getString("hint", ""));
        // Posted 200 ms later because initView runs inside onCreateDialog, before the dialog is
        // shown.
        edText.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtil.showInputMethod(getActivity(), edText);
            }
        }, 200L);
    }

    /**
     * Null until onCreateDialog has bound the views.
     */
    public EditText getEdText() {
        return edText;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        dismiss();
        if (dialogListener != null) {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    dialogListener.onClick(false, "");
                    break;
                case R.id.btn_ok:
                    // The text is passed as typed, without trimming, so it may be empty.
                    dialogListener.onClick(true, edText.getText().toString());
                    break;
            }
        }
    }
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void onClick(boolean yes, String text);
    }
}
