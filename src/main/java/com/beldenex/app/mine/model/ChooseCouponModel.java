package com.beldenex.app.mine.model;

/**
 * 优惠券
 */
public class ChooseCouponModel {
}
