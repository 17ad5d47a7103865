/*
 * Delivers one DirectorPaymentDetailModel when its detail load succeeds.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.DirectorPaymentDetailModel;

public interface IHasPayDetailCallback {

    void getDetailDataSuccessCallback(DirectorPaymentDetailModel detailMode);

}
