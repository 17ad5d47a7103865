/*
 * Binds RegionPaymentListFragment's list view and swipe-refresh container through ButterKnife and
 * clears both references on unbind. The field names differ from the ids: rvPayRecord comes from
 * loadRecycleView and srlRefresh from swipeRefreshLayout.
 */
package com.beldenex.app.mine.region;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class RegionPaymentListFragment$$ViewBinder<T extends RegionPaymentListFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.loadRecycleView, "field 'rvPayRecord'");
    target.rvPayRecord = finder.castView(view, R.id.loadRecycleView, "field 'rvPayRecord'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.swipeRefreshLayout, "field 'srlRefresh'");
  }

  @Override public void unbind(T target) {
    target.rvPayRecord = null;
    target.srlRefresh = null;
  }
}
