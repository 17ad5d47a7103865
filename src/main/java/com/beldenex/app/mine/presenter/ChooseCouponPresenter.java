/*
 * Fetches pages of the user's coupons through mRequestClient and hands each MyCouponModel, with
 * isClear, to IChooseCouponCallback.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IChooseCouponCallback;
import com.beldenex.app.mine.model.MyCouponModel;

public class ChooseCouponPresenter extends BasePresenter<IChooseCouponCallback> {

    public ChooseCouponPresenter(Context mContext) {
        super(mContext);

    }

    public void getData(boolean isClear) {
        String timestamp = getTimestamp();
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // The empty string keeps pageNum and pageSize from being added as numbers: page 2 of size
        // 10 signs "210" followed by the timestamp, not "12". The order matches the request
        // arguments.
        String sign = sign(pageNum + "" + pageSize + timestamp);
        mRequestClient.couponGetMyCouponInfo(pageNum, pageSize, timestamp, sign).subscribe(new ProgressSubscriber<MyCouponModel>(mContext) {
            @Override
            public void onNext(MyCouponModel response) {
                callback.getDataSuccessCallback(response, isClear);
            }
        });
    }
}
