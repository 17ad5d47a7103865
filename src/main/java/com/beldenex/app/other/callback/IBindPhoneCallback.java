/*
 * Reports the results of a phone-binding flow: a verification code was sent, or binding succeeded
 * with a token.
 */
package com.beldenex.app.other.callback;

import com.beldenex.app.other.model.TokenBean;

public interface IBindPhoneCallback {
    void getCodeSuccessCallback();

    void bindPhoneSuccessCallback(TokenBean token);
}
