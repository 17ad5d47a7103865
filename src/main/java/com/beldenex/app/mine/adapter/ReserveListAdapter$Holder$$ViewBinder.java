/*
 * Copies the five views of a reservation row from a layout into a ReserveListAdapter.Holder, and
 * clears them again. bind looks up each id with findRequiredView, which fails when the id is
 * absent from the layout, then casts the view to the field's type with castView. unbind nulls
 * every field so the holder stops referencing the views.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ReserveListAdapter$Holder$$ViewBinder<T extends ReserveListAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.ivNext, "field 'ivNext'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    // vLine is declared as a plain View, so it is stored without a castView step.
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vLine = view;
  }

  @Override public void unbind(T target) {
    target.ivNext = null;
    target.tvState = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.vLine = null;
  }
}
