/*
 * Reports that private letters were loaded, and whether submitting one succeeded or failed.
 */
package com.beldenex.app.other.callback;

import com.beldenex.app.other.model.MessagePrivateModel;

public interface IMessagePrivateCallback {
    void getDataSuccessCallback(MessagePrivateModel model);
    void submitSuccessCallback();
    void submitFailCallback();
}
