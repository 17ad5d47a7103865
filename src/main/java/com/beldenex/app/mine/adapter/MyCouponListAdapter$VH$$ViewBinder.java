/*
 * Copies the six views of a coupon row into the fields of a MyCouponListAdapter.VH, and clears
 * them again. bind runs from the holder's ButterKnife.bind call. Each id is looked up as required
 * and cast to the field's type, so a layout that lacks one of these ids, or holds another widget
 * type under it, fails at bind time instead of leaving a null field.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MyCouponListAdapter$VH$$ViewBinder<T extends MyCouponListAdapter.VH> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivCoupon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivCoupon, "field 'ivCoupon'"), R.id.ivCoupon, "field 'ivCoupon'");
    target.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'"), R.id.tvMoney, "field 'tvMoney'");
    target.tvHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'"), R.id.tvHint, "field 'tvHint'");
    target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvState, "field 'tvState'"), R.id.tvState, "field 'tvState'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUnit, "field 'tvUnit'"), R.id.tvUnit, "field 'tvUnit'");
  }

  @Override
  public void unbind(T target) {
    // Drops every reference that bind set, so the holder no longer keeps these views.
    target.ivCoupon = null;
    target.tvMoney = null;
    target.tvHint = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvUnit = null;
  }
}
