/*
 * Fetches repair reports with status 2 one page at a time and passes each page to the callback,
 * using the page counter, signing and request client inherited from BasePresenter.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IRepairYesCallback;
import com.beldenex.app.mine.model.NoRepairModel;

public class RepairYesPresenter extends BasePresenter<IRepairYesCallback> {

    public RepairYesPresenter(BaseFragment context) {
        super(context);
    }

    /**
     * True restarts at page 1; false advances the shared counter before the request is sent.
     */
    public void getData(final boolean isClear){
        if(isClear){
            pageNum = 1;
        }else{
            pageNum++;
        }
        String timeStamp = getTimestamp();
        int status = 2;
        // Concatenated in request-argument order, e.g. status 2, page 3, size 10 gives "2310" plus
        // the timestamp.
        String sign = sign(status+""+pageNum+pageSize+timeStamp);
        mRequestClient.extUserRepairReport(status,pageNum,pageSize,timeStamp,sign).subscribe(new ProgressSubscriber<NoRepairModel>(mContext) {
            @Override
            public void onNext(NoRepairModel pageBeanBasePageBean) {
                // Forwards isClear so the callback knows whether this page followed a restart.
                callback.getDataSuccessCallback(pageBeanBasePageBean,isClear);
            }
        });

    }
}
