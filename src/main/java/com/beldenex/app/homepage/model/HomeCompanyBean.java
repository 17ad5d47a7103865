/*
 * Company entry whose comma-joined labelNames string getNotices splits into a list.
 */
package com.beldenex.app.homepage.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeCompanyBean {

    public int id;
    public String name;
    public String logo;
    private String labelNames;


    /**
     * Returns a new list on each call, empty for null or empty input. Otherwise it returns the
     * comma split: "a,b" gives [a, b], and because split drops trailing empty parts, "a," gives
     * [a].
     */
    public List<String> getNotices( ){
        if (TextUtils.isEmpty(labelNames)){
            return new ArrayList<>();
        }
        List<String> tempList = new ArrayList<>();
        if (labelNames.contains(",")){
            tempList.addAll(Arrays.asList(labelNames.split(",")));
        }else{
            tempList.add(labelNames);
        }
        return tempList;
    }
}
