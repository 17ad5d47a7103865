/*
 * Binds the coupon-list screen's views for ButterKnife. bind looks up the list and the
 * pull-to-refresh container in the source and stores them on the target activity. unbind sets both
 * fields back to null.
 */
package com.beldenex.app.member.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class CouponCollectionActivity2$$ViewBinder<T extends com.beldenex.app.member.activity.CouponCollectionActivity2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.swipeRefreshLayout, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.srlRefresh = null;
  }
}
