/*
 * One no-argument method signalling that a submit succeeded.
 */
package com.beldenex.app.mine.callback;

public interface ISendMessageCallback {
    void submitDataSuccessCallback();
}
