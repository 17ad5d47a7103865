/*
 * Supplies the cleaning list without any request. getData waits one second, then hands eight newly
 * constructed ParkCleaningModel objects to the callback together with e.
 */
package com.beldenex.app.servicepage.presenter;

import android.content.Context;
import android.os.Handler;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.servicepage.callback.IParkCleaningCallback;
import com.beldenex.app.servicepage.model.ParkCleaningModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 保洁
 *
 */

public class ParkCleaningPresenter extends BasePresenter<IParkCleaningCallback> {
    public ParkCleaningPresenter(Context mContext) {
        super(mContext);
    }

    public void getData(final boolean e) {
        // new Handler() uses the calling thread's Looper, so getData must be called on a thread
        // that has one, and the callback then runs on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<ParkCleaningModel> list = new ArrayList<>();
                list.add(new ParkCleaningModel());
                list.add(new ParkCleaningModel());
                list.add(new ParkCleaningModel());
                list.add(new ParkCleaningModel());
                list.add(new ParkCleaningModel());
                list.add(new ParkCleaningModel());
                list.add(new ParkCleaningModel());
                list.add(new ParkCleaningModel());
                callback.getDataSuccessCallback(list,e);
            }
        },1000);
    }
}
