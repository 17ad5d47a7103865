package com.solletor.app.common.widget;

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
        // Touching outside does not close it; cancellation stays otherwise as configured.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        // Calling dismiss when not showing does nothing, so repeated calls are allowed.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
