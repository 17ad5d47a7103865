/*
 * Delivers one MyParkModel on success, with no paging flag.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.MyParkModel;

public interface IMyParkCallback {

    void getDataSuccessCallback(MyParkModel bean);
}
