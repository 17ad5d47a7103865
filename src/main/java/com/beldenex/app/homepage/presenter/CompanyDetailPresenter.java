/*
 * Fetches a company's detail and a paged list of its dynamic posts, and sends collection, like and
 * share requests, handing each successful response to the attached ICompanyDetailCallback. Every
 * request is a QSHttp POST, and each YqhCallback overrides onComplete, so no method of the
 * callback interface is called from here when a request fails. pageNum and pageSize come from
 * BasePresenter, and getNextPageData moves pageNum forward after each page arrives, so repeated
 * calls walk through the pages. collectionCompany keeps a busy flag so that a second call made
 * while a request is in flight is dropped.
 */
package com.beldenex.app.homepage.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.dynamic.model.DynamicListModel;
import com.beldenex.app.homepage.callback.ICompanyDetailCallback;
import com.beldenex.app.homepage.model.CompanyDetailModel;
import com.beldenex.app.other.model.ShareInfoBean;

import org.song.http.QSHttp;

public class CompanyDetailPresenter extends BasePresenter<ICompanyDetailCallback> {

    public CompanyDetailPresenter(Context context) {
        super(context);
    }

    /**
     * Loads the company detail by id, but only "id" is sent. The signature string joins companyId,
     * the current pageNum and pageSize, then the stamp. For example, id 7, page 1 and size 10 give
     * "7110" followed by the stamp.
     */
    public void getDetailData(final int companyId) {
        String stamp = getTimestamp();
        sign("" + companyId + pageNum + pageSize + stamp);
        QSHttp.post("/app/public/company/index")
                .param("id", companyId)
                .buildAndExecute(new YqhCallback<CompanyDetailModel>() {

                    @Override
                    public void onComplete(CompanyDetailModel data) {
                        callback.getDetailSuccessCallback(data);
                    }
                });
    }

    /**
     * Requests page pageNum of the company's dynamics. The page number only moves on inside
     * onComplete, so a failed request leaves it unchanged and the next call asks for the same page
     * again.
     */
    public void getNextPageData(final int companyId) {
        QSHttp.post("/app/public/company/dynamic")
                .param("pageNum", pageNum)
                .param("pageSize", pageSize)
                .param("companyId", companyId)
                .buildAndExecute(new YqhCallback<PageResult<DynamicListModel>>() {

                    @Override
                    public void onComplete(PageResult<DynamicListModel> data) {
                        callback.getNextDataSuccessCallback(data);
                        // The increment comes after the callback, so while
                        // getNextDataSuccessCallback runs, pageNum still equals the number of the
                        // page it received.
                        pageNum++;
                    }
                });
    }

    /**
     * Collects or uncollects a dynamic item, with relationType fixed at 1. The response body is
     * not used: on success, the position and status passed in are handed back unchanged.
     */
    public void changeCollection(final int position, final int status, final int relationId) {
        final int relation = 1;
        sign("" + status + relationId + relation + getTimestamp());
        QSHttp.post("/app/user/dynamic/collection")
                .param("collectionStauts", status)
                .param("relationId", relationId)
                .param("relationType", relation)
                .buildAndExecute(new YqhCallback<String>() {

                    @Override
                    public void onComplete(String data) {
                        callback.collectionSuccessCallback(position, status);
                    }
                });
    }

    /**
     * Sends a like or unlike for a dynamic. The callback gets the position and likeStatus from the
     * arguments, not anything read from the response.
     */
    public void thumbsLike(final int position, final int dynamicId, final int likeStatus) {
        sign("" + dynamicId + likeStatus + getTimestamp());
        QSHttp.post("/app/user/dynamic/like")
                .param("companyDynamicId", dynamicId)
                .param("likeStatus", likeStatus)
                .buildAndExecute(new YqhCallback<String>(mActivity) {

                    @Override
                    public void onComplete(String data) {
                        callback.thumbLikeSuccessCallback(position, likeStatus);
                    }
                });
    }

    /**
     * Set before the collection request and cleared when it ends, answered or failed.
     */
    private boolean isCollectionCompany;

    public void collectionCompany(final int status, final int companyId) {
        // Returns at once while an earlier collection request has not yet reached onEnd, so rapid
        // calls send at most one request at a time.
        if (isCollectionCompany) {
            return;
        }
        isCollectionCompany = true;
        final int type = 3; //1 动态 3 园 ，4房产
        sign("" + status + companyId + type + getTimestamp());
        QSHttp.post("/app/user/dynamic/collection")
                .param("collectionStauts", status)
                .param("relationId", companyId)
                .param("relationType", type)
                .buildAndExecute(new YqhCallback<String>(mActivity) {

                    @Override
                    public void onComplete(String data) {
                        callback.collectionCompanySuccessCallback(status);
                    }

                    @Override
                    public void onEnd() {
                        // super.onEnd() runs first so the base callback finishes its own end
                        // handling before the guard is released.
                        super.onEnd();
                        isCollectionCompany = false;
                    }
                });
    }

    /**
     * Asks for share info for the company. Only companyId is sent, and the ShareInfoBean is passed
     * straight to getShareInfoSuccessCallback.
     */
    public void getShareAddress(int companyId, int dynamicId) {
        QSHttp.post("/app/user/company/share")
                .param("companyId", companyId)
                .buildAndExecute(new YqhCallback<ShareInfoBean>(mActivity) {

                    @Override
                    public void onComplete(ShareInfoBean data) {
                        callback.getShareInfoSuccessCallback(data);
                    }
                });
    }

    public static final String UMSHARE_COPY_URL = "umsharecopyurl";

    public static final String UMSHARE_MESSAGE_CENTER = "umsharemessagecenter";

}
