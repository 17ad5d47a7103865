package com.beldenex.app.servicepage.callback;

import com.beldenex.app.other.model.ShareInfoBean;
import com.beldenex.app.servicepage.model.GreenPlantDetailModel;

/**
 * 绿植详情的回调: detail data, collection state and share info.
 */
public interface IGreenPlantDetailCallback {

    void getDetailDataSuccessCallbac(GreenPlantDetailModel detailModel);

    void collectionCompanySuccessCallback(int state);

    void collectionCompanyFailCallback(int state);

    void getShareInfoSuccessCallback(ShareInfoBean shareInfoBean);

    void getShareInfoFialCallback();
}
