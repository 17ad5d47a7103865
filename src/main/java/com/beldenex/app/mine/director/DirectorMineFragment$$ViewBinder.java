/*
 * Wires the director profile fragment's layout to its fields and click handler through
 * ButterKnife. bind looks up each view by id in source and stores nine of them on the target. It
 * gives ten views a debouncing listener that forwards the tapped view to target.onClick, which
 * then switches on the id. unbind clears only the stored fields, so it follows bind for the same
 * target and leaves the listeners on the views.
 */
package com.beldenex.app.mine.director;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DirectorMineFragment$$ViewBinder<T extends DirectorMineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without one of these ids makes bind fail
   * instead of leaving a field null. The quoted description is what the failure message names.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName' and method 'onClick'");
    target.tvPersonName = finder.castView(view, R.id.tvPersonName, "field 'tvPersonName'");
    // The debouncing wrapper drops repeat clicks that arrive in quick succession, so one tap opens
    // one screen rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPhone, flTag and the three count views are field-only and get no listener, so tapping them
    // does nothing.
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
    target.flTag = finder.castView(finder.findRequiredView(source, R.id.flTag, "field 'flTag'"), R.id.flTag, "field 'flTag'");
    target.tvCount1 = finder.castView(finder.findRequiredView(source, R.id.tvCount1, "field 'tvCount1'"), R.id.tvCount1, "field 'tvCount1'");
    view = finder.findRequiredView(source, R.id.llRepair, "field 'llRepair' and method 'onClick'");
    target.llRepair = finder.castView(view, R.id.llRepair, "field 'llRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount2 = finder.castView(finder.findRequiredView(source, R.id.tvCount2, "field 'tvCount2'"), R.id.tvCount2, "field 'tvCount2'");
    view = finder.findRequiredView(source, R.id.llComplaint, "field 'llComplaint' and method 'onClick'");
    target.llComplaint = finder.castView(view, R.id.llComplaint, "field 'llComplaint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount3 = finder.castView(finder.findRequiredView(source, R.id.tvCount3, "field 'tvCount3'"), R.id.tvCount3, "field 'tvCount3'");
    view = finder.findRequiredView(source, R.id.llOpinion, "field 'llOpinion' and method 'onClick'");
    target.llOpinion = finder.castView(view, R.id.llOpinion, "field 'llOpinion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six views are click-only: they are not stored on the target, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.llSendMessage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llPayList, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCollection, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSetting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRepair, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvComplaint, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the nine fields set in bind so the fragment stops holding its views. The listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvPersonName = null;
    target.tvPhone = null;
    target.flTag = null;
    target.tvCount1 = null;
    target.llRepair = null;
    target.tvCount2 = null;
    target.llComplaint = null;
    target.tvCount3 = null;
    target.llOpinion = null;
  }
}
