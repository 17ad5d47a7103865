/*
 * Lets the home screen receive its loaded model or a load failure. It also receives collect and
 * like results for the list item at a given position, the park region that was chosen, and share
 * info or a share failure.
 */
package com.beldenex.app.homepage.callback;

import com.beldenex.app.homepage.model.HomeModel;
import com.beldenex.app.other.model.ShareInfoBean;

public interface IHomeCallback {
    void getDataHomeSuccessCallback(HomeModel modelNew);

    void getDataFailCallback();
    void collectionSuccessCallback(int pos, int status);

    void collectionFailCallback(int pos, int status);

    void thumbLikeSuccessCallback(int pos, int status);

    void thumbLikefailCallback(int pos, int status);

    /**
     * Receives one ParkRegionBean, despite the list-like parameter name.
     */
    void chooseParkCallback(HomeModel.ParkRegionBean parkRegionBeanList);

    void getShareInfoSuccessCallback(ShareInfoBean bean);

    void getShareInfoFialCallback();
}
