/*
 * Fetches the park linked to the user's company in one unpaged request and forwards the model to
 * the view callback.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.callback.IMyParkCallback;
import com.beldenex.app.mine.model.MyParkModel;

import org.song.http.QSHttp;

public class MyParkPresenter extends BasePresenter<IMyParkCallback> {

    public MyParkPresenter(Context context) {
        super(context);
    }

    public void getData() {
        getTimestamp();
        QSHttp.post("/app/user/company/companyPark").buildAndExecute(new YqhCallback<MyParkModel>() {
            @Override
            public void onComplete(MyParkModel myParkModel) {
                // The model is forwarded unchanged, with no null check in this presenter.
                callback.getDataSuccessCallback(myParkModel);

            }
        });
    }
}
