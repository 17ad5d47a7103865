package com.beldenex.app.other.callback;

/**
 * Reports that a code was sent and that a password-reset submission succeeded.
 */
public interface IForegetPasswordCallback {
    void getCodeSuccessCallback();

    void submitSuccessCallback();
}
