/*
 * Loads the user's collection list one page at a time and deletes single collected items, passing
 * each server reply to the screen's callback. getData shares the page counter inherited from
 * BasePresenter, so a refresh with isClear true must come before any load-more call builds on it.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.callback.ICollectionServiceCallback;
import com.beldenex.app.mine.model.CollectionServiceModel;

import org.song.http.QSHttp;

public class CollectionServicePresenter extends BasePresenter<ICollectionServiceCallback> {
    public CollectionServicePresenter(BaseFragment context) {
        super(context);
    }

    /**
     * isClear true restarts at page 1 and false advances the shared counter by one, so two
     * load-more calls after a refresh ask for pages 2 and then 3.
     */
    public void getData(final boolean isClear) {
        String timestamp = getTimestamp();
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        QSHttp.post("/app/user/userInfo/collect")
                .param("type", 2)
                .param("pageNum", pageNum)
                .param("pageSize", pageSize)
                .buildAndExecute(new YqhCallback<PageResult<CollectionServiceModel>>() {
                    @Override
                    public void onComplete(PageResult<CollectionServiceModel> result) {
                        // isClear is forwarded so the receiver knows whether this page starts a
                        // fresh list or extends the current one.
                        callback.getDataSuccessCallback(result, isClear);
                    }
                });
    }

    public void changeCollection(final int position, final int id) {
        String timestamp = getTimestamp();
        String sign = sign(id + timestamp);
        QSHttp.post("/app/user/userInfo/deleteCollect")
                .param("id", id)
                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String result) {
                        // The callback gets only the list position captured when the call was
                        // made, not the id, so that position must still name the same row when the
                        // reply arrives.
                        callback.collectionSuccessCallback(position);
                    }
                });
    }
}
