/*
 * Delivers a ChooseTagCompanyModel list on load, and signals a save success separately.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.ChooseTagCompanyModel;

import java.util.List;

public interface IPersonInfoCallback {

    void getDataSuccessCallback(List<ChooseTagCompanyModel> dataList);
    void saveDataSuccessCallback();

}
