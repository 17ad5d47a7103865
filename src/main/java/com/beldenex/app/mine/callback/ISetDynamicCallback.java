/*
 * Delivers a PageResult of MySetDynamicModel with a hasMore flag after loading.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.model.MySetDynamicModel;

public interface ISetDynamicCallback {

    void getDataSuccessCallback(PageResult<MySetDynamicModel> pageResult, boolean hasMore);

}
