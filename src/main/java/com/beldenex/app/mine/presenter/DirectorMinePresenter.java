/*
 * Loads the director's "mine" index page. getData signs a fresh timestamp, requests the index
 * through the shared request client, and passes the parsed DirectorMineModel to the view callback;
 * the presenter keeps no state of its own.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IDirectorMineCallback;
import com.beldenex.app.mine.model.DirectorMineModel;

public class DirectorMinePresenter extends BasePresenter<IDirectorMineCallback> {
    public DirectorMinePresenter(BaseFragment f) {
        super(f);
    }

    public void getData() {
        String timestamp = getTimestamp();
        mRequestClient.directorMineIndex(timestamp,sign(timestamp)).subscribe(new ProgressSubscriber<DirectorMineModel>(mContext) {
            @Override
            public void onNext(DirectorMineModel directorMineModel) {
              callback.getDataSuccessCallback(directorMineModel);
            }
        });
    }
}
