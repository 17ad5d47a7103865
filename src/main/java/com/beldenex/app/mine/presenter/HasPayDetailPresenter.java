/*
 * Fetches the detail of one director payment by id through the request client, and hands the model
 * from onNext to the view callback.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IHasPayDetailCallback;
import com.beldenex.app.mine.model.DirectorPaymentDetailModel;

public class HasPayDetailPresenter extends BasePresenter<IHasPayDetailCallback> {
    public HasPayDetailPresenter(Context context) {
        super(context);
    }

    public void getDetailData(int id){
        String timestamp = getTimestamp();
        // The int plus String makes the signature input plain text. For example, id 12 and
        // timestamp T sign "12T", and the same timestamp is sent with it.
        mRequestClient.directorGetPaymentDetail(id, timestamp, sign(id+timestamp))
                .subscribe(new ProgressSubscriber<DirectorPaymentDetailModel>(mContext) {
            @Override
            public void onNext(DirectorPaymentDetailModel model) {
                callback.getDetailDataSuccessCallback(model);
            }
        });
    }
}
