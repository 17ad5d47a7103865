/*
 * Finds the list view and pull-to-refresh layout by id and assigns them to the fragment's fields.
 * ButterKnife throws if either id is missing from the layout.
 */
package com.beldenex.app.servicepage.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class WaitHandleOrderFragment$$ViewBinder<T extends WaitHandleOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loadRecycleView, "field 'loadRecycleView'");
    target.loadRecycleView = finder.castView(view, R.id.loadRecycleView, "field 'loadRecycleView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Clears both fields so the fragment no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.loadRecycleView = null;
    target.swipeRefreshLayout = null;
  }
}
