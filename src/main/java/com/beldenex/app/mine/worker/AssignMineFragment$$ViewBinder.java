/*
 * Wires the views of an AssignMineFragment layout into the fragment's fields and sends clicks on
 * six views to the fragment's one onClick method. bind looks up each id with findRequiredView, so
 * a layout without one of these ids fails while binding instead of leaving a field null, and
 * castView converts each found view to its field's declared type. The single local view is reused
 * for every lookup, so each listener is attached right after its own lookup. unbind clears only
 * the six fields; the click listeners stay on the views.
 */
package com.beldenex.app.mine.worker;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AssignMineFragment$$ViewBinder<T extends AssignMineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tvPersonName, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.flTag, "field 'flTag'");
    target.flTag = finder.castView(view, R.id.flTag, "field 'flTag'");
    // llMyOrder is needed both as a field and as a click target, so the same view is stored and
    // then given a listener.
    view = finder.findRequiredView(source, R.id.llMyOrder, "field 'llMyOrder' and method 'onClick'");
    target.llMyOrder = view;
    // ButterKnife's debouncing listener filters out rapid repeat taps before forwarding, so one
    // quick double tap opens the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.llRecord, "field 'llRecord' and method 'onClick'");
    target.llRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The collection, repair, complaint and setting views are needed only for clicks, so no field
    // is assigned and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.llCollection, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRepair, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvComplaint, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSetting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fields so the fragment keeps no views after its view is torn down; the fragment's
   * setData checks tvPersonName for null to detect that state.
   */
  @Override
  public void unbind(T target) {
    target.tvPersonName = null;
    target.tvPhone = null;
    target.flTag = null;
    target.llMyOrder = null;
    target.tvCount = null;
    target.llRecord = null;
  }
}
