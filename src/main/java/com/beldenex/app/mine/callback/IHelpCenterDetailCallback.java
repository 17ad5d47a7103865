/*
 * Delivers a single HelpCenterDetailModel through getDataSuccess after a successful load.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.HelpCenterDetailModel;

public interface IHelpCenterDetailCallback {

    void getDataSuccess(HelpCenterDetailModel bean);

}
