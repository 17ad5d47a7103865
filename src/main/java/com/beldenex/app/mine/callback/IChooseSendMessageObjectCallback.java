/*
 * Delivers a List of ChooseSendMessageObjectModel with a hasMore flag once data loads
 * successfully.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.ChooseSendMessageObjectModel;

import java.util.List;

public interface IChooseSendMessageObjectCallback {

    void getDataSuccessCallback(List<ChooseSendMessageObjectModel> list, boolean hasMore);
}
