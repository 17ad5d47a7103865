/*
 * Delivers a PageResult of DirectorNoRepairModel plus hasMore; IDirectorNoRepairCallback shares
 * this exact signature.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.model.DirectorNoRepairModel;

public interface IDirectorHasRepairCallback {

    void getDataSuccessCallback(PageResult<DirectorNoRepairModel> pageResult, boolean hasMore);

}
