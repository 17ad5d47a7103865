/*
 * Room filter state. It holds room type options with isChoose flags, price and area option lists
 * with their selected positions, and min and max bounds kept as strings.
 */
package com.beldenex.app.homepage.model;

import android.text.TextUtils;

import java.util.List;

public class HouseScreenModel {

    public List<DictRoomViewBean> dictRoomView;
    /**
     * Public as well as behind getters, so reading the field directly skips the -1001
     * substitution.
     */
    public String minPrice;
    public String maxPrice;
    public String minArea;
    public String maxArea;
    /**
     * 按租金
     */

    public List<String> price;
    /**
     * 按面积
     */

    public List<String> area;
    /**
     * A value of -1 means no price or area option is selected.
     */
    public int pricePosition = -1;
    public int areaPosition = -1;


    // 未设置时返回 "-1001"
    public String getMaxPrice() {
        // Null and empty both count as unset, so setting "" reads back as the marker. The other
        // three getters behave the same way.
        return TextUtils.isEmpty(this.maxPrice) ? "-1001" : this.maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return TextUtils.isEmpty(this.minPrice) ? "-1001" : this.minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMinArea() {
        return TextUtils.isEmpty(this.minArea) ? "-1001" : this.minArea;
    }

    public void setMinArea(String minArea) {
        this.minArea = minArea;
    }

    public String getMaxArea() {
        return TextUtils.isEmpty(this.maxArea) ? "-1001" : this.maxArea;
    }

    public void setMaxArea(String maxArea) {
        this.maxArea = maxArea;
    }

    public static class DictRoomViewBean {
        public int id;
        public String name;
        public boolean isChoose;
    }
}
