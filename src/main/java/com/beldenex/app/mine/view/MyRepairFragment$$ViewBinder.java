/*
 * Binds the list fragment's LoadRecycleView and SwipeRefreshLayout by id, and on unbind nulls both
 * fields so the fragment keeps no reference to those views.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.beldenex.app.R;

public class MyRepairFragment$$ViewBinder<T extends MyRepairFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the inflated layout has no view with this id.
    view = finder.findRequiredView(source, R.id.loadRecycleView, "field 'loadRecycleView'");
    target.loadRecycleView = finder.castView(view, R.id.loadRecycleView, "field 'loadRecycleView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.loadRecycleView = null;
    target.swipeRefreshLayout = null;
  }
}
