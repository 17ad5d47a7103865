/*
 * Room detail response wrapping one nested bean, with area, fees and price held as strings.
 */
package com.beldenex.app.homepage.model;

import android.text.TextUtils;

public class HouseDetailModel {

    public ContentRoomViewBean contentRoomView;

    public static class ContentRoomViewBean {


        public int id;
        public String title;
        public String content;
        public String imgs;
        public String rentedArea;
        public int collectionStatus;
        public double latitude;
        public double longitude;
        public String dictRoomLabelNames;
        public String parkRegionName;
        //联系方式
        public String contractTelphone;
        /**
         * 物业费 manageFee
         * 租金 price
         */
        public String manageFee;
        public String price;

        /**
         * Parses rentedArea and truncates toward zero, so "85.7" gives 85. Null or empty gives 0,
         * while non-numeric text throws NumberFormatException from Double.valueOf.
         */
        public int getRentedArea() {
            if (TextUtils.isEmpty(rentedArea)) {
                return 0;
            }
            Double aa = Double.valueOf(rentedArea);
            return aa.intValue();
        }
    }
}
