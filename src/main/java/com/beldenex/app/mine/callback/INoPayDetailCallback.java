/*
 * Delivers one DirectorPaymentDetailModel once its detail load succeeds.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.DirectorPaymentDetailModel;

public interface INoPayDetailCallback {

    void getDetailDataSuccessCallback(DirectorPaymentDetailModel detailMode);

}
