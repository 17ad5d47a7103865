/*
 * Delivers a List of ChooseParkHouseModel and a hasMore boolean on success.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.ChooseParkHouseModel;

import java.util.List;

public interface IChooseParkHouseCallback {

    void getDataSuccessCallback(List<ChooseParkHouseModel> list, boolean hasMore);
}
