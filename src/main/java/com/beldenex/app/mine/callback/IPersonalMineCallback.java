/*
 * Delivers a PersonalMineModel after a successful fetch.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.PersonalMineModel;

public interface IPersonalMineCallback {

    void getDataSuccessCallback(PersonalMineModel data);

}
