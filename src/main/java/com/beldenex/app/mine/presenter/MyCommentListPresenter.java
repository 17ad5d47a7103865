/*
 * Pages through the user's comments on dynamic posts and passes each PageResult, with the
 * replace-or-append flag, to the view callback.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.callback.IMyCommentListCallback;
import com.beldenex.app.mine.model.MyCommentModel;

import org.song.http.QSHttp;

public class MyCommentListPresenter extends BasePresenter<IMyCommentListCallback> {
    public MyCommentListPresenter(Context context) {
        super(context);
    }

    public void getData(final boolean  isClear) {
        // A refresh sets page 1. Otherwise the inherited pageNum moves on by one, so 2 becomes 3.
        pageNum = isClear ? 1 : pageNum + 1;
        String currentTimeMillis = getTimestamp();
        // The empty string forces text joining, so page 2, size 10 and timestamp T give "210T"
        // rather than a sum.
        String sign = sign(pageNum + "" + pageSize + currentTimeMillis);
        QSHttp.post("/app/user/userInfo/dynamicComment")
                .param("pageNum", pageNum)
                .param("pageSize", pageSize)
                .buildAndExecute(new YqhCallback<PageResult<MyCommentModel>>() {
            @Override
            public void onComplete(PageResult<MyCommentModel> result) {
                callback.getDataSuccessCallback(result, isClear);
            }
        });
    }
}
