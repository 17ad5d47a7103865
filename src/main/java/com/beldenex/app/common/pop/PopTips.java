/*
 * Shows a modal tip dialog with an optional title, a message and one or two buttons, all set
 * through the arguments Bundle. The static factories fill that Bundle and attach an optional
 * DialogListener. onCreateDialog inflates the layout and binds the fields, then initView reads the
 * Bundle to set the texts and hide empty parts. A button press dismisses the dialog and then
 * reports which button was pressed. Every dismissal, including a touch outside, also reaches the
 * optional OnDismissListener.
 */
package com.beldenex.app.common.pop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.PixelUtil;

public class PopTips extends DialogFragment {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    @Bind(R.id.btn_ok)
    TextView btnOk;
    @Bind(R.id.tv_text)
    TextView tvText;
    @Bind(R.id.vLine)
    View vLine;

    public interface DialogListener {
        /**
         * Receives true for the OK button and false for the cancel button.
         */
        void onClick(boolean isOk);
    }

    private DialogListener dialogListener;
    private DialogInterface.OnDismissListener onDismissListener;

    // 初始化
    public static PopTips instance(String text, DialogListener dialogListener) {
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        return instance(bundle, dialogListener);
    }

    // 初始化
    public static PopTips instance(String text) {
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        return instance(bundle, null);
    }

    // 初始化
    public static PopTips instance2(String title, String text) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("text", text);
        return instance(bundle, null);
    }

    // 初始化
    public static PopTips instance(Bundle b, DialogListener dialogListener) {
        // The keys read later are title, text, ok and cancel. Only this overload lets a caller
        // supply ok or cancel; the other factories leave the cancel button hidden.
        PopTips dialog = new PopTips();
        dialog.setArguments(b);
        dialog.setDialogListener(dialogListener);
        return dialog;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = View.inflate(getActivity(), R.layout.pop_tips, null);
        ButterKnife.bind(this, root);
        initView();
        Dialog dialog = new Dialog(getActivity(),
                R.style.Theme_Dialog_CommonPop);

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        dialog.setContentView(root);

        // Width is 85% of PixelUtil.width(), multiplied before dividing so integer division loses
        // less; for example, 1080 gives 918. Height follows the content.
        dialog.getWindow().getAttributes().width =
                (PixelUtil.width() * 85 / 100);
        dialog.getWindow().getAttributes().height =
                ViewGroup.LayoutParams.WRAP_CONTENT;
        return dialog;
    }

    private void initView() {
        Bundle b = getArguments();
        // An absent title comes back as null, which the TextView shows as empty, so the length
        // check below hides the title row.
        tvTitle.setText(b.getString("title"));
        // A missing cancel label defaults to empty, which hides both the cancel button and the
        // divider and leaves OK as the only button. OK falls back to the fixed label.
        btnCancel.setText(b.getString("cancel", ""));
        btnOk.setText(b.getString("ok", "我知道了"));
        tvText.setText(b.getString("text", ""));
        if (tvTitle.getText().length() == 0)
            tvTitle.setVisibility(View.GONE);
        if (btnCancel.getText().length() == 0) {
            btnCancel.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        // The dialog is dismissed before the listener is called. With a null listener the press
        // only closes the dialog.
        dismiss();
        if (dialogListener != null)
            switch (view.getId()) {
                case R.id.btn_cancel:
                    dialogListener.onClick(false);
                    break;
                case R.id.btn_ok:
                    dialogListener.onClick(true);
                    break;
            }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The extra listener is told of every dismissal, including outside touches that never
        // reach DialogListener.
        super.onDismiss(dialog);
        if (onDismissListener != null)
            onDismissListener.onDismiss(dialog);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
