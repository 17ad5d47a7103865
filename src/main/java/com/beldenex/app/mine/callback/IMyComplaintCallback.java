/*
 * Delivers a MyComplaintModel with a hasMore boolean on success.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.MyComplaintModel;

public interface IMyComplaintCallback {

    void getDataSuccessCallback(MyComplaintModel bean, boolean hasMore);

}
