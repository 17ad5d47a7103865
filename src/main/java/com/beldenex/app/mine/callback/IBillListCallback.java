/*
 * Receives a List of BillModel and a hasMore boolean on success.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.BillModel;

import java.util.List;

public interface IBillListCallback {

    void getDataSuccessCallback(List<BillModel> list, boolean hasMore);

}
