/*
 * Binds WorkerTaskListFragment's refresh layout and list from the shared swipeRefreshLayout and
 * loadRecycleView ids, failing on a missing id. unbind clears both fields; no click handlers are
 * set here.
 */
package com.beldenex.app.mine.worker;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class WorkerTaskListFragment$$ViewBinder<T extends WorkerTaskListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.swipeRefreshLayout, "field 'srlRefresh'");
    view = finder.findRequiredView(source, R.id.loadRecycleView, "field 'rvTask'");
    target.rvTask = finder.castView(view, R.id.loadRecycleView, "field 'rvTask'");
  }

  @Override
  public void unbind(T target) {
    target.srlRefresh = null;
    target.rvTask = null;
  }
}
