/*
 * Connects SearchServiceFragment's two bound fields to its inflated layout: bind finds the service
 * list and the swipe-refresh view by id, each required to exist, and casts each one to its field
 * type.
 */
package com.beldenex.app.homepage.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class SearchServiceFragment$$ViewBinder<T extends com.beldenex.app.homepage.view.SearchServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvService, "field 'rvService'");
    target.rvService = (LoadRecycleView) finder.castView(view, R.id.rvService, "field 'rvService'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
  }

  /**
   * Clearing both fields drops the fragment's references to the layout's views.
   */
  @Override
  public void unbind(T target) {
    target.rvService = null;
    target.srlRefresh = null;
  }
}
