/*
 * Supplies the service list to IServiceFragmentCallback from two sources: a JSON copy stored in
 * Preferences, and the "/app/parkService/content/getServers" request. Both methods use the key
 * KEY_SERVICE_CACHE3. A successful request writes that cache, and a later getCacheData call reads
 * back the list it stored.
 */
package com.beldenex.app.homepage.presenter;

import com.alibaba.fastjson.JSON;
import com.beldenex.app.common.base.BaseFragment;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.utils.Preferences;
import com.beldenex.app.homepage.callback.IServiceFragmentCallback;
import com.beldenex.app.servicepage.model.ServiceIndexModel2;

import java.util.List;

import org.song.http.QSHttp;

public class ServiceFragmentPresenter extends BasePresenter<IServiceFragmentCallback> {
    public ServiceFragmentPresenter(BaseFragment context) {
        super(context);
    }

    /**
     * Any exception while reading or parsing the cache is caught and printed, and the callback is
     * then not called.
     */
    public void getCacheData() {
        try {
            List<ServiceIndexModel2> serviceIndexModel2s = JSON.parseArray(Preferences.getString("KEY_SERVICE_CACHE3"), ServiceIndexModel2.class);
            callback.getDataSuccesssCallback(serviceIndexModel2s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getServiceData(final boolean shouldShowDialog) {
        String timestamp = getTimestamp();
        QSHttp.post("/app/parkService/content/getServers").buildAndExecute(new YqhCallback<List<ServiceIndexModel2>>() {

            @Override
            public void onComplete(List<ServiceIndexModel2> serviceIndexModel2s) {
                // The cache is written before the callback is notified, so it holds the latest
                // list even if the callback fails.
                Preferences.putString("KEY_SERVICE_CACHE3", JSON.toJSONString(serviceIndexModel2s));
                callback.getDataSuccesssCallback(serviceIndexModel2s);
            }
        });

    }
}
