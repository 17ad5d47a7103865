/*
 * Results the post-list presenter delivers to its view. Most callbacks take the row position, so
 * the view can update one row.
 */
package com.beldenex.app.dynamic.callback;

import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.dynamic.model.DynamicListModel;
import com.beldenex.app.other.model.ShareInfoBean;

public interface IDynamicListCallback {
    /**
     * parkId is the value the request was sent with, and isClear tells the view whether to replace
     * the list or append to it.
     */
    void getDataSuccessCallback(PageResult<DynamicListModel> model, int parkId, boolean isClear);
    void getDataFailCallback();
    void thumbLikeSuccessCallback(int position,int likeStatus);

        void thumbLikefailCallback(int position,int likeStatus);
    void collectionSuccessCallback(int position,int status);

    void collectionFailCallback(int position,int status);


    void getShareInfoSuccessCallback(ShareInfoBean shareInfoBean);
    void getShareInfoFialCallback();




}
