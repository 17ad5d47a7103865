/*
 * Delivers park company data flagged by isRefresh, a load failure, and the company filter options.
 */
package com.beldenex.app.homepage.callback;

import com.beldenex.app.homepage.model.CompanyScreenModel;
import com.beldenex.app.homepage.model.ParkCompanyModel;

public interface IParkCompanyCallback {
    void getDataSuccessCallback(ParkCompanyModel model, boolean isRefresh);

    void getDataFailCallback();

    void getScreenDataSuccessCallbaack(CompanyScreenModel model);
}
