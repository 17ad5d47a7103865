package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.TaskNoHandleModel;

/**
 * Takes the bare model, like ITaskHasHandleFragmentCallback.
 */
public interface ITaskNoHandleFragmentCallback {

    void getDataSuccessCallback(TaskNoHandleModel model, boolean hasMore);

}
