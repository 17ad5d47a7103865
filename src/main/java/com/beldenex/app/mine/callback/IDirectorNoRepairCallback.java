/*
 * Delivers a PageResult of DirectorNoRepairModel with hasMore, the same signature as
 * IDirectorHasRepairCallback.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.model.DirectorNoRepairModel;

public interface IDirectorNoRepairCallback {

    void getDataSuccessCallback(PageResult<DirectorNoRepairModel> pageResult, boolean hasMore);

}
