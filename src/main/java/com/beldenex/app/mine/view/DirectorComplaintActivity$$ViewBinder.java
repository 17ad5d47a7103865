/*
 * Binds DirectorComplaintActivity's two tab labels and their indicator views. Clicks on both
 * labels go through debounced listeners to the activity's onClick, and unbind nulls all four
 * fields.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class DirectorComplaintActivity$$ViewBinder<T extends DirectorComplaintActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from the layout ids: tvNoRepair comes from tvNo and tvHasRepair from
    // tvHas, and the same holds for the two indicator views below.
    view = finder.findRequiredView(source, R.id.tvNo, "field 'tvNoRepair' and method 'onClick'");
    target.tvNoRepair = finder.castView(view, R.id.tvNo, "field 'tvNoRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvHas, "field 'tvHasRepair' and method 'onClick'");
    target.tvHasRepair = finder.castView(view, R.id.tvHas, "field 'tvHasRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicator views are stored as plain View without a cast and get no listener.
    view = finder.findRequiredView(source, R.id.vHas, "field 'vHasRepair'");
    target.vHasRepair = view;
    view = finder.findRequiredView(source, R.id.vNo, "field 'vNoRepair'");
    target.vNoRepair = view;
  }

  @Override
  public void unbind(T target) {
    target.tvNoRepair = null;
    target.tvHasRepair = null;
    target.vHasRepair = null;
    target.vNoRepair = null;
  }
}
