package com.beldenex.app.servicepage.callback;

import com.beldenex.app.servicepage.model.RenovationModel;

import java.util.List;

/**
 * 园区装修列表的回调.
 */
public interface IRenovationCallback {

    void getDataSuccessCallback(List<RenovationModel> list, boolean isRefresh);
}
