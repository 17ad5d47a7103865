/*
 * Connects the six view fields of a waiting order row holder to the row's views by id, and clears
 * them on unbind. Each lookup is required and is followed by a cast, so tvTitle must be the styled
 * text view type and ivNext an ImageView in the row layout.
 */
package com.beldenex.app.mine.worker.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class WaitHandleOrderAdapter$Holder$$ViewBinder<T extends com.beldenex.app.mine.worker.adapter.WaitHandleOrderAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvAssign, "field 'tvAssign'");
    target.tvAssign = finder.castView(view, R.id.tvAssign, "field 'tvAssign'");
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.ivNext, "field 'ivNext'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
  }

  @Override
  public void unbind(T target) {
    // The same six fields bound above are nulled, so the holder no longer refers to the row's
    // views.
    target.rlTop = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvAssign = null;
    target.ivNext = null;
    target.tvState = null;
  }
}
