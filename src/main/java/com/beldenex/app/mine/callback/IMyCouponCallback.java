/*
 * Delivers a MyCouponModel and hasMore, the same signature as IChooseCouponCallback.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.MyCouponModel;

public interface IMyCouponCallback {

    void getDataSuccessCallback(MyCouponModel bean, boolean hasMore);
}
