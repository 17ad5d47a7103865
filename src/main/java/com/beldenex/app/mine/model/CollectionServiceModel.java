/*
 * One saved service or room listing, with its room labels split out of a comma-separated string.
 */
package com.beldenex.app.mine.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 收藏的服务/房源; relationType为2时是服务产品, 否则是房源
 */
public class CollectionServiceModel {
    public int id;
    public int relationType;
    public String title;
    public String productContent;
    public double rentedArea;
    public String imgs;
    public String time;
    /**
     * 逗号分隔的房源标签
     */
    public String dictRoomLabelNames;

    /**
     * Returns a new mutable list on every call. Null or empty text gives an empty list, and "a,,b"
     * gives a, an empty entry, and b.
     */
    public List<String> getRoomLabels() {
        if (TextUtils.isEmpty(dictRoomLabelNames)) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(dictRoomLabelNames.split(",")));
    }
}
