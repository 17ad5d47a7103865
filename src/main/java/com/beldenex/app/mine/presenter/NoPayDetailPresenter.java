/*
 * Serves an unpaid payment detail screen. getDetailData fetches one payment and hands it to the
 * view callback. getUrl builds a signed pay-page address on the server for a list of payment ids
 * and their total.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.AppData;
import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.api.URLs;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.INoPayDetailCallback;
import com.beldenex.app.mine.model.DirectorPaymentDetailModel;

public class NoPayDetailPresenter extends BasePresenter<INoPayDetailCallback> {
    public NoPayDetailPresenter(Context context) {
        super(context);
    }

    public void getDetailData(int payMentId) {
        String currentTimeMillis = getTimestamp();
        // The signature input is the id followed by the timestamp as text, for example "9T" for id
        // 9.
        mRequestClient.directorGetPaymentDetail(payMentId, currentTimeMillis, sign(payMentId + currentTimeMillis + ""))
                .subscribe(new ProgressSubscriber<DirectorPaymentDetailModel>(mContext) {
            @Override
            public void onNext(DirectorPaymentDetailModel model) {
                callback.getDetailDataSuccessCallback(model);
            }
        });
    }

    public String getUrl(String paymentsIdList,double totalMoney) {
        // Reads the stored user's parkRegionId as text, so a user must already be stored in
        // AppData when this runs.
        String parkRegionId = AppData.getInstance().getUser().parkRegionId + "";
        String currentTimeMillis = getTimestamp();
        String url = URLs.ServerUrl+"/pay/AppPay/solleTorPayInit?price=" + totalMoney + "&parkRegionId=" + parkRegionId + "&payMentIds=" + paymentsIdList +
                "&timestamp=" + currentTimeMillis;
        // The signature joins price, region, ids and timestamp as text in that order. For example,
        // 150.0, region 3, ids "4,5" and timestamp T give "150.034,5T", using the same values as
        // the query.
        return url + "&sign=" + sign((totalMoney + parkRegionId + paymentsIdList + currentTimeMillis));
    }
}
