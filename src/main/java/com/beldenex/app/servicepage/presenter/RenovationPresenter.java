/*
 * Supplies the renovation list without any request. getData waits one second, then hands eleven
 * newly constructed RenovationModel objects to the callback together with e, which it passes
 * through unchanged.
 */
package com.beldenex.app.servicepage.presenter;

import android.content.Context;
import android.os.Handler;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.servicepage.callback.IRenovationCallback;
import com.beldenex.app.servicepage.model.RenovationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修
 *
 */

public class RenovationPresenter extends BasePresenter<IRenovationCallback> {
    public RenovationPresenter(Context mContext) {
        super(mContext);
    }

    public void getData(final boolean e) {
        // new Handler() uses the calling thread's Looper, so getData must be called on a thread
        // that has one, and the callback then runs on that thread one second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<RenovationModel> list = new ArrayList<>();
                list.add(new RenovationModel());
                list.add(new RenovationModel());
                list.add(new RenovationModel());
                list.add(new RenovationModel());
                list.add(new RenovationModel());
                list.add(new RenovationModel());
                list.add(new RenovationModel());
                list.add(new RenovationModel());
                list.add(new RenovationModel());
                list.add(new RenovationModel());
                list.add(new RenovationModel());

                callback.getDataSuccessCallback(list,e);
            }
        },1000);
    }
}
