/*
 * Loads the worker's personal-center data with a timestamp-only signature and passes the model to
 * the callback.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IWorkerMineCallback;
import com.beldenex.app.mine.model.WorkerMineModel;

public class WorkerMinePresenter extends BasePresenter<IWorkerMineCallback> {

    /**
     * Built from a fragment rather than a Context, so BasePresenter supplies the mContext used by
     * the progress subscriber.
     */
    public WorkerMinePresenter(BaseFragment fragment) {
        super(fragment);
    }
    
    public void getData() {
        String timestamp = getTimestamp();
        String sign = sign(timestamp);
        mRequestClient.workUserIndex(timestamp, sign)
                .subscribe(new ProgressSubscriber<WorkerMineModel>(mContext) {
                    @Override
                    public void onNext(WorkerMineModel model) {
                        callback.getDataSuccessCallback(model);
                    }
                });
    }
}
