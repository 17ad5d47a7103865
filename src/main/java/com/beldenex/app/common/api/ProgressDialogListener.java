/*
 * Callback for a cancelled progress dialog, implemented by ProgressSubscriber to unsubscribe.
 */
package com.beldenex.app.common.api;

public interface ProgressDialogListener {


    public void onCancelProgress();

}
