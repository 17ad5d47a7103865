/*
 * Delivers a DirectorComplaintModel and a hasMore boolean on a successful load.
 */
package com.beldenex.app.mine.callback;

import com.beldenex.app.mine.model.DirectorComplaintModel;

public interface IDirectorComplaintCallback {

    void getDataSuccessCallback(DirectorComplaintModel bean, boolean hasMore);

}
