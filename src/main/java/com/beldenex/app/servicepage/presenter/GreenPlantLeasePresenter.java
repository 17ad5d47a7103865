/*
 * Loads green-plant lease products one page at a time from productList for a given serviceId. It
 * keeps the page counter in BasePresenter's pageNum and reports each page, or a failure, to the
 * callback.
 */
package com.beldenex.app.servicepage.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.servicepage.callback.IGreenPlantLeaseCallback;
import com.beldenex.app.servicepage.model.GreenPlantLeaseModel;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

/**
 * 绿植租摆
 *
 */

public class GreenPlantLeasePresenter extends BasePresenter<IGreenPlantLeaseCallback> {
    public GreenPlantLeasePresenter(Context mContext) {
        super(mContext);
    }

    public void getData(String serviceId,final boolean e) {
        // When e is true, paging restarts at page 1. When e is false, it advances one page, for
        // example from 2 to 3. pageNum changes before the request is sent and is not rolled back
        // when the request fails.
        if (e) {
            pageNum = 1;
        } else {
            pageNum += 1;
        }
        String time = getTimestamp();
        sign(""+ pageNum + pageSize + serviceId + time);
        QSHttp.post("/app/parkService/content/content/productList")
                .param("pageNum", pageNum)
                .param("pageSize", pageSize)
                .param("serviceId", serviceId)
                .buildAndExecute(new YqhCallback<GreenPlantLeaseModel>() {
                    @Override
                    public void onComplete(GreenPlantLeaseModel productListModel) {
                        // e is passed back so the view can tell a refreshed first page from the
                        // next page of results.
                        callback.getDataSuccessCallback(productListModel,e);
                    }

                    @Override
                    public void onFailure(HttpException error) {
                        super.onFailure(error);
                        callback.getDataFailCallback();
                    }
                });
    }
}
