package com.beldenex.app.mine.callback;

import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.model.TaskNoHandleModel;

/**
 * Uses PageResult, unlike ITaskHasHandleFragmentCallback, which takes the bare model.
 */
public interface ITaskNoHandleFragmentCallback {

    void getDataSuccessCallback(PageResult<TaskNoHandleModel> pageResult, boolean hasMore);

}
