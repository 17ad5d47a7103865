/*
 * Loads the detail of one complaint by userComplaintId and hands the model to the view callback.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.callback.IMyComplaintDetailCallback;
import com.beldenex.app.mine.model.MyComplaintDetailModel;

import org.song.http.QSHttp;

public class MyComplaintDetailPresenter extends BasePresenter<IMyComplaintDetailCallback> {
    public MyComplaintDetailPresenter(Context context) {
        super(context);
    }

    public void getDetailData(int userComplaintId) {
        String currentTimeMillis = getTimestamp();
        // The id comes before the timestamp as text, so id 7 with timestamp T gives "7T".
        String sign = sign(userComplaintId + "" + currentTimeMillis);
        // Only the id is posted as a parameter. The parsed model goes straight to the callback.
        QSHttp.post("/app/service/complaint/info").param("userComplaintId", userComplaintId)
                .buildAndExecute(new YqhCallback<MyComplaintDetailModel>() {
            @Override
            public void onComplete(MyComplaintDetailModel model) {
                callback.getDetailDataSuccessCallback(model);
            }
        });
    }
}
