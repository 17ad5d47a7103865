package com.beldenex.app.servicepage.callback;

import com.beldenex.app.servicepage.model.GreenPlantLeaseModel;

/**
 * 绿植租摆列表的回调; isRefresh tells a first-page load from a next-page load.
 */
public interface IGreenPlantLeaseCallback {

    void getDataSuccessCallback(GreenPlantLeaseModel model, boolean isRefresh);

    void getDataFailCallback();
}
