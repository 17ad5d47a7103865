/*
 * Wraps one page of coupons, where hasNextPage says whether more can be loaded. Only the entries
 * are Serializable, not the page.
 */
package com.beldenex.app.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * 我的优惠券, couponView为分页列表
 */
public class MyCouponModel {
    public CouponViewBean couponView;

    public static class CouponViewBean {
        public boolean hasNextPage;
        public List<ListBean> list;

        /**
         * 选中的优惠券经Intent返回, 所以可序列化
         */
        public static class ListBean implements Serializable {
            /**
             * A coupon with price 20 and usePrice 100 takes 20 yuan off an order of 100 yuan or
             * more.
             */
            public int id;
            /**
             * 面额(元)
             */
            public int price;
            /**
             * 满多少可用(元)
             */
            public int usePrice;
            /**
             * 0未使用, 1已使用, 2已过期
             */
            public int contentCouponStatus;
            /**
             * The validity window is kept as two strings in the form the server sends.
             */
            public String effectStartTime;
            public String effectEndTime;
        }
    }
}
