/*
 * Loads pages of paid payment records through mRequestClient and passes each DirectorNoPayModel to
 * the IBillHasPayCallback view along with isClear. Paging state is the pageNum inherited from
 * BasePresenter, which each call either resets or advances before the request is sent.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IBillHasPayCallback;
import com.beldenex.app.mine.model.DirectorNoPayModel;

public class BillHasPayPresenter extends BasePresenter<IBillHasPayCallback> {

    public BillHasPayPresenter(BaseFragment baseFragment) {
        super(baseFragment);
    }

    /**
     * Shortcut that always shows the loading indicator.
     */
    public void getData(boolean isClear) {
        getData(isClear,true);
    }

    /**
     * isClear starts again at page 1; otherwise pageNum is moved forward first, so each call
     * requests the page after the last one asked for.
     */
    public void getData(boolean isClear, boolean isLoading) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // The same timestamp goes into the sign text and into the request. The sign text joins
        // status, pageNum, pageSize, the four "-10001" values and the timestamp in request order,
        // leaving out the empty string argument; with pageNum 3 and pageSize 10 it starts
        // "2310-10001".
        String timestamp = getTimestamp();
        // 2 = 已缴费
        String sgin = sign("2" + pageNum + pageSize + "-10001-10001-10001-10001" + timestamp);
        // The callback is only invoked from onNext.
        mRequestClient.directorGetPaymentRecord(2, pageNum, pageSize, "", "-10001", "-10001", "-10001", "-10001", timestamp, sgin)
                .subscribe(new ProgressSubscriber<DirectorNoPayModel>(mContext, isLoading) {
                    @Override
                    public void onNext(DirectorNoPayModel response) {
                        callback.getDataSuccessCallback(response, isClear);
                    }

                });
    }
}
