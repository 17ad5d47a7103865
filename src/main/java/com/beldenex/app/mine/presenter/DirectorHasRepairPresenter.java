/*
 * Requests a director's repair reports for a project, a month and a code, one page at a time,
 * through the request client. isClear true resets the inherited page counter to 1 and false
 * advances it.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IDirectorHasRepairCallback;
import com.beldenex.app.mine.model.DirectorNoRepairModel;

public class DirectorHasRepairPresenter extends BasePresenter<IDirectorHasRepairCallback> {
    public DirectorHasRepairPresenter(BaseFragment context) {
        super(context);
    }

    /**
     * Overload that passes true as showProgress.
     */
    public void getData(String projectId, String month , String code , boolean
            isClear){
        getData(projectId, month, code, isClear, true);
    }

    public void getData(String projectId, String month  , String code , final boolean
            isClear, boolean showProgress) {
        if (isClear){
            pageNum = 1;
        } else {
            pageNum ++;
        }
        String timestamp = getTimestamp();
        // The leading 2 is also the first part of the signed text, so the two must change
        // together; the signature covers only that value, the page, the size and the timestamp,
        // not projectId, month or code.
        mRequestClient.directorUserRepairReport(2,pageNum, pageSize,projectId,month,code,timestamp,sign("2" + pageNum + pageSize + timestamp))
                .subscribe(new ProgressSubscriber<DirectorNoRepairModel>(mContext,showProgress) {
                    @Override
                    public void onNext(DirectorNoRepairModel model) {
                    }
                });
    }
}
