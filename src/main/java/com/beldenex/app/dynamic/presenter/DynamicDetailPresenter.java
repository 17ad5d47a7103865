/*
 * Backs the post-detail screen. It loads the post, deletes it after a confirmation dialog, posts
 * comments or replies, toggles like and collection, pages through comments and fetches share
 * information. Results go to the IDynamicDetailCallback in the base presenter, and only on
 * success. Comment paging keeps its position in the inherited pageNum, so getCommentList calls
 * must start with isClear true before any load-more calls.
 */
package com.beldenex.app.dynamic.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.dynamic.callback.IDynamicDetailCallback;
import com.beldenex.app.dynamic.model.CommentBean;
import com.beldenex.app.dynamic.model.DynamicDetailModel;
import com.beldenex.app.other.model.ShareInfoBean;

import java.util.List;

import org.song.http.QSHttp;

public class DynamicDetailPresenter extends BasePresenter<IDynamicDetailCallback>{
    public DynamicDetailPresenter(Context context) {
        super(context);
    }

    /**
     * Sends the post id as companyDynamicId and hands the parsed detail model to the view.
     */
    public void getDetailData(int id) {
        String url = "/app/user/dynamic/info";
        String timestamp = getTimestamp();
        QSHttp
                .post(url)
                .param("companyDynamicId",id)

        .buildAndExecute(new YqhCallback<DynamicDetailModel>() {
            @Override
            public void onComplete(DynamicDetailModel dynamicDetailModel) {
                callback.getDetailDataSuccessCallback(dynamicDetailModel);
            }
        });

    }

    /**
     * Called from the confirm button of showDeleteSureDialog. On success the view only gets
     * deleteSuccessCallback.
     */
    public void deleteDynamic(int id)
    {
        String url = "/app/user/dynamic/delete";
        String timestamp = getTimestamp();
        QSHttp
                .post(url)
                .param("companyDynamicId",id)

                .buildAndExecute(new YqhCallback<String>() {
                    @Override
                    public void onComplete(String s) {
                        callback.deleteSuccessCallback();
                    }
                });
    }

    /**
     * A single request serves both comments and replies. Which one is posted depends only on the
     * parentId the caller passes, and the returned id goes to commentOrReplySuccessCallback.
     */
    public void dynamicComment(int dynamicId,EditText et_content, int parentId) {
        String content = et_content.getText().toString();
        // Empty text shows a toast and returns before any request is made.
        if (content == null || content.length() == 0) {
            ToastUtil.show("请填写评论");
            return;
        }
        QSHttp.post("/app/user/dynamic/comment")
                .param("companyDynamicId",dynamicId)
                .param("content",content)
                .param("parentId",parentId)

                .buildAndExecute(new YqhCallback<Integer>(mActivity) {
                    @Override
                    public void onComplete(Integer commentId) {
                        // scheduleTask runs before the view is told, so it is queued even if the
                        // view's callback throws.
                        TASKPOST.scheduleTask(16);
                        callback.commentOrReplySuccessCallback(commentId);
                    }
                });
    }

    /**
     * On success the view receives the likeStatus that was sent, so the view decides the new state
     * before calling.
     */
    public void thumbsLike(final int dynamicId, final int likeStatus) {
        // The signed text joins the values without separators. For example, dynamicId 12 and
        // likeStatus 1 give "121" followed by the timestamp.
        sign(""+dynamicId+likeStatus+getTimestamp());
        QSHttp.post("/app/user/dynamic/like")
                .param("companyDynamicId",dynamicId)
                .param("likeStatus",likeStatus)

                .buildAndExecute(new YqhCallback<String>(mActivity) {
                    @Override
                    public void onComplete(String s) {
                        callback.thumbLikeSuccessCallback(likeStatus);
                    }
                });

    }

    /**
     * relationType is always 1 for collection requests from this screen. The sign input is status,
     * relationId and relationType in that order; status 1 with relationId 25 gives "1251" plus the
     * timestamp.
     */
    public void changeCollection(final int status,int relationId) {
        final int relationType = 1;
        sign(""+status+relationId+relationType+getTimestamp());
        QSHttp.post("/app/user/dynamic/collection")
                .param("collectionStauts",status)
                .param("relationId",relationId)
                .param("relationType",relationType)

                .buildAndExecute(new YqhCallback<String>(mActivity) {
                    @Override
                    public void onComplete(String s) {
                        callback.collectionSuccessCallback(status);
                    }
                });
    }


    /**
     * Returns the list it is given, without changes.
     */
    public List<DynamicDetailModel.CompanyLabelViewsBean> setTagList(List<DynamicDetailModel.CompanyLabelViewsBean> list) {
        return list;
    }
    /**
     * The cancel button has no listener, so it only closes the dialog. The confirm button closes
     * it and then starts the delete request for the same id.
     */
    public void showDeleteSureDialog(final int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("您确定删除此条动态吗？");
        builder.setNegativeButton("取消",null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                DynamicDetailPresenter.this.deleteDynamic(id);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * isClear resets the inherited pageNum to 1; otherwise it increments before the request. Three
     * calls with true, false, false request pages 1, 2 and 3, and the count moves even when a
     * request fails.
     */
    public void getCommentList(int dynamicId,boolean isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        String url = "/app/user/dynamic/commentList";
        QSHttp.post(url)
                .param("pageNum",pageNum)
                .param("pageSize",pageSize)
                .param("companyDynamicId",dynamicId)

                .buildAndExecute(new YqhCallback<PageResult<CommentBean>>() {
                    @Override
                    public void onComplete(PageResult<CommentBean> commentListModelPageResult) {
                        // isClear is passed through, so the view knows whether this page replaces
                        // or extends the comment list.
                        callback.getCommentSuccessCallback(commentListModelPageResult,isClear);
                    }
                });
    }

    /**
     * type goes only into the sign input; the request itself carries just companyDynamicId.
     */
    public void getShareAddress(int id,int type) {
        String url = "/app/user/dynamic/share";
        String timestamp = getTimestamp();
        sign("" + type + id + timestamp);
        QSHttp.post(url)
                .param("companyDynamicId",id)

                .buildAndExecute(new YqhCallback<ShareInfoBean>(mActivity) {
                    @Override
                    public void onComplete(ShareInfoBean shareInfoBean) {
                        callback.getShareInfoSuccessCallback(shareInfoBean);
                    }
                });
    }
}
