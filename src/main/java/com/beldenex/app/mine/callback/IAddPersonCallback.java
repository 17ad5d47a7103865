/*
 * Declares one no-argument method that signals a submit succeeded, with no payload.
 */
package com.beldenex.app.mine.callback;

public interface IAddPersonCallback {

    void submitDataSuccessCallback();
}
