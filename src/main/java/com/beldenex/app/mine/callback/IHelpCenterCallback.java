/*
 * Delivers a List of HelpCenterModel with a hasMore flag.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.HelpCenterModel;

import java.util.List;

public interface IHelpCenterCallback {

    void getDataSuccessCallback(List<HelpCenterModel> bean, boolean hasMore);

}
