/*
 * Holds one cart line and computes its payable amount from the logged-in user's membership. Both
 * format methods read memberInfo from the AppData singleton and pick a discount factor from the
 * company and personal discount strings. They then apply that factor to price, subtract
 * discountCoupon, and scale the result down by 1000 to two decimals. formatPrice covers the whole
 * line using tradeNum, while formatPrice2 covers a single unit.
 */
package com.beldenex.app.member.model;

import com.beldenex.app.AppData;
import com.beldenex.app.common.bean.BaseBean;
import com.beldenex.app.mine.model.User;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ShopCartModel extends BaseBean {

    public int id;
    public boolean isCheck;

    public String tradeImg;
    public String shopId;
    public String totalPrice;
    public String tradeName;
    public String userId;
    public String totalReduction;
    public String createTime;
    public String categoryId;
    public String totalSize;

    public int onOffShelf;
    public int price;
    public int reserveNum;
    public String companyDiscount;
    public String personalDiscount;
    public int discountCoupon;

    public String lastupdate;
    public int score;
    public int tradeNum;

    public String formatPrice() {
        // a:isCompanyMember为true
        // b:isPersonalMember为true

        User.MemberInfo user = AppData.getInstance().getUser().memberInfo;
        // Both discount strings are parsed even when only one is used, so either being null or
        // non-numeric throws here. The user and its memberInfo must also be non-null.
        BigDecimal md1 = new BigDecimal(companyDiscount);
        BigDecimal md2 = new BigDecimal(personalDiscount);
        BigDecimal m10 = new BigDecimal(10);

        BigDecimal md3;
        if (user.isCompanyMember && user.isPersonalMember) {
            // compareTo ignores scale, so "8.0" against "8" counts as equal and the company value
            // is kept; otherwise the smaller factor wins.
            if (md1.compareTo(md2) > 0) {
                md3 = md2;
            } else {
                md3 = md1;
            }// 取最小值
        } else if (user.isCompanyMember) {
            md3 = md1;
        } else if (user.isPersonalMember) {
            md3 = md2;
        } else {
            // With no membership, a factor of 10 is used.
            md3 = m10;
        }// 既不是企业也不是个人

        BigDecimal result1 = new BigDecimal(price);
        BigDecimal result2 = new BigDecimal(tradeNum);
        BigDecimal result3 = new BigDecimal(discountCoupon);

        // The coupon is subtracted once, after multiplying by quantity. Example: price 1500,
        // tradeNum 2, factor 8.5 and coupon 100 give 25500 minus 100, divided by 1000 as "25.40".
        BigDecimal result = result1.multiply(result2).multiply(md3).subtract(result3);
        BigDecimal result4 = result.divide(new BigDecimal(1000)).setScale(2, RoundingMode.HALF_UP);
        return result4.toPlainString();
    }

    public String formatPrice2() {
        User.MemberInfo user = AppData.getInstance().getUser().memberInfo;
        BigDecimal md1 = new BigDecimal(companyDiscount);
        BigDecimal md2 = new BigDecimal(personalDiscount);
        BigDecimal m10 = new BigDecimal(10);

        BigDecimal md3;
        if (user.isCompanyMember && user.isPersonalMember) {
            if (md1.compareTo(md2) > 0) {
                md3 = md2;
            } else {
                md3 = md1;
            }// 取最小值
        } else if (user.isCompanyMember) {
            md3 = md1;
        } else if (user.isPersonalMember) {
            md3 = md2;
        } else {
            md3 = m10;
        }// 既不是企业也不是个人

        BigDecimal result1 = new BigDecimal(price);
        BigDecimal result2 = new BigDecimal(discountCoupon);

        // Example: price 1500, factor 8.5 and coupon 100 give 12750 minus 100, shown as "12.65".
        BigDecimal result = result1.multiply(md3).subtract(result2);
        BigDecimal result3 = result.divide(new BigDecimal(1000)).setScale(2, RoundingMode.HALF_UP);
        return result3.toPlainString();
    }

}
