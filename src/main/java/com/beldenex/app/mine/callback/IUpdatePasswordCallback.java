/*
 * One no-argument method signalling that a password update succeeded.
 */
package com.beldenex.app.mine.callback;

public interface IUpdatePasswordCallback {

    void updateSuccessCallback();

}
