/*
 * Fetches the detail of one payment record for a director by id and passes the model to the
 * callback; the request is signed with the id followed by the timestamp.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IDirectorHasPayDetailCallback;
import com.beldenex.app.mine.model.DirectorPaymentDetailModel;

public class DirectorHasPayDetailPresenter extends BasePresenter<IDirectorHasPayDetailCallback> {
    public DirectorHasPayDetailPresenter(Context context) {
        super(context);
    }

    public void getDetailData(int id) {
        String timestamp = getTimestamp();
        // Unlike the two-argument form used in other presenters, no progress flag is passed to
        // ProgressSubscriber here.
        mRequestClient.directorGetPaymentDetail(id,timestamp,sign(id+timestamp))
                .subscribe(new ProgressSubscriber<DirectorPaymentDetailModel>(mContext) {
                    @Override
                    public void onNext(DirectorPaymentDetailModel model) {
                        callback.getDetailDataSuccessCallback(model);
                    }
                });
    }
}
