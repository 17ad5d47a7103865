/*
 * Delivers one DirectorPaymentDetailModel on a successful detail load.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.DirectorPaymentDetailModel;

public interface IDirectorNoPayDetailCallback {

    void getDetailDataSuccessCallback(DirectorPaymentDetailModel detailMode);

}
