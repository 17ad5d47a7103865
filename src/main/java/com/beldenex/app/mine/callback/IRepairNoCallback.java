/*
 * Delivers a PageResult of NoRepairModel along with a hasMore boolean.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.model.NoRepairModel;

public interface IRepairNoCallback {

    void getDataSuccessCallback(PageResult<NoRepairModel> pageResult, boolean hasMore);

}
