/*
 * Receives company profile results: the loaded CompanyInfoModel, the image upload outcome, submit
 * success, the financing and head-count option lists, and the index chosen in each of those lists.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.bean.CompanyPersonNumberBean;
import com.beldenex.app.mine.model.CompanyInfoModel;
import com.beldenex.app.mine.model.FinancingModel;

import java.util.List;

public interface ICompanyInfoCallback {

    void getDataSuccessCallback(CompanyInfoModel bean);
    /**
     * Carries two path strings and an isSubmit boolean from the upload.
     */
    void uploadImgSuccessCallback(String dataPath, String path, boolean isSubmit);
    void uploadImgFailCallback();
    void submitSuccessCallback();
    void getFinancingDataSuccessCallback(List<FinancingModel> result);
    void chooseFinancingCallback(int position);
    void getCompanyPersonNumberCallback(List<CompanyPersonNumberBean> result);
    void choosePersonNumberCallback(int position);

}
