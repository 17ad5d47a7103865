/*
 * Delivers a PageResult of MyCommentModel plus hasMore after a successful load.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.model.MyCommentModel;

public interface IMyCommentListCallback {

    void getDataSuccessCallback(PageResult<MyCommentModel> pageResult, boolean hasMore);

}
