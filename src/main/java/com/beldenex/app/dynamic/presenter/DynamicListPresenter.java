/*
 * Backs a post-list fragment. It loads pages of posts, toggles collection and like for a row, and
 * fetches share information, reporting to the IDynamicListCallback held by the base presenter.
 * Paging shares the inherited pageNum across calls, so a list must start with isClear true before
 * load-more calls. Row-level actions carry the adapter position through to the callback, so the
 * view can update that row only.
 */
package com.beldenex.app.dynamic.presenter;

import com.beldenex.app.AppData;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.common.manager.TASKPOST;
import com.beldenex.app.dynamic.callback.IDynamicListCallback;
import com.beldenex.app.dynamic.model.DynamicListModel;
import com.beldenex.app.other.model.ShareInfoBean;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

public class DynamicListPresenter extends BasePresenter<IDynamicListCallback>{
    /**
     * Checked at the start of thumbsLike; while it is true the like request is skipped.
     */
    private boolean isThumbsLike;

    public DynamicListPresenter(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * Delegates with async set to true.
     */
    public void getData(int type,boolean isClear) {
        getData(type,isClear,true);
    }

    public void getData(int type,boolean isClear, boolean async) {
        // Type 1 sends the current park id from AppData; every other type sends the fixed value
        // -10001.
        final int parkId = type == 1 ? AppData.getInstance().getCurrentParkId() : -10001;
        // For example, a refresh followed by two load-more calls requests pages 1, 2 and 3. The
        // view must start with isClear true so pageNum begins from a known value.
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        String url = "/app/user/dynamic/index";
        String timestamp = getTimestamp();
        // The values are joined without separators: page 1, size 10 and park 3 give "1103" plus
        // the timestamp.
        sign("" + pageNum + pageSize + parkId + timestamp);
        QSHttp.post(url)
                .param("pageNum",pageNum)
                .param("pageSize",pageSize)
                .param("parkId",parkId)

                .buildAndExecute(new YqhCallback<PageResult<DynamicListModel>>() {
                    @Override
                    public void onComplete(PageResult<DynamicListModel> dynamicListModelPageResult) {
                        // Returns the parkId the request actually used, which lets the view tell
                        // apart results sent for different parks.
                        callback.getDataSuccessCallback(dynamicListModelPageResult,parkId,isClear);
                    }

                    @Override
                    public void onFailure(HttpException error) {

                        // pageNum has already moved forward by this point, so after a failed
                        // load-more the next load-more asks for the page after the one that
                        // failed.
                        callback.getDataFailCallback();
                    }
                });



    }

    /**
     * The view gets back pos and the state that was sent. Only a successful request with state 1
     * also calls scheduleTask(17).
     */
    public void changeCollection(final int pos, final int state, int id) {
        int relation = 1;
        sign("" + state + id + relation + getTimestamp());
        QSHttp.post("/app/user/dynamic/collection")
                .param("collectionStauts",state)
                .param("relationId",id)
                .param("relationType",relation)

                .buildAndExecute(new YqhCallback<String>(mActivity) {
                    @Override
                    public void onComplete(String s) {
                        callback.collectionSuccessCallback(pos,state);
                        if(state == 1) {
                            TASKPOST.scheduleTask(17);
                        }
                    }
                });
    }

    /**
     * On success the view gets pos and the state that was sent. Only state 1 also calls
     * scheduleTask(15).
     */
    public void thumbsLike(final int pos, int id, final int state) {
        if (isThumbsLike) {
            return;
        }
        sign("" + id + state + getTimestamp());
        QSHttp.post("/app/user/dynamic/like")
                .param("companyDynamicId",id)
                .param("likeStatus",state)

                .buildAndExecute(new YqhCallback<String>(mActivity) {
                    @Override
                    public void onComplete(String s) {
                        callback.thumbLikeSuccessCallback(pos,state);

                        if(state == 1)
                        {
                            TASKPOST.scheduleTask(15);
                        }
                    }
                });
    }

    /**
     * type goes only into the sign input; the request sends only companyDynamicId. The result goes
     * to getShareInfoSuccessCallback.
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
