/*
 * Loads the complaints a director sees, one page at a time, through the request client, and passes
 * each page to the callback with the isClear flag.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IDirectorComplaintCallback;
import com.beldenex.app.mine.model.DirectorComplaintModel;

public class DirectorComplaintPresenter extends BasePresenter<IDirectorComplaintCallback> {
    public DirectorComplaintPresenter(Context context) {
        super(context);
    }

    public void getData(final boolean isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        String timestamp = getTimestamp();
        // The leading "" forces the parts to join as text instead of being added, so page 2, size
        // 10 and timestamp "99" sign "21099" rather than a numeric sum.
        mRequestClient.directorUserComplaint(pageNum,pageSize,timestamp,sign("" + pageNum+pageSize+timestamp))
                .subscribe(new ProgressSubscriber<DirectorComplaintModel>(mContext) {
                    @Override
                    public void onNext(DirectorComplaintModel model) {
                        callback.getDataSuccessCallback(model,isClear);
                    }
                });
    }
}
