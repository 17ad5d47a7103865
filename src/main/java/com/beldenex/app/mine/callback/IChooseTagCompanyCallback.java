/*
 * Delivers the list of ChooseTagCompanyModel tags after a successful fetch.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.ChooseTagCompanyModel;

import java.util.List;

public interface IChooseTagCompanyCallback {

    void getTagSuccessCallback(List<ChooseTagCompanyModel> tagList);

}
