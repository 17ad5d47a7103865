/*
 * Fetches the personal-center summary for a fragment: it signs a fresh timestamp, calls
 * userUserCenterIndex and passes the resulting PersonalMineModel to the callback's
 * getDataSuccessCallback.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IPersonalMineCallback;
import com.beldenex.app.mine.model.PersonalMineModel;

public class PersonalMinePresenter extends BasePresenter<IPersonalMineCallback> {

    public PersonalMinePresenter(BaseFragment context) {
        super(context);
    }

    public void getData(final boolean isClear){
        String timeStamp = getTimestamp();
        String sign = sign(timeStamp);
        // isClear is passed on as ProgressSubscriber's second argument and is not otherwise used
        // here.
        mRequestClient.userUserCenterIndex(timeStamp,sign).subscribe(new ProgressSubscriber<PersonalMineModel>(mContext,isClear) {
            @Override
            public void onNext(PersonalMineModel pageBeanBasePageBean) {
                callback.getDataSuccessCallback(pageBeanBasePageBean);
            }
        });
    }
}
