/*
 * Groups the membership purchase options: separate URLs and price lists for company and personal
 * membership, each list holding Prices entries.
 */
package com.beldenex.app.member.model;

import com.beldenex.app.common.bean.BaseBean;

import java.util.List;

public class MemberOpenModel extends BaseBean {

    public String companyUrl;
    public String personalUrl;

    public List<Prices> companyPrices;
    public List<Prices> personalPrices;

    /**
     * One purchasable membership term with its price, time span and discount flag.
     */
    public static class Prices {
        public String type;
        public String time;
        public int status;
        public int price;
        public String timeUnit;
        public String timeNum;

        public int isDiscount;
        public String lastUpdateTime;
        public String lable;
        public int id;
    }

}
