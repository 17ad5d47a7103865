/*
 * Delivers system message data flagged by isRefresh, and the position of a message that was
 * deleted.
 */
package com.beldenex.app.homepage.callback;

import com.beldenex.app.homepage.model.PublicMessageModel;

public interface ISystemMessageCallback {
    void deleteMessageSuccessCalback(int pos);

    void getDataSuccessCallback(PublicMessageModel model, boolean isRefresh);
}
