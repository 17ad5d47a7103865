/*
 * Shows a dialog that cannot be dismissed, asking the user to accept the privacy terms, and
 * reports the answer as a Boolean through the listener inherited from BaseDialogFragment.
 * initViews locks the dialog open, colours each 《…》 title in the info text and opens
 * ProtocolActivity when one is tapped. The button handler closes the dialog, then passes false for
 * cancel or true for OK.
 */
package com.beldenex.app;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.beldenex.app.common.base.BaseDialogFragment;
import com.beldenex.app.common.widget.DiyStyleTextView;
import com.beldenex.app.other.view.ProtocolActivity;

public class PopPrivacy extends BaseDialogFragment<Boolean> {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvInfo)
    DiyStyleTextView tvInfo;
    @Bind(R.id.btnCancel)
    TextView btnCancel;
    @Bind(R.id.vLine)
    View vLine;
    @Bind(R.id.btnOK)
    TextView btnOK;

    @Override
    protected Object getLayout() {
        return R.layout.pop_privacy;
    }

    @Override
    protected void initViews(final Dialog dialog) {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        disableBackPress(false);
        // The lazy pattern stops at the nearest 》, so "《A》和《B》" colours the two titles separately
        // rather than one run from the first 《 to the last 》.
        tvInfo.addColorRegex("《.+?》", getResources().getColor(R.color.colorAccent));
        tvInfo.setDiyTextClickListenner(new DiyStyleTextView.DiyTextClick() {
            @Override
            public void diyTextClick(String text) {
                if (text.contains("服务协议")) {
                    startActivity(new Intent(getActivity(), ProtocolActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ProtocolActivity.class));

                }
            }
        });
        tvInfo.setText(tvInfo.getText());
    }

    @OnClick({R.id.btnCancel, R.id.btnOK})
    public void onViewClicked(View view) {
        // The dialog is dismissed before the listener runs, so the listener's work happens with
        // the dialog already closed.
        dismiss();
        switch (view.getId()) {
            case R.id.btnCancel:
                // With no listener set, either button only closes the dialog.
                if (myDialogListener != null) {
                    myDialogListener.onClick(false);
                }
                break;
            case R.id.btnOK:
                if (myDialogListener != null) {
                    myDialogListener.onClick(true);
                }
                break;
        }
    }
}
