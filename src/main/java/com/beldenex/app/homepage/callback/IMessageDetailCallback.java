/*
 * Delivers a loaded message detail model to its implementer.
 */
package com.beldenex.app.homepage.callback;

import com.beldenex.app.homepage.model.MessageDetailModel;

public interface IMessageDetailCallback {
    void getDataSuccessCallback(MessageDetailModel model);
}
