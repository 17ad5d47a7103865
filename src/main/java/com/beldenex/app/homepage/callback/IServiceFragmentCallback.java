/*
 * Delivers the loaded list of service index models to the service screen.
 */
package com.beldenex.app.homepage.callback;

import com.beldenex.app.servicepage.model.ServiceIndexModel2;

import java.util.List;

public interface IServiceFragmentCallback {
    void getDataSuccesssCallback(
            List<ServiceIndexModel2> list);

}
