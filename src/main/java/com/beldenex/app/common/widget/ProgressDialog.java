package com.beldenex.app.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beldenex.app.R;

public class ProgressDialog extends AlertDialog {
    private Context context;
    private LayoutInflater inflater;
    private TextView tvDes;
    private CharSequence message;

    public ProgressDialog(Context context) {
        // Uses the app's R.style.dialog theme, not the default AlertDialog look.
        super(context, R.style.dialog);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is inflated in onCreate, which first runs on the first show.
        View view = inflater.inflate(R.layout.progress_dialog, null);
        setContentView(view);
        tvDes = (TextView) view.findViewById(R.id.tvDes);
        if (tvDes != null && message != null) {
            tvDes.setText(message);
        }
        // Touching outside does not close it; cancellation stays otherwise as configured.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shown in tvDes under the spinner; it also updates a dialog that is already showing.
     */
    @Override
    public void setMessage(CharSequence message) {
        this.message = message;
        if (tvDes != null) {
            tvDes.setText(message);
        }
    }

    /**
     * Sets the text shown under the spinner, like setMessage.
     */
    public void setContext(String text) {
        setMessage(text);
    }

    /**
     * Shows the dialog; a non-zero theme is used as the window animation style.
     */
    public void show(int theme) {
        show();
        if (theme != 0 && getWindow() != null) {
            getWindow().setWindowAnimations(theme);
        }
    }

    @Override
    public void dismiss() {
        // Calling dismiss when not showing does nothing, so repeated calls are allowed.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
