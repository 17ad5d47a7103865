/*
 * Loads pages of repair records with status 1 for a fragment. The page number lives in the
 * inherited pageNum, and each page is delivered with the isClear flag so the view can replace or
 * extend its list.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.callback.IRepairNoCallback;
import com.beldenex.app.mine.model.NoRepairModel;

import org.song.http.QSHttp;

public class RepairNoPresenter extends BasePresenter<IRepairNoCallback> {

    public RepairNoPresenter(BaseFragment context) {
        super(context);
    }

    public void getData(final boolean isClear){
        // A clearing load restarts at page 1 and any other load asks for the next page, e.g. pages
        // 1, 2, 3 on one clearing load followed by two further loads.
        if(isClear){
            pageNum = 1;
        }else{
            pageNum++;
        }
        String timeStamp = getTimestamp();
        int status = 1;
        String sign = sign(status+""+pageNum+pageSize+timeStamp);
        // The status is sent as the literal 1, the same value held by status above.
        QSHttp.post("/app/service/repair/list").param("status",1).param("pageNum",pageNum).param("pageSize",pageSize).buildAndExecute(new YqhCallback<PageResult<NoRepairModel>>() {
            @Override
            public void onComplete(final PageResult<NoRepairModel> pageBeanBasePageBean) {
                callback.getDataSuccessCallback(pageBeanBasePageBean,isClear);
            }
        });

    }
}
