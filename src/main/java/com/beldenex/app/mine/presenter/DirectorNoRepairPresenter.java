/*
 * Loads the director's unfinished repair reports page by page through the signed request client,
 * resetting or advancing the inherited page counter before each request.
 */
package com.beldenex.app.mine.presenter;

import android.text.TextUtils;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.IDirectorNoRepairCallback;
import com.beldenex.app.mine.model.DirectorNoRepairModel;

public class DirectorNoRepairPresenter extends BasePresenter<IDirectorNoRepairCallback> {
    public DirectorNoRepairPresenter(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * Shorthand for the five-argument overload with the toast flag set to true.
     */
    public void getData(String keyword, String startTime, String endTime, boolean isClear) {
       getData(keyword, startTime, endTime, isClear, true);
    }

    public void getData(String keyword, String startTime, String endTime, boolean isClear, boolean toast) {
        if (TextUtils.isEmpty(startTime)) {

        } else {

        }
        if (TextUtils.isEmpty(endTime)) {

        } else {

        }
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        String timestamp = getTimestamp();
        // The literal 4 is sent as the first argument and also leads the signed text: with pageNum
        // 2 and pageSize 10 that text is "4210" followed by the timestamp. The toast flag is
        // handed to ProgressSubscriber.
        mRequestClient.directorUserRepairReport(4, pageNum, pageSize, keyword, startTime, endTime, timestamp, sign("4" + pageNum + pageSize + timestamp)).subscribe(new ProgressSubscriber<DirectorNoRepairModel>(mContext, toast) {
            @Override
            public void onNext(DirectorNoRepairModel model) {
            }
        });
    }
}
