/*
 * Shows a non-cancelable dialog that closes itself through its listener. Two seconds after its
 * views are initialized, it calls myDialogListener.onClick with a null view, if a listener is set.
 */
package com.beldenex.app.other.view;

import android.app.Dialog;
import android.os.Handler;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BaseDialogFragment;

public class PopCertOk extends BaseDialogFragment {
    @Override
    protected Object getLayout() {
        return R.layout.pop_cert_ok;
    }

    @Override
    protected void initViews(Dialog dialog) {
        dialog.setCancelable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (myDialogListener != null) {
                    myDialogListener.onClick(null);
                }
            }
        }, 2000);
    }


}
