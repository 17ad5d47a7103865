/*
 * Connects WorkerMineFragment's annotated fields and its onClick handler to the views of an
 * inflated layout. bind looks up each id in source through the Finder, casts eight of the views
 * into the target's fields, and puts a DebouncingOnClickListener that calls target.onClick on
 * seven clickable views. Four of those clickable views are looked up only for their listener and
 * get no field. unbind later nulls the eight fields.
 */
package com.beldenex.app.mine.worker;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class WorkerMineFragment$$ViewBinder<T extends WorkerMineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops bind with the given description as soon as an id is missing from
    // source, so the layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tvPersonName, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvCount1, "field 'tvCount1'");
    target.tvCount1 = finder.castView(view, R.id.tvCount1, "field 'tvCount1'");
    // A view that is both a field and a click target is looked up once. The same view gets the
    // cast field and the listener, and the description names both uses.
    view = finder.findRequiredView(source, R.id.llRepair, "field 'llRepair' and method 'onClick'");
    target.llRepair = finder.castView(view, R.id.llRepair, "field 'llRepair'");
    // Every listener calls the single target.onClick, which tells the views apart by id. The
    // debouncing base class drops repeated rapid clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount2, "field 'tvCount2'");
    target.tvCount2 = finder.castView(view, R.id.tvCount2, "field 'tvCount2'");
    view = finder.findRequiredView(source, R.id.llComplaint, "field 'llComplaint' and method 'onClick'");
    target.llComplaint = finder.castView(view, R.id.llComplaint, "field 'llComplaint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount3, "field 'tvCount3'");
    target.tvCount3 = finder.castView(view, R.id.tvCount3, "field 'tvCount3'");
    view = finder.findRequiredView(source, R.id.llOpinion, "field 'llOpinion' and method 'onClick'");
    target.llOpinion = finder.castView(view, R.id.llOpinion, "field 'llOpinion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llCollection, tvRepair, tvComplaint and llSetting have no matching field, so only a listener
    // is set and unbind has nothing of theirs to clear.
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

  @Override
  public void unbind(T target) {
    // Only the fields are reset to null. The click listeners set in bind stay attached to their
    // views and still reference target.
    target.tvPersonName = null;
    target.tvPhone = null;
    target.tvCount1 = null;
    target.llRepair = null;
    target.tvCount2 = null;
    target.llComplaint = null;
    target.tvCount3 = null;
    target.llOpinion = null;
  }
}
