/*
 * Receives a PageResult of CompanyPersonListModel with hasMore and the page number, plus the
 * outcomes of deleting a person and setting a constant.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.common.http.model.PageResult;
import com.beldenex.app.mine.model.CompanyPersonListModel;

public interface ICompanyPersonListCallback {

    void getDataSuccessCallback(PageResult<CompanyPersonListModel> result, boolean hasMore, int page);
    void deletePersonSuccessCallback(int position);
    void setConstantSuccessCallback();

}
