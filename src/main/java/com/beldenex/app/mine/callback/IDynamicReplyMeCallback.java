/*
 * Delivers a PageResult of MyDynamicReplyModel with hasMore, and reports a comment or reply
 * success by list position.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.model.MyDynamicReplyModel;

public interface IDynamicReplyMeCallback {

    void getDataSuccessCallback(PageResult<MyDynamicReplyModel> pageResult, boolean hasMore);

    void commentOrReplySuccessCallback(int position);

}
