/*
 * Same signature as IBillHasPayCallback: a DirectorNoPayModel and a hasMore flag.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.DirectorNoPayModel;

public interface IBillNoPayCallback {

    void getDataSuccessCallback(DirectorNoPayModel bean, boolean hasMore);

}
