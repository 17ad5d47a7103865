/*
 * Attaches ChooseCouponActivity's coupon list and its pull-to-refresh container by id once the
 * layout is set; findRequiredView fails if either id is absent. unbind clears both fields.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ChooseCouponActivity$$ViewBinder<T extends ChooseCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvCoupon, "field 'rvCoupon'");
    target.rvCoupon = finder.castView(view, R.id.rvCoupon, "field 'rvCoupon'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
  }

  @Override public void unbind(T target) {
    target.rvCoupon = null;
    target.srlRefresh = null;
  }
}
