/*
 * Fetches the park list once when the screen starts, turns each JSON entry into a SearchBean keyed
 * by the first-letter pinyin of its name, sorts the beans and hands them to the inherited search
 * adapter.
 */
package com.beldenex.app.mine.worker;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.beldenex.app.common.base.SearchListActivity;
import com.beldenex.app.common.bean.SearchBean;
import com.beldenex.app.common.http.YqhCallback;
import com.beldenex.app.homepage.utils.PinyinUtils;

import java.util.Collections;

import org.song.http.QSHttp;

public class SelectParkActivity extends SearchListActivity {
    @Override
    public void init() {
        initDataBefore("选择园区");
        etSearchInput.setHint("搜索园区");
        requestData();
    }

    private void requestData() {
        QSHttp.post("/app/parkService/orderOperation/getParkRegions")
                .buildAndExecute(new YqhCallback<JSONArray>() {
                    @Override
                    public void onComplete(JSONArray data) {
                        // The loop only appends to searchBeanList and never clears it, so the list
                        // holds whatever it had before plus this response; requestData runs once,
                        // from init.
                        for (int i = 0; i < data.size(); i++) {
                            JSONObject jsonObject = data.getJSONObject(i);
                            SearchBean bean = new SearchBean();
                            bean.setName(jsonObject.getString("name"));
                            bean.setPinyin(PinyinUtils.getFirstSpell(bean.getName()));
                            bean.setId(jsonObject.getString("id"));

                            searchBeanList.add(bean);
                        }
                        // Sorting relies on SearchBean being Comparable, and the adapter is
                        // refreshed only after the sort so rows appear in sorted order.
                        Collections.sort(searchBeanList);
                        searchAdapter.update(searchBeanList);
                    }
                });
    }
}
