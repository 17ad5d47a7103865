/*
 * Same tag-list signature as IChooseTagCompanyCallback, also built on ChooseTagCompanyModel
 * elements.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.ChooseTagCompanyModel;

import java.util.List;

public interface IChooseTagPersonCallback {

    void getTagSuccessCallback(List<ChooseTagCompanyModel> tagList);

}
