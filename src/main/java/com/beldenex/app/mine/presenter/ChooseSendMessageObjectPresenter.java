/*
 * Loads the park regions a message can be sent to and merges the user's earlier picks into them.
 * getData reports the whole list at once and only passes isClear through. getChooseList keeps
 * regions that are chosen or hold houses. initList copies the choose flag, house list and name
 * from an earlier list onto matching regions by parkRegionId.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.callback.IChooseSendMessageObjectCallback;
import com.beldenex.app.mine.model.ChooseSendMessageObjectModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class ChooseSendMessageObjectPresenter extends BasePresenter<IChooseSendMessageObjectCallback> {

    public ChooseSendMessageObjectPresenter(Context mContext) {
        super(mContext);

    }

    public void getData(boolean isClear) {
        String timestamp = getTimestamp();

        // The post carries no parameters and pageNum is not touched, so every call returns the
        // full list.
        QSHttp.post("/app/user/userInfo/getParkRegion").buildAndExecute(new YqhCallback<List<ChooseSendMessageObjectModel>>() {
            @Override
            public void onComplete(List<ChooseSendMessageObjectModel> response) {
                callback.getDataSuccessCallback(response, isClear);
            }

        });
    }

    /**
     * 先筛选已选中的列表
     *
     * @param datas 全部列表
     * @return 已选中或含有已选房间的列表
     */
    public ArrayList<ChooseSendMessageObjectModel> getChooseList(List<ChooseSendMessageObjectModel> datas) {
        // Always returns a new list, empty for null or empty input, never null.
        ArrayList<ChooseSendMessageObjectModel> temp = new ArrayList<>();
        if (null != datas&&datas.size()>0) {
            int count = datas.size();
            ChooseSendMessageObjectModel model;
            for (int i = 0; i < count; i++) {
                model = datas.get(i);
                // A region is kept even if it is not chosen when it has at least one house; an
                // unchosen region with two houses stays in the result.
                if (model.isChoose() || (null != model.getHouseList() && model.getHouseList().size() > 0)) {
                    temp.add(model);
                }
            }
        }

        return temp;
    }

    /**
     * 初始化选中状态   用历史数据为初始数据的索引
     *
     * @param old  选中列表
     * @param temp 全部数据
     */
    public void initList(List<ChooseSendMessageObjectModel> old, List<ChooseSendMessageObjectModel> temp) {
        // If either list is null, nothing is copied.
        if (null == temp || null == old) {
            return;
        }
        int oldCount = old.size();
        int tempCount = temp.size();
        ChooseSendMessageObjectModel oldModel;
        ChooseSendMessageObjectModel tempModel;
        for (int i = 0; i < oldCount; i++) {
            oldModel = old.get(i);
            for (int j = 0; j < tempCount; j++) {
                tempModel = temp.get(j);
                // Matched by parkRegionId, and only the first match is used. Old regions missing
                // from temp are ignored, and temp regions with no old match keep their own state.
                if (oldModel.parkRegionId == tempModel.parkRegionId) {
                    tempModel.setChoose(oldModel.isChoose());
                    tempModel.setHouseList(oldModel.getHouseList());
                    tempModel.parkRegionName=oldModel.parkRegionName;
                    break;
                }
            }

        }
    }
}
