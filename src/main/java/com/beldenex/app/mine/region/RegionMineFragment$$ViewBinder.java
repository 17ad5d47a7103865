/*
 * Wires a RegionMineFragment's views to its fields and to its click handler through ButterKnife.
 * bind looks up each required view by resource id in source and casts it into the matching target
 * field. For the clickable views, bind also installs a DebouncingOnClickListener that forwards to
 * target.onClick. unbind later sets the nine view fields back to null, so the fragment drops its
 * references to views from a layout that is gone.
 */
package com.beldenex.app.mine.region;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class RegionMineFragment$$ViewBinder<T extends RegionMineFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws when an id is missing from source, and the description string names
   * the field or method in that error. castView converts the found view to the field's declared
   * type, so a layout widget of another type fails here at bind time rather than when the field is
   * first used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tvPersonName, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.flTag, "field 'flTag'");
    target.flTag = finder.castView(view, R.id.flTag, "field 'flTag'");
    view = finder.findRequiredView(source, R.id.tvCount1, "field 'tvCount1'");
    target.tvCount1 = finder.castView(view, R.id.tvCount1, "field 'tvCount1'");
    // llRepair is both a bound field and a click target, so the same view gets its field assigned
    // and then a listener. llComplaint and llOpinion below follow the same pattern.
    view = finder.findRequiredView(source, R.id.llRepair, "field 'llRepair' and method 'onClick'");
    target.llRepair = finder.castView(view, R.id.llRepair, "field 'llRepair'");
    // DebouncingOnClickListener holds back a second click until the first has been dispatched.
    // Every listener here routes to the single target.onClick, which tells the views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount2, "field 'tvCount2'");
    target.tvCount2 = finder.castView(view, R.id.tvCount2, "field 'tvCount2'");
    view = finder.findRequiredView(source, R.id.llComplaint, "field 'llComplaint' and method 'onClick'");
    target.llComplaint = finder.castView(view, R.id.llComplaint, "field 'llComplaint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount3, "field 'tvCount3'");
    target.tvCount3 = finder.castView(view, R.id.tvCount3, "field 'tvCount3'");
    view = finder.findRequiredView(source, R.id.llOpinion, "field 'llOpinion' and method 'onClick'");
    target.llOpinion = finder.castView(view, R.id.llOpinion, "field 'llOpinion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llPayList, llCollection, llSetting, tvRepair and tvComplaint only get listeners: the
    // fragment has no fields for them, so unbind has nothing to clear for these.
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
   * Nulls only the fields that bind assigned; the click listeners stay set on the views
   * themselves.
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
