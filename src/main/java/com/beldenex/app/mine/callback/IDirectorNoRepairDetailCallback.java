/*
 * Reports repair-detail outcomes: the DirectorRepairDetailModel, a worker list of
 * DirectorNoRepairChoosePersonModel, task finish, submit and image upload.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.DirectorNoRepairChoosePersonModel;
import com.beldenex.app.mine.model.DirectorRepairDetailModel;

import java.util.List;

public interface IDirectorNoRepairDetailCallback {

    void getDetailDataSuccessCallback(DirectorRepairDetailModel bean);

    void getWorkerListSuccessCallback(List<DirectorNoRepairChoosePersonModel> data);

    void finishTaskSuccessCallback();

    /**
     * A successful upload passes both the local path and the online path.
     */
    void uploadImgSuccessCallback(String localPath, String onlinePath);

    void submitSuccessCallback();

}
