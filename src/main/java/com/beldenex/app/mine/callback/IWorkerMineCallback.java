/*
 * Delivers a WorkerMineModel after a successful fetch.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.WorkerMineModel;

public interface IWorkerMineCallback {

    void getDataSuccessCallback(WorkerMineModel data);

}
