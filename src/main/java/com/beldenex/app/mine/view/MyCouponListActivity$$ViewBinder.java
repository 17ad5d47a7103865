/*
 * Binds MyCouponListActivity's coupon list and swipe-refresh layout to their required views by
 * resource id, and nulls both fields in unbind. Binding throws if either view is absent from the
 * layout.
 */
package com.beldenex.app.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class MyCouponListActivity$$ViewBinder<T extends MyCouponListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rvCoupon = (LoadRecycleView) finder.castView((View) finder.findRequiredView(source, R.id.rvCoupon, "field 'rvCoupon'"), R.id.rvCoupon, "field 'rvCoupon'");
    target.srlRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'"), R.id.srlRefresh, "field 'srlRefresh'");
  }

  @Override public void unbind(T target) {
    target.rvCoupon = null;
    target.srlRefresh = null;
  }
}
