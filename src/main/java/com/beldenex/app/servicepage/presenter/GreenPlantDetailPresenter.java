/*
 * Presents a green-plant product detail screen. It builds page-indicator dots in a RadioGroup and
 * keeps exactly one checked, and it sends three POST requests: product detail, collect or
 * uncollect, and share info. Each request method first calls sign on its parameters joined with a
 * fresh timestamp, then sends the request and forwards the outcome to the
 * IGreenPlantDetailCallback held by BasePresenter.
 */
package com.beldenex.app.servicepage.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beldenex.app.R;
import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.other.model.ShareInfoBean;
import com.beldenex.app.servicepage.callback.IGreenPlantDetailCallback;
import com.beldenex.app.servicepage.model.GreenPlantDetailModel;

import org.song.http.QSHttp;
import org.song.http.framework.HttpException;

/**
 * 绿植详情
 *
 */

public class GreenPlantDetailPresenter extends BasePresenter<IGreenPlantDetailCallback> {
    public GreenPlantDetailPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * 初始化点
     */
    public void initRadioGroup(RadioGroup radioGroup, int size){
        // Adds one dot per page, and only the first starts checked, so page 0 shows as selected. A
        // size of 0 adds nothing, and a second call appends another set.
        for (int j = 0; j < size; j++) {
            // The item is inflated with a null root, so the layout_ attributes on its root are
            // ignored and addView applies the RadioGroup's default layout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_housedetial_point,null,false);
            RadioButton radioButton = view.findViewById(R.id.rbPoint);
            radioButton.setChecked(j == 0);
            radioGroup.addView(view);
        }
    }
    /**
     *改变RadioGroup
     */
    public void changeRadioGroup(RadioGroup radioGroup,int position){
        // Checks the child at position and unchecks every other child. A position outside 0 to
        // childCount-1 leaves all dots unchecked.
        int count = radioGroup.getChildCount();
        for (int i=0;i<count;i++){
            View view = radioGroup.getChildAt(i);
            RadioButton button = view.findViewById(R.id.rbPoint);
            button.setChecked(i==position);
        }

    }

    public void getDetailData(String contentProductId) {
        String time = getTimestamp();
        // The signature input here is contentProductId followed by the timestamp.
        sign(contentProductId + time);
        QSHttp.post("/app/parkService/content/content/productDetail")
                .param("contentProductId", contentProductId)
                .buildAndExecute(new YqhCallback<GreenPlantDetailModel>() {
                    @Override
                    public void onComplete(GreenPlantDetailModel detailModel) {
                        // Only success is forwarded, and a failure gets whatever YqhCallback does
                        // by default.
                        callback.getDetailDataSuccessCallbac(detailModel);
                    }
                });
    }

    public void collectionHouse(int i, String relationId) {
        String time = getTimestamp();
        // The signature input is the status, the relationId, the fixed relationType 2 and the
        // timestamp joined together. For example, i=1 and relationId "88" give "1882" followed by
        // the time.
        sign("" + i + relationId + "2" + time);
        QSHttp.post("/app/user/dynamic/collection")
                .param("collectionStauts", i)
                .param("relationId", relationId)
                .param("relationType", 2)
                .buildAndExecute(new YqhCallback<String>(mActivity) {
                    @Override
                    public void onComplete(String s) {
                        // The success and failure callbacks both pass back i, the collection
                        // status that was requested.
                        callback.collectionCompanySuccessCallback(i);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        callback.collectionCompanyFailCallback(i);
                    }
                });
    }

    public void getShareAddress(int houseId, final int type) {
        String time = getTimestamp();
        // type is used only in the signature input. The request body sends houseId as
        // companyDynamicId and does not send type.
        sign("" + type + houseId + time);
        QSHttp.post("/app/user/dynamic/share")
                .param("companyDynamicId", houseId)
                .buildAndExecute(new YqhCallback<ShareInfoBean>(mActivity) {
                    @Override
                    public void onComplete(ShareInfoBean shareInfoBean) {
                        callback.getShareInfoSuccessCallback(shareInfoBean);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        callback.getShareInfoFialCallback();
                    }
                });
    }
}
