/*
 * Delivers a loaded CompanyMineModel after a successful fetch.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.CompanyMineModel;

public interface ICompanyMineCallback {

    void getDataSuccessCallback(CompanyMineModel data);

}
