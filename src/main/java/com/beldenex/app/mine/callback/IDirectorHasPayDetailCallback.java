/*
 * Delivers a single DirectorPaymentDetailModel once the detail load succeeds.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.DirectorPaymentDetailModel;

public interface IDirectorHasPayDetailCallback {

    void getDetailDataSuccessCallback(DirectorPaymentDetailModel detailMode);

}
