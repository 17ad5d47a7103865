/*
 * Binds MyOrderFragment's list view and swipe-refresh layout to their required views by resource
 * id. A missing view throws, and both fields are nulled in unbind.
 */
package com.beldenex.app.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class MyOrderFragment$$ViewBinder<T extends MyOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.loadRecycleView = (LoadRecycleView) finder.castView((View) finder.findRequiredView(source, R.id.loadRecycleView, "field 'loadRecycleView'"), R.id.loadRecycleView, "field 'loadRecycleView'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.loadRecycleView = null;
    target.swipeRefreshLayout = null;
  }
}
