/*
 * Reports a loaded TaskDetailModel, an image upload with its local and online paths, and submit
 * success.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.TaskDetailModel;

public interface ITaskNoHandelDetailCallback {

    void getDetailSuccessCallback(TaskDetailModel bean);
    void uploadImgSuccessCallback(String localPath, String onlinePath);
    void submitSuccessCallback();

}
