/*
 * Loads the company owner's personal-center data in one request through mRequestClient, signed
 * with the timestamp, and passes the model to the callback.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.ICompanyMineCallback;
import com.beldenex.app.mine.model.CompanyMineModel;

public class CompanyMinePresenter extends BasePresenter<ICompanyMineCallback> {
    public CompanyMinePresenter(BaseFragment context) {
        super(context);
    }

    public void getData(boolean isProgress) {
        String timestamp = getTimestamp();
        // isProgress goes to ProgressSubscriber together with the context, so the caller decides
        // per request whether progress is shown.
        mRequestClient.userCompanyCenterIndex(timestamp,sign(timestamp))
                .subscribe(new ProgressSubscriber<CompanyMineModel>(mContext,isProgress) {
                    @Override
                    public void onNext(CompanyMineModel model) {
                        callback.getDataSuccessCallback(model);
                    }
                });
    }
}
