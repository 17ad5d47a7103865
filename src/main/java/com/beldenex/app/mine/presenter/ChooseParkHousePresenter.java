/*
 * Loads pages of rooms in a park region and keeps a separate list of chosen rooms in step with
 * what is shown. getData reports each page to IChooseParkHouseCallback. changeChooseList applies
 * one toggled room to the chosen list by id. initChoose copies choose flags from the chosen list
 * onto freshly loaded rows, so earlier choices show again after paging or reloading.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.mine.callback.IChooseParkHouseCallback;
import com.beldenex.app.mine.model.ChooseParkHouseModel;

import java.util.ArrayList;
import java.util.List;

import org.song.http.QSHttp;

public class ChooseParkHousePresenter extends BasePresenter<IChooseParkHouseCallback> {

    public ChooseParkHousePresenter(Context mContext) {
        super(mContext);


    }

    /**
     * isClear restarts at page 1; otherwise pageNum moves forward before the post.
     */
    public void getData(int parkRegionId, final boolean isClear) {
        if (isClear) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        String timestamp = getTimestamp();
        String sign = sign(parkRegionId + "" + pageNum + pageSize + timestamp);

        QSHttp.post("/app/user/userInfo/getRoomNumber").param("parkRegionId", parkRegionId).param("pageNum", pageNum).param("pageSize", pageSize).buildAndExecute(new YqhCallback<List<ChooseParkHouseModel>>() {
            @Override
            public void onComplete(List<ChooseParkHouseModel> datas) {
                callback.getDataSuccessCallback(datas, isClear);
            }

        });
    }

    /**
     * 移出或添加到选中列表
     */
    public List<ChooseParkHouseModel> changeChooseList(List<ChooseParkHouseModel> chooseList, ChooseParkHouseModel model) {
        // A null chosen list is replaced by a new one, so callers have to keep the returned list
        // rather than their old reference.
        if (null == chooseList) {
            chooseList = new ArrayList<>();
        }
        int count = chooseList.size();
        //删除前遍历所有已选择的列表  先给所有已选中的列表删除已选中标识,最后再移除列表的这项
        for (int i = 0; i < count; i++) {
            // On an id match the stored entry takes the model's flag and is removed if unchosen.
            // The method then returns at once, so only the first entry with that id is touched.
            if (model.id == chooseList.get(i).id) {
                chooseList.get(i).isChoose = model.isChoose;
                if (!model.isChoose) {
                    chooseList.remove(i);
                }
                return chooseList;
            }
        }
        // The id was not in the list: it is added only when chosen, so unchoosing a room that was
        // never stored leaves the list unchanged.
        if (model.isChoose) {
            chooseList.add(model);
        }
        return chooseList;
    }

    /**
     * 初始化选中状态   即讲历史已选中的列表的状态赋值给所有的列表
     */
    public void initChoose(List<ChooseParkHouseModel> datas, List<ChooseParkHouseModel> temp) {
        // If either list is null, nothing is marked.
        if (null == datas || null == temp) {
            return;
        }
        int count = datas.size();
        int chooseCount = temp.size();
        //循环遍历所有可选中列表  在已选中列表中查找  查找到 就有了选中标识
        for (int i = 0; i < count; i++) {
            // The first chosen entry with the same id supplies the flag; rows with no match keep
            // the flag they already had and are not reset to false.
            ChooseParkHouseModel model = datas.get(i);
            for (int j = 0; j < chooseCount; j++) {
                if (model.id == temp.get(j).id) {
                    model.isChoose = temp.get(j).isChoose;
                    break;
                }
            }
        }
    }
}
