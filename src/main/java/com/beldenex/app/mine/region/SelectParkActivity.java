/*
 * Fills the SearchListActivity park list from the server. init sets the title and search hint,
 * then requestData posts to /app/public/getParkAll with an empty "name". Each object in the
 * returned array becomes a SearchBean holding the name, the value PinyinUtils.getFirstSpell
 * derives from that name, and the id. The beans are added to searchBeanList, sorted by
 * SearchBean's natural order and passed to searchAdapter.
 */
package com.beldenex.app.mine.region;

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
        QSHttp.post("/app/public/getParkAll")
                .param("name", "")
                .buildAndExecute(new YqhCallback<JSONArray>() {
                    @Override
                    public void onComplete(JSONArray result) {
                        // An empty array adds nothing, but the list is still sorted and pushed to
                        // the adapter.
                        for (int i = 0; i < result.size(); i++) {
                            JSONObject object = result.getJSONObject(i);
                            SearchBean bean = new SearchBean();
                            bean.setName(object.getString("parkRegionName"));
                            bean.setPinyin(PinyinUtils.getFirstSpell(bean.getName()));
                            bean.setId(object.getString("parkRegionId"));
                            searchBeanList.add(bean);
                        }
                        // Sorting once after the loop gives the adapter one ordered list per
                        // response.
                        Collections.sort(searchBeanList);
                        searchAdapter.update(searchBeanList);
                    }
                });
    }
}
