/*
 * Binds the time, state and address text views of DirectorComplaintAdapter.VH by id from the row
 * view and fails if any of them is absent. unbind sets the three fields back to null. The holder's
 * ButterKnife.bind(this, itemView) call triggers the bind.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class DirectorComplaintAdapter$VH$$ViewBinder<T extends DirectorComplaintAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
