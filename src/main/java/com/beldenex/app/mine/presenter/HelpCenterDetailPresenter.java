/*
 * Fetches one help-center article by id and delivers the emitted model to the view callback.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IHelpCenterDetailCallback;
import com.beldenex.app.mine.model.HelpCenterDetailModel;

public class HelpCenterDetailPresenter extends BasePresenter<IHelpCenterDetailCallback> {

    public HelpCenterDetailPresenter(Context context) {
        super(context);
    }

    public void getData(int id) {

        String currentTimeMillis = getTimestamp();
        // id plus the timestamp is already text, so the trailing empty string changes nothing. Id
        // 5 with timestamp T signs "5T", and that timestamp is sent alongside.
        mRequestClient.userSelectHlepDetail(id,currentTimeMillis,sign(id+currentTimeMillis+""))
                .subscribe(new ProgressSubscriber<HelpCenterDetailModel>(mContext) {

            @Override
            public void onNext(HelpCenterDetailModel model) {
                callback.getDataSuccess(model);
            }
        });
    }
}
