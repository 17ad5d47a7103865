/*
 * Pages through the user's coupons, signs each page request, and passes the returned model with
 * the replace-or-append flag to the view.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IMyCouponCallback;
import com.beldenex.app.mine.model.MyCouponModel;

public class MyCouponPresenter extends BasePresenter<IMyCouponCallback> {

    public MyCouponPresenter(Context context) {
        super(context);
    }

    public void getData(final boolean  isClear) {
        // The timestamp is read before pageNum changes. Both then feed the same signature, so this
        // order does not affect it.
        String currentTimeMillis = getTimestamp();
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // Page, size and timestamp are joined as text, so page 1, size 20 and timestamp T give
        // "120T".
        String sign = sign(pageNum+""+pageSize+currentTimeMillis);
        mRequestClient.couponGetMyCouponInfo(pageNum,pageSize,currentTimeMillis,sign)
                .subscribe(new ProgressSubscriber<MyCouponModel>(mContext) {

            @Override
            public void onNext(MyCouponModel model) {
                callback.getDataSuccessCallback(model,isClear);
            }
        });
    }
}
