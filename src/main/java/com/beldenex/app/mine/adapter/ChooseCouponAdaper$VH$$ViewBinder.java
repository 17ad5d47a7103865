/*
 * Finds the coupon image and the amount, hint, state and time text views by id in the source view
 * and stores them in the matching ChooseCouponAdaper.VH fields. unbind clears all five fields.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ChooseCouponAdaper$VH$$ViewBinder<T extends ChooseCouponAdaper.VH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in the description, when the id is not in the row
    // layout, so a wrong layout fails during bind.
    view = finder.findRequiredView(source, R.id.ivCoupon, "field 'ivCoupon'");
    target.ivCoupon = finder.castView(view, R.id.ivCoupon, "field 'ivCoupon'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tvHint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  /**
   * Sets every field back to null so the holder keeps no views.
   */
  @Override public void unbind(T target) {
    target.ivCoupon = null;
    target.tvMoney = null;
    target.tvHint = null;
    target.tvState = null;
    target.tvTime = null;
  }
}
