/*
 * Delivers a DirectorNoPayModel with a hasMore boolean, matching the bill callbacks.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.DirectorNoPayModel;

public interface IDirectorHasPayCallback {

    void getDataSuccessCallback(DirectorNoPayModel bean, boolean hasMore);

}
