/*
 * Fills the five view fields of DeliveryListAdapter.Holder from the row view and clears them again
 * in unbind. Every lookup is required, so a layout that lacks one of these ids fails as soon as
 * the holder is bound.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class DeliveryListAdapter$Holder$$ViewBinder<T extends DeliveryListAdapter.Holder> implements ButterKnife.ViewBinder<T> {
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
    // vLine is stored as a plain View, so unlike the other fields it needs no cast.
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vLine = view;
  }

  @Override
  public void unbind(T target) {
    target.ivNext = null;
    target.tvState = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.vLine = null;
  }
}
