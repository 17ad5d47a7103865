/*
 * Loads the detail of one repair report: it signs the report id followed by the timestamp, calls
 * workUserUserRepairReportDetail and passes the TaskDetailModel to getDetailSuccessCallback.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.mine.callback.ITaskHasHandelDetailCallback;
import com.beldenex.app.mine.model.TaskDetailModel;

public class TaskHasHandleDetailPresenter extends BasePresenter<ITaskHasHandelDetailCallback> {

    public TaskHasHandleDetailPresenter(Context context) {
        super(context);
    }

    public void getDetailData(int reportId){
        String timeStamp = getTimestamp();
        // int plus String concatenates, so report 42 with timestamp "1700" signs "421700".
        String sign = sign(reportId+timeStamp);
        mRequestClient.workUserUserRepairReportDetail(reportId,timeStamp,sign).subscribe(new ProgressSubscriber<TaskDetailModel>(mContext) {
            @Override
            public void onNext(TaskDetailModel pageBeanBasePageBean) {
                callback.getDetailSuccessCallback(pageBeanBasePageBean);
            }
        });
    }
}
