/*
 * Describes one shop item with a base price and separate personal and company discount strings.
 * The format methods parse those strings with BigDecimal to produce display text. The get methods
 * hand the same strings to StringUtil to obtain double values.
 */
package com.beldenex.app.member.model;

import com.beldenex.app.common.bean.BaseBean;
import com.beldenex.app.common.utils.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MemberShopModel extends BaseBean {

    public String label;
    public String tradeImg;
    public String tradeName;
    public String lastupdate;
    public String lastUpdateTime;
    public String timeUnit;
    public int price;
    public String companyDiscount;
    public String onOffShelf;
    public String timeNum;
    public int browseNum;
    public String reserveNum;
    public String mark;
    public int fakePrice;
    public String personalDiscount;
    public String time;
    public String type; // 1. 个人；2.企业
    public int categoryId;
    public int id;
    public String buyNum;
    public int useMemberTypeScope;
    public String sort;// 置顶排序
    public String topStatus;

    public String lable;
    public int status;
    public int score;

    public int userScore;

    public boolean isCompanyMember;
    public boolean isPersonalMember;

    /**
     * Removes trailing zeros without switching to exponent form, so "8.50" shows as "8.5" and
     * "10.0" as "10". The BigDecimal constructor throws if personalDiscount is null or not
     * numeric.
     */
    public String formatPersonalDiscount() {
        BigDecimal dis = new BigDecimal(personalDiscount);
        return dis.stripTrailingZeros().toPlainString();
    }

    public String formatPersonalPrice() {
        BigDecimal dis = new BigDecimal(personalDiscount);
        BigDecimal p = new BigDecimal(price);
        // Dividing by 1000 always terminates, so divide needs no rounding mode, and rounding
        // happens once at scale 2. Example: discount "8.5" and price 2000 give 0.0085 times 2000,
        // shown as "17.00".
        BigDecimal result = dis.divide(new BigDecimal(1000)).multiply(p).setScale(2, RoundingMode.HALF_UP);
        return result.toPlainString();
    }

    public String formatCompanyDiscount() {
        BigDecimal dis = new BigDecimal(companyDiscount);
        return dis.stripTrailingZeros().toPlainString();
    }

    /**
     * Same computation as formatPersonalPrice, using companyDiscount.
     */
    public String formatCompanyPrice() {
        BigDecimal dis = new BigDecimal(companyDiscount);
        BigDecimal p = new BigDecimal(price);
        BigDecimal result = dis.divide(new BigDecimal(1000)).multiply(p).setScale(2, RoundingMode.HALF_UP);
        return result.toPlainString();
    }

    public double getPersonalDiscount() {
        double p = StringUtil.string2double(personalDiscount);
        return p;
    }

    public double getCompanyDiscount() {
        double c = StringUtil.string2double(companyDiscount);
        return c;
    }

    public int payMoney;
    public String info;
}
