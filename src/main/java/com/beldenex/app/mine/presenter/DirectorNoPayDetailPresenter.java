/*
 * Fetches the detail of one payment record for a director, signing the record id together with a
 * timestamp and handing the parsed DirectorPaymentDetailModel to the callback.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IDirectorNoPayDetailCallback;
import com.beldenex.app.mine.model.DirectorPaymentDetailModel;

public class DirectorNoPayDetailPresenter extends BasePresenter<IDirectorNoPayDetailCallback> {
    public DirectorNoPayDetailPresenter(Context c) {
        super(c);
    }

    public void getDetailData(int id) {
        String timestamp = getTimestamp();
        // The signed text is the id's decimal digits followed directly by the timestamp, because
        // int + String concatenates; for id 15 the text starts with "15".
        mRequestClient.directorGetPaymentDetail(id,timestamp, sign(id + timestamp)).subscribe(new ProgressSubscriber<DirectorPaymentDetailModel>(mContext) {
            @Override
            public void onNext(DirectorPaymentDetailModel data) {
              callback.getDetailDataSuccessCallback(data);
            }
        });
    }
}
