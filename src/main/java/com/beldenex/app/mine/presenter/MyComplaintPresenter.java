/*
 * Pages through the user's complaints via the request client. Page, size and timestamp are signed,
 * and each model goes to the view with the replace-or-append flag.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IMyComplaintCallback;
import com.beldenex.app.mine.model.MyComplaintModel;

public class MyComplaintPresenter extends BasePresenter<IMyComplaintCallback> {
    public MyComplaintPresenter(Context context) {
        super(context);
    }

    /**
     * A refresh sets page 1. A load-more increments the inherited pageNum before it is signed.
     */
    public void getData(final boolean  isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        String currentTimeMillis = getTimestamp();
        // The empty string makes pageNum and pageSize join as text rather than add. Page 2 and
        // size 10 give "210", not "12".
        String sign = sign(pageNum + "" + pageSize + currentTimeMillis);
        mRequestClient.extUserComplaint(pageNum,pageSize,currentTimeMillis,sign)
                .subscribe(new ProgressSubscriber<MyComplaintModel>(mContext) {
            @Override
            public void onNext(MyComplaintModel model) {
                callback.getDataSuccessCallback(model,isClear);
            }
        });
    }
}
