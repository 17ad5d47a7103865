/*
 * Supports the screen that shows replies to the user's posts. getData pages through the replies,
 * dynamicComment posts a comment or reply, and getCommentId picks which child comment to answer.
 * Paging shares the inherited pageNum, which is reset to 1 when isClear is true and advanced
 * otherwise.
 */
package com.beldenex.app.mine.presenter;

import com.beldenex.app.AppData;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.common.utils.ToastUtil;
import com.beldenex.app.mine.callback.IDynamicReplyMeCallback;
import com.beldenex.app.mine.model.MyDynamicReplyModel;

import java.util.List;

import org.song.http.QSHttp;

public class DynamicReplyMePresenter extends BasePresenter<IDynamicReplyMeCallback> {
    public DynamicReplyMePresenter(BaseFragment fragment) {
        super(fragment);
    }

    public void getData(final boolean isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        String timestamp = getTimestamp();
        QSHttp.post("/app/user/userInfo/dynamicReply").param("pageNum", pageNum).param("pageSize", pageSize)
                .buildAndExecute(new YqhCallback<PageResult<MyDynamicReplyModel>>() {
                    @Override
                    public void onComplete(PageResult<MyDynamicReplyModel> result) {
                        // isClear goes back with the page so the view can replace or append its
                        // list.
                        callback.getDataSuccessCallback(result, isClear);
                    }
                });
    }

    public void dynamicComment(int companyDynamicId, String content, final int parentId) {
        String timestamp = getTimestamp();
        QSHttp.post("/app/user/dynamic/comment").param("companyDynamicId", companyDynamicId).param("content", content).param("parentId", parentId)
                .buildAndExecute(new YqhCallback<String>(mActivity) {
                    @Override
                    public void onComplete(String msg) {
                        // A non-null response triggers TASKPOST.scheduleTask(16) and reports
                        // parentId; a null response shows a "please write a comment" toast.
                        if (msg != null) {
                            TASKPOST.scheduleTask(16);
                            callback.commentOrReplySuccessCallback(parentId);
                        }else {
                            ToastUtil.show("请填写评论");
                        }
                    }
                });
    }

    /**
     * Scans child comments from the end of the list backwards and returns the id of the last one
     * not written by the current user; for authors me, other (id 7), me it returns 7. A null list,
     * an empty list or one written only by the user gives 0.
     */
    public int getCommentId(List<MyDynamicReplyModel.ChildCommentViewsBean> childCommentViews) {
        if (childCommentViews != null && childCommentViews.size() > 0) {
            int userId = AppData.getInstance().getUserId();
            for (int i = childCommentViews.size() - 1; i >= 0; i--) {
                MyDynamicReplyModel.ChildCommentViewsBean bean = childCommentViews.get(i);
                if (bean.userId != userId) {
                    return bean.id;
                }
            }
            return 0;
        } else {
            return 0;
        }

    }
}
