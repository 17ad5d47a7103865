/*
 * Delivers a single NoRepairModel, not a page, together with hasMore.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.NoRepairModel;

public interface IRepairYesCallback {

    void getDataSuccessCallback(NoRepairModel bean, boolean hasMore);

}
