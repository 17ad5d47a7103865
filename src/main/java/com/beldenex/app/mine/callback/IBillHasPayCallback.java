/*
 * Receives one DirectorNoPayModel plus a hasMore boolean after a successful load.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.DirectorNoPayModel;

public interface IBillHasPayCallback {

    void getDataSuccessCallback(DirectorNoPayModel bean, boolean hasMore);

}
