/*
 * Delivers one MyComplaintDetailModel once the detail load succeeds.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.MyComplaintDetailModel;

public interface IMyComplaintDetailCallback {

    void getDetailDataSuccessCallback(MyComplaintDetailModel bean);

}
