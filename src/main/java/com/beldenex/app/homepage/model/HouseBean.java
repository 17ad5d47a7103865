/*
 * Room listing entry whose comma-joined label string is split into a list for display.
 */
package com.beldenex.app.homepage.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HouseBean {

    public String title;
    public String imgs;
    public double rentedArea;
    public double price;
    public int id;
    public String dictRoomLabelNames;

    /**
     * Returns a new list on each call, empty for null or empty input. Otherwise it returns the
     * comma split, so "a,b" gives [a, b].
     */
    public List<String> getLabelNames() {
        List<String> tempList = new ArrayList<>();
        if (TextUtils.isEmpty(dictRoomLabelNames)){
            return tempList;
        }
        if (dictRoomLabelNames.contains(",")){
            tempList.addAll(Arrays.asList(dictRoomLabelNames.split(",")));
        }else{
            tempList.add(dictRoomLabelNames);
        }
        return tempList;
    }
}
