/*
 * Fills the four view fields of a MyRepairAdapter.Holder from a repair row by resource id, casting
 * each view to its declared type, and sets them back to null on unbind.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MyRepairAdapter$Holder$$ViewBinder<T extends MyRepairAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a layout missing ivNext, tvState, tvTitle or tvTime fails at bind
   * time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.ivNext = null;
    target.tvState = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
