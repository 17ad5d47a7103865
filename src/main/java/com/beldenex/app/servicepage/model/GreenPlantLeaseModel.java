/*
 * Holds one page of list results: paging counters, plus contentProducts, whose entries carry text,
 * price and an image string that getImageOne cuts down to the first image.
 */
package com.beldenex.app.servicepage.model;

import android.text.TextUtils;

import java.util.List;

public class GreenPlantLeaseModel {

    public int total;
    public int pageNum;
    public int pageSize;
    public int startRow;
    public int endRow;
    public int pages;
    public int size;
    public List<ListBean> contentProducts;

    public static class ListBean {

        public String content;
        public int id;
        public String imgs;
        public String price;
        public String priceUnit;
        public String title;


        /**
         * Splits a comma-separated imgs value and returns the first part, so "a.jpg,b.jpg" gives
         * "a.jpg"; a value without a comma, or an empty or null one, comes back unchanged.
         */
        public String getImageOne() {
            if (!TextUtils.isEmpty(imgs) && imgs.contains(",")) {
                return imgs.split(",")[0];
            }
            return imgs;
        }
    }
}
