/*
 * Lets a company detail screen receive results from its data layer. It receives the detail model,
 * the status after the company's collect state is changed, and collect and like results for a list
 * item given by position. It also receives the next page of dynamic items as a PageResult, and
 * share info or a share failure.
 */
package com.beldenex.app.homepage.callback;

import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.dynamic.model.DynamicListModel;
import com.beldenex.app.homepage.model.CompanyDetailModel;
import com.beldenex.app.other.model.ShareInfoBean;

public interface ICompanyDetailCallback {
    void getDetailSuccessCallback(CompanyDetailModel detail);

    void collectionCompanySuccessCallback(int status);

    void collectionCompanyFailCallback(int status);

    /**
     * pos names the list item whose collect state changed, so only that row needs updating.
     */
    void collectionSuccessCallback(int pos, int status);

    void collectionFailCallback(int pos, int status);

    void thumbLikeSuccessCallback(int pos, int status);

    void thumbLikefailCallback(int pos, int status);

    void getNextDataSuccessCallback(PageResult<DynamicListModel> model);

    void getShareInfoSuccessCallback(ShareInfoBean bean);

    void getShareInfoFialCallback();
}
