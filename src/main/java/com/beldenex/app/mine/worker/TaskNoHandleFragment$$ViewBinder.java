/*
 * Binds the fragment's swipe-refresh layout and task list from the layout by id, throwing with the
 * field name if either view is missing, and nulls both references in unbind so the fragment no
 * longer holds them.
 */
package com.beldenex.app.mine.worker;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class TaskNoHandleFragment$$ViewBinder<T extends com.beldenex.app.mine.worker.TaskNoHandleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.srlRefresh = finder.castView((View) finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'"), R.id.srlRefresh, "field 'srlRefresh'");
    target.rvTask = finder.castView((View) finder.findRequiredView(source, R.id.rvTask, "field 'rvTask'"), R.id.rvTask, "field 'rvTask'");
  }

  @Override
  public void unbind(T target) {
    target.srlRefresh = null;
    target.rvTask = null;
  }
}
