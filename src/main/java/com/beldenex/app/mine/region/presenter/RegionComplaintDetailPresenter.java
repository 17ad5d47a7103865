/*
 * Loads the detail of a single complaint and passes it to the callback this presenter was given.
 * getDetailData signs the id together with a fresh timestamp, calls directorComplaintDetail, and
 * forwards the returned model to getDetailDataSuccessCallback.
 */
package com.beldenex.app.mine.region.presenter;

import android.content.Context;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IMyComplaintDetailCallback;
import com.beldenex.app.mine.model.MyComplaintDetailModel;

public class RegionComplaintDetailPresenter extends BasePresenter<IMyComplaintDetailCallback> {
    public RegionComplaintDetailPresenter(Context context) {
        super(context);
    }

    public void getDetailData(int id) {
        String time = getTimestamp();
        // An int plus a String concatenates, so id 7 with time "123" signs the string "7123".
        String sign = sign(id + time);

        mRequestClient.directorComplaintDetail(id, time, sign)
                .subscribe(new ProgressSubscriber<MyComplaintDetailModel>(mContext) {
                    // Only onNext is overridden here, so errors and progress are left to
                    // ProgressSubscriber.
                    @Override
                    public void onNext(MyComplaintDetailModel data) {
                        callback.getDetailDataSuccessCallback(data);
                    }
                });
    }
}
