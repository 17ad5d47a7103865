/*
 * Binds the filter screen's two grids and three radio groups to ParkCompanyScreenActivity's
 * fields, and routes taps on btnSure to its onClick. Each id is looked up in the source and cast
 * to the field's type.
 */
package com.beldenex.app.homepage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ParkCompanyScreenActivity$$ViewBinder<T extends ParkCompanyScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvPerson, "field 'rvPerson'");
    target.rvPerson = finder.castView(view, R.id.rvPerson, "field 'rvPerson'");
    view = finder.findRequiredView(source, R.id.rvWorkType, "field 'rvWorkType'");
    target.rvWorkType = finder.castView(view, R.id.rvWorkType, "field 'rvWorkType'");
    view = finder.findRequiredView(source, R.id.rgTime, "field 'rgTime'");
    target.rgTime = finder.castView(view, R.id.rgTime, "field 'rgTime'");
    view = finder.findRequiredView(source, R.id.rgOnPark, "field 'rgOnPark'");
    target.rgOnPark = finder.castView(view, R.id.rgOnPark, "field 'rgOnPark'");
    view = finder.findRequiredView(source, R.id.rgMore, "field 'rgMore'");
    target.rgMore = finder.castView(view, R.id.rgMore, "field 'rgMore'");
    // btnSure has no field and only gets a debounced click listener that forwards to onClick.
    view = finder.findRequiredView(source, R.id.btnSure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the five bound fields. The listener on btnSure stays on its view.
   */
  @Override public void unbind(T target) {
    target.rvPerson = null;
    target.rvWorkType = null;
    target.rgTime = null;
    target.rgOnPark = null;
    target.rgMore = null;
  }
}
