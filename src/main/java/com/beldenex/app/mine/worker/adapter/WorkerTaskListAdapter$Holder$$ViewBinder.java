/*
 * Fills the four view fields of a worker task row holder from the row's views by id, and clears
 * them on unbind. Each view must exist in the row and is cast to its declared type: an ImageView
 * for ivNext and a TextView for the rest.
 */
package com.beldenex.app.mine.worker.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class WorkerTaskListAdapter$Holder$$ViewBinder<T extends com.beldenex.app.mine.worker.adapter.WorkerTaskListAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.ivNext, "field 'ivNext'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the four fields that bind set.
    target.ivNext = null;
    target.tvState = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
