/*
 * Wires RegionComplaintActivity's views for ButterKnife. bind looks up each view by ID in source
 * and stores four of them in the activity's fields. It attaches debounced click listeners that all
 * call the same target.onClick, and unbind clears the stored fields. Every lookup is required, so
 * the layout must already hold all these IDs.
 */
package com.beldenex.app.mine.region;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class RegionComplaintActivity$$ViewBinder<T extends RegionComplaintActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNo, "field 'tvNoRepair' and method 'onClick'");
    target.tvNoRepair = finder.castView(view, R.id.tvNo, "field 'tvNoRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvHas, "field 'tvHasRepair' and method 'onClick'");
    target.tvHasRepair = finder.castView(view, R.id.tvHas, "field 'tvHasRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two underline views are stored as plain View with no cast and get no listener.
    target.vHasRepair = finder.findRequiredView(source, R.id.vHas, "field 'vHasRepair'");
    target.vNoRepair = finder.findRequiredView(source, R.id.vNo, "field 'vNoRepair'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMenu is looked up only to attach a listener; it has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tvMenu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvNoRepair = null;
    target.tvHasRepair = null;
    target.vHasRepair = null;
    target.vNoRepair = null;
    target.tvTitle = null;
  }
}
