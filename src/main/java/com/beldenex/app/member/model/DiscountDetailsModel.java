/*
 * Carries four integer totals for coupon, member discount, product discount and payment amounts.
 */
package com.beldenex.app.member.model;

import com.beldenex.app.common.bean.BaseBean;

public class DiscountDetailsModel extends BaseBean {

    public int couponTotal;   //优惠券总金额
    public int discountTotal; //会员折扣
    public int priceTotal;    //商品折扣总额
    public int payTotal;      //支付总金额
}
