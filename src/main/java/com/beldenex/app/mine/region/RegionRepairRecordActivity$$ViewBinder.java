/*
 * Connects the views of RegionRepairRecordActivity's layout to its fields and routes its clicks.
 * bind looks up each id in source, casts the view to the field's type and stores it on target.
 * unbind clears the same eight fields. Four of the views (tvTitle, tvNoRepair, tvHasRepair,
 * tvMenu) also send their clicks to the activity's single onClick, which branches on the view id.
 */
package com.beldenex.app.mine.region;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class RegionRepairRecordActivity$$ViewBinder<T extends RegionRepairRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so binding stops at
    // the first missing view; the message string names the field and method for that error.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNoRepair, "field 'tvNoRepair' and method 'onClick'");
    target.tvNoRepair = finder.castView(view, R.id.tvNoRepair, "field 'tvNoRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvHasRepair, "field 'tvHasRepair' and method 'onClick'");
    target.tvHasRepair = finder.castView(view, R.id.tvHasRepair, "field 'tvHasRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no cast and no click listener, so they are stored as plain View.
    target.vHasRepair = finder.findRequiredView(source, R.id.vHasRepair, "field 'vHasRepair'");
    target.vNoRepair = finder.findRequiredView(source, R.id.vNoRepair, "field 'vNoRepair'");
    target.vTop = finder.findRequiredView(source, R.id.vTop, "field 'vTop'");
    view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu' and method 'onClick'");
    target.tvMenu = finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = finder.castView(finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'"), R.id.etSearch, "field 'etSearch'");
  }

  @Override public void unbind(T target) {
    // Clears every field set in bind so the activity drops its view references; the fields must
    // not be used again until bind runs.
    target.tvTitle = null;
    target.tvNoRepair = null;
    target.tvHasRepair = null;
    target.vHasRepair = null;
    target.vNoRepair = null;
    target.vTop = null;
    target.tvMenu = null;
    target.etSearch = null;
  }
}
