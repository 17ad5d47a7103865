/*
 * Pages through the user's collected companies (collect type 3) and removes single entries.
 * getData resets or advances the shared pageNum and reports each PageResult with isClear.
 * changeCollection posts an id to deleteCollect and, on success, gives skip back to the view
 * through collectionSuccessCallback.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.callback.ICollectionCompanyback;
import com.beldenex.app.mine.model.CollectionCompanyModel;

import org.song.http.QSHttp;

public class CollectionCompanyPresenter extends BasePresenter<ICollectionCompanyback> {
    public CollectionCompanyPresenter(BaseFragment baseActivity) {
        super(baseActivity);
    }

    /**
     * isClear restarts at page 1; otherwise pageNum is advanced before the post.
     */
    public void getData(boolean isClear) {
        String msgTime = getTimestamp();
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // type 3 selects company collections; the dynamic list uses type 1 on the same endpoint.
        QSHttp.post("/app/user/userInfo/collect").param("type",3).param("pageNum",pageNum).param("pageSize",pageSize).buildAndExecute(new YqhCallback<PageResult<CollectionCompanyModel>>(){
            @Override
            public void onComplete(PageResult<CollectionCompanyModel> response) {
                callback.getDataSuccessCallback(response,isClear);
            }
        });


    }

    //取消收藏
    public void changeCollection(final int skip, int id) {
        String msgTime = getTimestamp();

        String ss = sign(id+""+msgTime);
        // Only id is sent; skip is never sent and is just returned to the view on success.
        QSHttp.post("/app/user/userInfo/deleteCollect").param("id",id).buildAndExecute(new YqhCallback<String>() {
            @Override
            public void onComplete(String response) {
                callback.collectionSuccessCallback(skip);
            }

        });


    }
}
