/*
 * Featured company entry. getLabelNames splits its comma-joined labelNames into a new list, which
 * is empty for null or empty input.
 */
package com.beldenex.app.homepage.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StarCompanyBean {

    public String logo;
    public String name;
    public int id;
    public String labelNames;
    public String parkRegionImg;

    /**
     * Same split as in HouseBean: "a,b" gives [a, b], and a string without commas gives one
     * element.
     */
    public List<String> getLabelNames() {
        List<String> tempList = new ArrayList<>();
        if (TextUtils.isEmpty(labelNames)){
            return tempList;
        }
        if (labelNames.contains(",")){
            tempList.addAll(Arrays.asList(labelNames.split(",")));
        }else{
            tempList.add(labelNames);
        }
        return tempList;
    }
}
