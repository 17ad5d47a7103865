/*
 * Delivers a DirectorMineModel after a successful fetch.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.DirectorMineModel;

public interface IDirectorMineCallback {

    void getDataSuccessCallback(DirectorMineModel data);

}
