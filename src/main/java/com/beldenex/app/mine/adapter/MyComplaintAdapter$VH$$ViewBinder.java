/*
 * Binds tvTime, tvState and tvAddress of a MyComplaintAdapter.VH to the views with those ids under
 * the source, casting each to its field type, and nulls all three in unbind. A layout lacking any
 * of the ids makes findRequiredView fail with the field named in its description.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MyComplaintAdapter$VH$$ViewBinder<T extends MyComplaintAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvState = null;
    target.tvAddress = null;
  }
}
