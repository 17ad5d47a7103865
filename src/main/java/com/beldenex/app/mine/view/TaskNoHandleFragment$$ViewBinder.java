/*
 * Finds the swipe-refresh container and the task list in the source view by id, casts them and
 * stores them in the fragment's fields. unbind sets both fields back to null.
 */
package com.beldenex.app.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class TaskNoHandleFragment$$ViewBinder<T extends TaskNoHandleFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.srlRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'"), R.id.srlRefresh, "field 'srlRefresh'");
    target.rvTask = (LoadRecycleView) finder.castView((View) finder.findRequiredView(source, R.id.rvTask, "field 'rvTask'"), R.id.rvTask, "field 'rvTask'");
  }

  @Override
  public void unbind(T target) {
    target.srlRefresh = null;
    target.rvTask = null;
  }
}
