/*
 * Delivers message list data flagged by isRefresh, and the position of a message that was deleted.
 */
package com.beldenex.app.homepage.callback;

import com.beldenex.app.homepage.model.PublicMessageModel;

public interface IPublicMessageCallback {
    void getDataSuccessCallback(PublicMessageModel model,boolean isRefresh);

    void deleteMessageSuccessCalback(int pos);
}
