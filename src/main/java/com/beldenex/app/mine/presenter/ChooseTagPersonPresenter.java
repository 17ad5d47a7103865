/*
 * Loads personal labels (labelType 0) and keeps the labels the user picked in a second list next
 * to the full one. initRecycleView sets both views as three-column grids with the same divider.
 * screenList marks labels found in the picked list as chosen. chooseRemoveOrAdd applies one
 * toggled label to the picked list, matching by id.
 */
package com.beldenex.app.mine.presenter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.beldenex.app.common.base.BasePresenter;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.common.widget.MyDividerItemDecoration;
import com.beldenex.app.mine.callback.IChooseTagPersonCallback;
import com.beldenex.app.mine.model.ChooseTagCompanyModel;

import java.util.List;

import org.song.http.QSHttp;

public class ChooseTagPersonPresenter extends BasePresenter<IChooseTagPersonCallback> {

    public ChooseTagPersonPresenter(Context mContext) {
        super(mContext);

    }

    public void initRecycleView(RecyclerView rv_choose, RecyclerView rv_choosed) {
        // Both views get identical layout and decoration: three columns with a
        // MyDividerItemDecoration built from the same arguments.
        rv_choose.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_choosed.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_choose.addItemDecoration(new MyDividerItemDecoration(mContext, 1, true));
        rv_choosed.addItemDecoration(new MyDividerItemDecoration(mContext, 1, true));
    }

    public void getData() {
        String timestamp = getTimestamp();

        // labelType 0 = 个人标签
        QSHttp.post("/app/user/company/getLabels").param("labelType", 0).buildAndExecute(new YqhCallback<List<ChooseTagCompanyModel>>() {
            @Override
            public void onComplete(List<ChooseTagCompanyModel> datas) {
                // The view receives the whole ChooseTagCompanyModel list, while the helpers below
                // work on its LabelViews entries.
                callback.getTagSuccessCallback(datas);
            }

        });
    }

    /**
     * 根据列表选出已选择的数据
     *
     * @param datas 全部数据
     * @param temp  已选中数据
     */
    public void screenList(List<ChooseTagCompanyModel.LabelViews> datas, List<ChooseTagCompanyModel.LabelViews> temp) {
        // If either list is null, no label is marked.
        if (null == temp || null == datas) {
            return;
        }
        ChooseTagCompanyModel.LabelViews model;
        int dataCount = datas.size();

        for (int i = 0; i < dataCount; i++) {
            model = datas.get(i);
            // Only the first id match matters, and it only sets the flag to true; labels not in
            // temp keep their current flag.
            int tempCount = temp.size();
            for (int j = 0; j < tempCount; j++) {
                if (model.id == temp.get(j).id) {
                    model.isChoose = true;
                    break;
                }
            }
        }
    }

    public void chooseRemoveOrAdd(List<ChooseTagCompanyModel.LabelViews> temp, ChooseTagCompanyModel.LabelViews model) {
        if (model.isChoose) {
            // Becomes true when temp already holds a label with this id; adding happens only while
            // it is false, which keeps ids unique in temp.
            boolean isNotSame = false;
            for (int i = 0, count = temp.size(); i < count; i++) {
                if (model.id == temp.get(i).id) {
                    isNotSame = true;
                    break;
                }
            }
            if (!isNotSame) {
                temp.add(model);
            }
        } else {
            // The size is checked again on each pass because matching entries are removed from
            // temp inside the loop.
            for (int i = 0; i < temp.size(); i++) {
                if (model.id == temp.get(i).id) {
                    temp.remove(i);
                }
            }
        }
    }
}
