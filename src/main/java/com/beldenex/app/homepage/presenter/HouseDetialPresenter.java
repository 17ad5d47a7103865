/*
 * Backs the house detail screen. It fills and updates a row of indicator radio buttons, loads the
 * detail by id, and sends collect and share requests whose results go to IHouseDetailCallback.
 * Both radio helpers work on views inflated from item_housedetial_point, each holding an rbPoint
 * button. changeRadioGroup therefore expects every child of the group to contain that button, as
 * initRadioGroup produces.
 */
package com.beldenex.app.homepage.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beldenex.app.R;
import com.beldenex.app.common.api.ProgressSubscriber;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.homepage.callback.IHouseDetailCallback;
import com.beldenex.app.homepage.model.HouseDetailModel;
import com.beldenex.app.other.model.ShareInfoBean;

import org.song.http.QSHttp;

public class HouseDetialPresenter extends BasePresenter<IHouseDetailCallback> {

    public HouseDetialPresenter(Context context) {
        super(context);
    }

    /**
     * Appends size indicator views with only the first one checked, and size 0 adds nothing.
     * Existing children are not removed first.
     */
    public void initRadioGroup(RadioGroup group, int size) {
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_housedetial_point, null, false);
            ((RadioButton) view.findViewById(R.id.rbPoint)).setChecked(i == 0);
            group.addView(view);
        }
    }

    /**
     * Checks the child at index and unchecks all the others. An index outside 0 to count-1 leaves
     * every button unchecked.
     */
    public void changeRadioGroup(RadioGroup group, int index) {
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i);
            ((RadioButton) view.findViewById(R.id.rbPoint)).setChecked(i == index);
        }
    }

    public void getDetailData(int id) {
        String stamp = getTimestamp();
        // An int plus a String is string concatenation here, so id 42 gives "42" followed by the
        // stamp. The request also passes pageNum and an empty string.
        String sign = sign(id + stamp);
        mRequestClient.homePageContentRoomDetail(pageNum, "", stamp, sign, id + "")
                .subscribe(new ProgressSubscriber<HouseDetailModel>(mContext) {
                    @Override
                    public void onNext(HouseDetailModel data) {
                        callback.getDetailDataSccessCallback(data);
                    }
                });
    }

    /**
     * Collects or uncollects a house, with relationType 4. Unlike the company version it has no
     * in-flight guard, and on success it reports the requested status rather than anything from
     * the response.
     */
    public void collectionHouse(final int status, final int houseId) {
        final int type = 4; //1 动态 3 园 ，4房产
        sign("" + status + houseId + type + getTimestamp());
        QSHttp.post("/app/user/dynamic/collection")
                .param("collectionStauts", status)
                .param("relationId", houseId)
                .param("relationType", type)
                .buildAndExecute(new YqhCallback<String>(mActivity) {

                    @Override
                    public void onComplete(String data) {
                        callback.collectionCompanySuccessCallback(status);
                    }
                });
    }

    public void getShareAddress(int dynamicId, int extra) {
        // extra only goes into the signature string; the request sends just companyDynamicId.
        sign("" + extra + dynamicId + getTimestamp());
        QSHttp.post("/app/user/dynamic/share")
                .param("companyDynamicId", dynamicId)
                .buildAndExecute(new YqhCallback<ShareInfoBean>(mActivity) {

                    @Override
                    public void onComplete(ShareInfoBean data) {
                        callback.getShareInfoSuccessCallback(data);
                    }
                });
    }

}
