/*
 * Delivers a MyCouponModel with a hasMore boolean after a successful fetch.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.MyCouponModel;

public interface IChooseCouponCallback {

    void getDataSuccessCallback(MyCouponModel bean, boolean hasMore);
}
