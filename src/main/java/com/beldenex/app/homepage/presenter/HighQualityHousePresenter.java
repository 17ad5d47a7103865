/*
 * Loads a filtered, paged list of house listings and the filter options for it, and hands results
 * to IHighQualityHouseCallback through ProgressSubscriber subscriptions on mRequestClient. getData
 * either restarts at page 1 or moves on one page before each request, and passes isClear through
 * to the callback unchanged. Unset filters are sent as the string "-1001". getLabId turns a list
 * of filter chips into the id of the first chosen one.
 */
package com.beldenex.app.homepage.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.homepage.callback.IHighQualityHouseCallback;
import com.beldenex.app.homepage.model.HighQualityHouseModel;
import com.beldenex.app.homepage.model.HouseScreenModel;

import java.util.List;

public class HighQualityHousePresenter extends BasePresenter<IHighQualityHouseCallback> {

    public HighQualityHousePresenter(Context context) {
        super(context);
    }

    public void getData(HouseScreenModel model, int typeId, int orientation, String labId, final boolean isClear) {
        // pageNum changes before the request is made, so it moves on even if the request fails.
        // For example, after page 3, a call with isClear false asks for page 4.
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        String stamp = getTimestamp();
        String sgin = sign("" + pageNum + pageSize + stamp);
        // Negative type or orientation values are replaced by -1001, and so is an empty labId. For
        // example, typeId -1 is sent as "-1001". Values of 0 or more are sent as their decimal
        // text.
        int typeIdCopy = typeId < 0 ? -1001 : typeId;
        int orientationCopy = orientation < 0 ? -1001 : orientation;
        if (TextUtils.isEmpty(labId)) {
            labId = "-1001";
        }
        // model must be non-null. Its strings are passed as they are, and the argument order
        // matters: prices go min then max, while areas go max then min.
        String maxPrice = model.getMaxPrice();
        String minPrice = model.getMinPrice();
        String maxArea = model.getMaxArea();
        String minArea = model.getMinArea();
        mRequestClient.homePageContentRoomList(pageNum,
                pageSize,
                stamp,
                sgin,
                typeIdCopy + "",
                orientationCopy + "",
                labId,
                minPrice,
                maxPrice,
                maxArea,
                minArea)
                .subscribe(new ProgressSubscriber<HighQualityHouseModel>(mContext) {
                    @Override
                    public void onNext(HighQualityHouseModel data) {
                        callback.getDataSuccessCallback(data, isClear);
                    }
                });
    }

    public void getScreenData() {
        String stamp = getTimestamp();
        // The filter-option request is signed over the timestamp alone.
        String sign = sign(stamp);
        mRequestClient.homePageContentRoomSelect(stamp, sign)
                .subscribe(new ProgressSubscriber<HouseScreenModel>(mContext) {
                    @Override
                    public void onNext(HouseScreenModel data) {
                        callback.getScreenDataSuccessCallback(data);
                    }
                });
    }

    /**
     * Returns the id of the first item with isChoose set, as a string. It returns "" when the list
     * is null, empty or has nothing chosen, and getData then sends that as "-1001". The break
     * means at most one id is returned even if several items are chosen.
     */
    public String getLabId(List<HouseScreenModel.DictRoomViewBean> labList) {
        String labId = "";
        if (labList != null && labList.size() > 0) {
            int count = labList.size();
            for (int i = 0; i < count; i++) {
                HouseScreenModel.DictRoomViewBean lab = labList.get(i);
                if (lab.isChoose) {
                    labId += lab.id;
                    break;
                }
            }
        }
        return labId;
    }
}
