/*
 * Binds the list and the swipe-refresh container onto CouponCollectionActivity. The layout id
 * swipeRefreshLayout feeds the field named srlRefresh. No click listeners are set, and unbind
 * clears both fields.
 */
package com.beldenex.app.member.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class CouponCollectionActivity$$ViewBinder<T extends CouponCollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.srlRefresh = finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'"), R.id.swipeRefreshLayout, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.srlRefresh = null;
  }
}
