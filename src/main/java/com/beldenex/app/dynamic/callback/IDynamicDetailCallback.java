/*
 * Results the post-detail presenter delivers to its view: the detail, delete, comment or reply,
 * like, collection, comment paging and share information.
 */
package com.beldenex.app.dynamic.callback;

import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.dynamic.model.CommentBean;
import com.beldenex.app.dynamic.model.DynamicDetailModel;
import com.beldenex.app.other.model.ShareInfoBean;

public interface IDynamicDetailCallback {
    void getDetailDataSuccessCallback(DynamicDetailModel dynamicDetailModel);

    void deleteSuccessCallback();

    /**
     * Receives the Integer id that the comment request returns.
     */
    void commentOrReplySuccessCallback(int commentId);

    /**
     * likeStatus echoes the value the presenter sent, not a value read from the response.
     */
    void thumbLikeSuccessCallback(int likeStatus);

    void collectionSuccessCallback(int status);

    /**
     * isClear is true when the page was loaded with pageNum reset to 1, so the view should replace
     * its list rather than append.
     */
    void getCommentSuccessCallback(PageResult<CommentBean> commentListModelPageResult, boolean isClear);

    void getShareInfoSuccessCallback(ShareInfoBean shareInfoBean);
    void getShareInfoFialCallback();


    void thumbLikefailCallback(int likeStatus);
    void collectionFailCallback(int status);


}
