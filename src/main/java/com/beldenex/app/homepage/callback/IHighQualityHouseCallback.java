/*
 * Delivers loaded house list data together with an isRefresh flag, and separately the filter
 * options for the screen.
 */
package com.beldenex.app.homepage.callback;

import com.beldenex.app.homepage.model.HighQualityHouseModel;
import com.beldenex.app.homepage.model.HouseScreenModel;

public interface IHighQualityHouseCallback {
    void getDataSuccessCallback(HighQualityHouseModel model,boolean isRefresh);

    void getScreenDataSuccessCallback(HouseScreenModel model);
}
