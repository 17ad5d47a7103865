/*
 * Binds DirectorRepairRecordActivity's tab labels, their indicator bars, the top anchor view, the
 * menu label and the search field. The two tab labels and tvMenu share one debounced path into the
 * activity's onClick, which tells them apart by id. The plain views and the EditText only fill
 * fields. unbind clears all seven fields.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class DirectorRepairRecordActivity$$ViewBinder<T extends DirectorRepairRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // Indicator bars are stored as plain View without a cast and take no clicks.
    view = finder.findRequiredView(source, R.id.vHasRepair, "field 'vHasRepair'");
    target.vHasRepair = view;
    view = finder.findRequiredView(source, R.id.vNoRepair, "field 'vNoRepair'");
    target.vNoRepair = view;
    // vTop is kept as a plain View only; the activity passes it to the presenter as the anchor for
    // the time filter popup.
    view = finder.findRequiredView(source, R.id.vTop, "field 'vTop'");
    target.vTop = view;
    // tvMenu is both a field and a click source, so the failure text names the field and the
    // method.
    view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu' and method 'onClick'");
    target.tvMenu = finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etSearch gets no listener here; the activity attaches its own text watcher in setListener.
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
  }

  @Override
  public void unbind(T target) {
    target.tvNoRepair = null;
    target.tvHasRepair = null;
    target.vHasRepair = null;
    target.vNoRepair = null;
    target.vTop = null;
    target.tvMenu = null;
    target.etSearch = null;
  }
}
