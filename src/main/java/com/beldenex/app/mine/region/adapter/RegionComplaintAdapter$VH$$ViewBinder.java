/*
 * Connects the complaint row holder to its time, state and address text views on bind and clears
 * them on unbind. The holder calls ButterKnife.bind, which finds this class by its name and runs
 * bind; a missing id fails with the quoted field description.
 */
package com.beldenex.app.mine.region.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class RegionComplaintAdapter$VH$$ViewBinder<T extends RegionComplaintAdapter.VH> implements ButterKnife.ViewBinder<T> {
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
