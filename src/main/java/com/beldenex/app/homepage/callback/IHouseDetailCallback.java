/*
 * Lets a house detail screen receive the loaded detail model, success or failure with a status
 * when collect is changed, and share info or a share failure.
 */
package com.beldenex.app.homepage.callback;

import com.beldenex.app.homepage.model.HouseDetailModel;
import com.beldenex.app.other.model.ShareInfoBean;

public interface IHouseDetailCallback {
    void getDetailDataSccessCallback(HouseDetailModel detail);


    void collectionCompanySuccessCallback(int status);

    void collectionCompanyFailCallback(int status);

    void getShareInfoSuccessCallback(ShareInfoBean bean);

    void getShareInfoFialCallback();
}
