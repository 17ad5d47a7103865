/*
 * Loads pages of repair reports with type value 3 for a fragment. getData(true) resets to page 1
 * and getData(false) moves to the next page, and the flag is passed back so the view can tell a
 * reload from a next-page load.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.ITaskNoHandleFragmentCallback;
import com.beldenex.app.mine.model.TaskNoHandleModel;

public class TaskNoHandleFragmentPresenter extends BasePresenter<ITaskNoHandleFragmentCallback> {
    public TaskNoHandleFragmentPresenter(BaseFragment context) {
        super(context);
    }

    public void getData(final boolean flag) {
        if (flag) {
            pageNum = 1;
        } else {
            pageNum++;
        }

        String time = getTimestamp();
        // The signature string joins 3, pageNum, pageSize and the timestamp with no separators.
        // For example, page 2 with a page size of 10 gives "3210" followed by the timestamp.
        String str = "3" + pageNum + pageSize + time;
        String sign = sign(str);

        mRequestClient.workUserUserRepairReport(3, pageNum, pageSize, time, sign).subscribe(
                new ProgressSubscriber<TaskNoHandleModel>(mContext) {
                    @Override
                    public void onNext(TaskNoHandleModel o) {
                        callback.getDataSuccessCallback(o, flag);
                    }
                }
        );

    }
}
