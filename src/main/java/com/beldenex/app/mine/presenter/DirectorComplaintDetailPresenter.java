/*
 * Fetches the detail of one complaint for a director by id and hands the model to the callback;
 * the request is signed with the id followed by the timestamp.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IMyComplaintDetailCallback;
import com.beldenex.app.mine.model.MyComplaintDetailModel;

public class DirectorComplaintDetailPresenter extends BasePresenter<IMyComplaintDetailCallback> {
    public DirectorComplaintDetailPresenter(Context context) {
        super(context);
    }

    public void getDetailData(int id) {
        String timestamp = getTimestamp();
        // Because timestamp is a String, id + timestamp joins the two as text, so id 12 with
        // timestamp "99" signs "1299".
        mRequestClient.directorComplaintDetail(id,timestamp,sign(id+timestamp))
                .subscribe(new ProgressSubscriber<MyComplaintDetailModel>(mContext) {
                    @Override
                    public void onNext(MyComplaintDetailModel model) {
                        callback.getDetailDataSuccessCallback(model);
                    }
                });
    }
}
