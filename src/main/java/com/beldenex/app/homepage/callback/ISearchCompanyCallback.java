/*
 * Delivers company search results as a HomeSearchModel together with an isRefresh flag.
 */
package com.beldenex.app.homepage.callback;

import com.beldenex.app.homepage.model.HomeSearchModel;

public interface ISearchCompanyCallback {
    void getDataSuccessCallback(HomeSearchModel model, boolean isRefresh);
}
