/*
 * Shows a two-button confirmation dialog whose title, message and button labels come from the
 * arguments Bundle. A factory stores the Bundle and the listener. onCreateDialog then inflates the
 * layout, binds the fields, fills them through initView and sizes the window. A click on either
 * button dismisses the dialog first and then tells the listener whether OK was pressed.
 */
package com.beldenex.app.common.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldenex.app.R;
import com.beldenex.app.common.utils.PixelUtil;

public class PopAlert extends DialogFragment {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    @Bind(R.id.btn_ok)
    TextView btnOk;
    @Bind(R.id.tv_text)
    TextView tvText;

    private DialogListener dialogListener;

    public static PopAlert instance(String title, String text, DialogListener dialogListener) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("text", text);
        PopAlert dialog = instance(bundle, dialogListener);
        return dialog;
    }

    /**
     * Besides "title" and "text", the Bundle may carry "ok" and "cancel" labels; the listener is
     * kept only in a field, not in the Bundle.
     */
    public static PopAlert instance(Bundle bundle, DialogListener dialogListener) {

        PopAlert dialog = new PopAlert();
        dialog.setArguments(bundle);
        dialog.setDialogListener(dialogListener);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View content = View.inflate(getActivity(), R.layout.pop_alert, null);
        // Binding must come before initView, which writes to the bound fields.
        ButterKnife.bind(this, content);

        initView();

        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog_CommonPop);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(content);
        // The width is 85 percent of PixelUtil.width(), multiplied before the integer division, so
        // 1080 gives 918.
        dialog.getWindow().getAttributes().width = PixelUtil.width() * 85 / 100;
        dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;

        return dialog;
    }

    private void initView() {
        Bundle bundle = getArguments();

        tvTitle.setText(bundle.getString("title"));
        btnCancel.setText(bundle.getString("cancel", "取消"));
        btnOk.setText(bundle.getString("ok", "确定"));
        tvText.setText(bundle.getString("text", ""));
    }

    /**
     * Touching outside also dismisses the dialog but does not come through here, so the listener
     * gets no call in that case.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        dismiss();
        if (dialogListener != null) {
            switch (view.getId()) {
                case R.id.btn_cancel:
                    dialogListener.onClick(false);
                    break;
                case R.id.btn_ok:
                    dialogListener.onClick(true);
                    break;
            }
        }
    }
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void onClick(boolean yes);
    }
}
