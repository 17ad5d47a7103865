package com.beldenex.app.servicepage.callback;

import com.beldenex.app.servicepage.model.ParkCleaningModel;

import java.util.List;

/**
 * 园区保洁列表的回调.
 */
public interface IParkCleaningCallback {

    void getDataSuccessCallback(List<ParkCleaningModel> list, boolean isRefresh);
}
