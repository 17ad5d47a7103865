/*
 * Delivers a TaskNoHandleModel and a hasMore boolean on success.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.TaskNoHandleModel;

public interface ITaskHasHandleFragmentCallback {

    void getDataSuccessCallback(TaskNoHandleModel bean, boolean hasMore);

}
