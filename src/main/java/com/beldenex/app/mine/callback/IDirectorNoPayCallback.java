/*
 * Reports a loaded DirectorNoPayModel with hasMore, and separately a submit success that carries
 * no payload.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.DirectorNoPayModel;

public interface IDirectorNoPayCallback {

    void getDataSuccessCallback(DirectorNoPayModel bean, boolean hasMore);
    void submitDataSuccessCallback();

}
