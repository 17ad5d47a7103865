/*
 * Delivers one TaskDetailModel once its detail load succeeds.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.TaskDetailModel;

public interface ITaskHasHandelDetailCallback {

    void getDetailSuccessCallback(TaskDetailModel bean);

}
