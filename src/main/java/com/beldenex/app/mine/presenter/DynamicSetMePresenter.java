/*
 * Loads the current user's dynamic posts page by page and passes each PageResult to the view
 * callback, together with a flag that says whether the list is replaced or appended.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.callback.ISetDynamicCallback;
import com.beldenex.app.mine.model.MySetDynamicModel;

import org.song.http.QSHttp;

/**
 * 管理有限的的动态
 */

public class DynamicSetMePresenter extends BasePresenter<ISetDynamicCallback> {
    public DynamicSetMePresenter(BaseFragment context) {
        super(context);
    }

    /**
     * A true isClear restarts at page 1. A false one moves the inherited pageNum forward by one. A
     * refresh followed by two loads therefore requests pages 1, 2 and 3.
     */
    public void getData(final boolean  isClear) {

        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        getTimestamp();
        QSHttp.post("/app/user/userInfo/dynamicList")
                .param("pageNum", pageNum)
                .param("pageSize", pageSize)
                .buildAndExecute(new YqhCallback<PageResult<MySetDynamicModel>>() {
                    @Override
                    public void onComplete(PageResult<MySetDynamicModel> result) {
                        // isClear is passed through unchanged so the view can decide whether to
                        // replace or append.
                        callback.getDataSuccessCallback(result,isClear);
                    }
                });
    }
}
