/*
 * Connects a CompanyExecutiveFragment to its inflated layout. bind looks up each view by id in the
 * source, casts it into the matching field on the target, and attaches click listeners that all
 * forward to the target's single onClick, which then switches on the view id. unbind clears the
 * nine stored fields again. Every lookup is required, so bind can only run once the layout exists,
 * and a missing id makes the whole bind fail instead of leaving a field null.
 */
package com.beldenex.app.mine.region;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class CompanyExecutiveFragment$$ViewBinder<T extends CompanyExecutiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; after a cast it is still needed when the
    // same view also gets a listener.
    View view;
    view = finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tvPersonName, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.flTag, "field 'flTag'");
    target.flTag = finder.castView(view, R.id.flTag, "field 'flTag'");
    view = finder.findRequiredView(source, R.id.tvCount1, "field 'tvCount1'");
    target.tvCount1 = finder.castView(view, R.id.tvCount1, "field 'tvCount1'");
    // llRepair is both stored in a field and wired for clicks, so the description names both uses
    // for the error raised if the view is absent.
    view = finder.findRequiredView(source, R.id.llRepair, "field 'llRepair' and method 'onClick'");
    target.llRepair = finder.castView(view, R.id.llRepair, "field 'llRepair'");
    // DebouncingOnClickListener ignores further clicks until the main thread's next turn after one
    // is handled, so a quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount2, "field 'tvCount2'");
    target.tvCount2 = finder.castView(view, R.id.tvCount2, "field 'tvCount2'");
    view = finder.findRequiredView(source, R.id.llComplaint, "field 'llComplaint' and method 'onClick'");
    target.llComplaint = finder.castView(view, R.id.llComplaint, "field 'llComplaint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCount3, "field 'tvCount3'");
    target.tvCount3 = finder.castView(view, R.id.tvCount3, "field 'tvCount3'");
    view = finder.findRequiredView(source, R.id.llOpinion, "field 'llOpinion' and method 'onClick'");
    target.llOpinion = finder.castView(view, R.id.llOpinion, "field 'llOpinion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last five views are looked up only to attach the click forwarder; no field keeps them,
    // which is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.llPayList, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llCollection, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llSetting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRepair, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvComplaint, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls exactly the nine fields set in bind so the fragment stops holding its views; the
   * listeners attached in bind stay on the views.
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
