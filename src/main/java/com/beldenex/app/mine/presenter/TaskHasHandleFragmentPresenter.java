/*
 * Pages through repair reports with status 2 for a fragment. It resets or advances the inherited
 * pageNum, signs status, page number, page size and timestamp in that order, and forwards each
 * page with isClear so the view can replace or extend its list.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.ITaskHasHandleFragmentCallback;
import com.beldenex.app.mine.model.TaskNoHandleModel;

public class TaskHasHandleFragmentPresenter extends BasePresenter<ITaskHasHandleFragmentCallback> {

    public TaskHasHandleFragmentPresenter(BaseFragment context) {
        super(context);
    }

    public void getData(final boolean isClear){
        // A clearing load asks for page 1 and each later load for the next page: 2, 3 and so on.
        if(isClear){
            pageNum = 1;
        }else{
            pageNum++;
        }
        String timeStamp = getTimestamp();
        int status = 2;
        // The empty string makes the expression concatenate instead of adding the ints: status 2,
        // page 1 and size 10 become "2110" followed by the timestamp.
        String sign = sign(status+""+pageNum+pageSize+timeStamp);
        mRequestClient.workUserUserRepairReport(status,pageNum,pageSize,timeStamp,sign).subscribe(new ProgressSubscriber<TaskNoHandleModel>(mContext) {
            @Override
            public void onNext(TaskNoHandleModel pageBeanBasePageBean) {
                callback.getDataSuccessCallback(pageBeanBasePageBean,isClear);
            }
        });

    }
}
