/*
 * Binds PayRecordAdapter.VH's two text views with ButterKnife when a row is built, and clears them
 * again on unbind.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class PayRecordAdapter$VH$$ViewBinder<T extends PayRecordAdapter.VH> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view by id in the source layout and casts it to the field's type. If a view is
   * missing, the lookup fails with a message naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
  }

  /**
   * Drops the two view references so the holder no longer points at the layout's views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvValue = null;
  }
}
