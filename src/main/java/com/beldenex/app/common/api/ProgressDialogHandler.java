/*
 * Shows and dismisses a loading dialog in response to messages handled on the main looper, so a
 * sender on any thread can post SHOW_PROGRESS_DIALOG or DISMISS_PROGRESS_DIALOG. At most one
 * dialog is held at a time, in the dialog field, which show fills and dismiss clears.
 */
package com.beldenex.app.common.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.beldenex.app.common.widget.ProgressDialog;

/**
 * 在主线程显示(消息1)和关闭(消息2)请求中的加载框; 可取消时取消会通知ProgressDialogListener
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private ProgressDialog dialog;
    private final Context context;
    private final boolean cancelable;
    private final ProgressDialogListener listener;

    public ProgressDialogHandler(boolean cancelable, ProgressDialogListener listener, Context context) {
        // Bound to the main looper, so handleMessage always runs on the UI thread whatever thread
        // created the handler.
        super(Looper.getMainLooper());
        this.cancelable = cancelable;
        this.listener = listener;
        this.context = context;
    }

    private void show() {
        // A repeated show does nothing, and a context that is not a live Activity gets no dialog,
        // since a dialog needs an Activity window.
        if (dialog != null || !(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        dialog = new ProgressDialog(context);
        dialog.setCancelable(cancelable);
        if (cancelable) {
            // The listener hears only a user cancel; a dismiss sent by message does not count as a
            // cancel.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    if (listener != null) listener.onCancelProgress();
                }
            });
        }
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Reset to null so a later show can create a new dialog.
            dialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other message code is ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                show();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismiss();
                break;
        }
    }
}
