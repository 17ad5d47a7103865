/*
 * Wires InputNumberActivity to its layout: bind looks up each view by resource id from the given
 * source, stores the ones the activity keeps as fields, and attaches click listeners that forward
 * to onViewClicked, onViewClicked2 or onHistory. The eight character slots share onViewClicked.
 * The clear, close, next and content views share onViewClicked2, and the history view alone calls
 * onHistory. bind must run before the activity reads any bound field, and unbind clears the same
 * thirteen fields afterwards.
 */
package com.beldenex.app.servicepage.pcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class InputNumberActivity$$ViewBinder<T extends com.beldenex.app.servicepage.pcard.InputNumberActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so if the layout lacks any of these ids, binding fails and
   * the error quotes the description naming the field or method. castView likewise reports a view
   * of the wrong type. The single view variable is reused for each id, so each listener goes on
   * the view that was just stored.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvProvince, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = finder.castView(view, R.id.tvProvince, "field 'tvProvince'");
    // DebouncingOnClickListener debounces clicks, so a rapid double tap on a slot reaches
    // onViewClicked once. p0 is the clicked view, and the target switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNum1, "field 'tvNum1' and method 'onViewClicked'");
    target.tvNum1 = finder.castView(view, R.id.tvNum1, "field 'tvNum1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNum2, "field 'tvNum2' and method 'onViewClicked'");
    target.tvNum2 = finder.castView(view, R.id.tvNum2, "field 'tvNum2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNum3, "field 'tvNum3' and method 'onViewClicked'");
    target.tvNum3 = finder.castView(view, R.id.tvNum3, "field 'tvNum3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNum4, "field 'tvNum4' and method 'onViewClicked'");
    target.tvNum4 = finder.castView(view, R.id.tvNum4, "field 'tvNum4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNum5, "field 'tvNum5' and method 'onViewClicked'");
    target.tvNum5 = finder.castView(view, R.id.tvNum5, "field 'tvNum5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNum6, "field 'tvNum6' and method 'onViewClicked'");
    target.tvNum6 = finder.castView(view, R.id.tvNum6, "field 'tvNum6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only stored and get no listener here; the activity installs the
    // checkbox's change listener itself in initEvent.
    target.checkbox = finder.castView(finder.<View>findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'");
    target.flInput = finder.castView(finder.<View>findRequiredView(source, R.id.flInput, "field 'flInput'"), R.id.flInput, "field 'flInput'");
    // tvClean and tvClose route to onViewClicked2 rather than onViewClicked, so tapping them never
    // changes the selected slot.
    view = finder.findRequiredView(source, R.id.tvClean, "field 'tvClean' and method 'onViewClicked2'");
    target.tvClean = finder.castView(view, R.id.tvClean, "field 'tvClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked2'");
    target.tvClose = finder.castView(view, R.id.tvClose, "field 'tvClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.recyclerView = finder.castView(finder.<View>findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    // tvHistory, content and tvNext get listeners but no field, so unbind has nothing to clear for
    // them. The handler reaches them only through the view it is passed.
    view = finder.findRequiredView(source, R.id.tvHistory, "method 'onHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistory(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.content, "method 'onViewClicked2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNext, "method 'onViewClicked2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
  }

  /**
   * Nulls the thirteen fields set by bind, so the activity holds no view references after
   * teardown. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvProvince = null;
    target.tvCity = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvNum3 = null;
    target.tvNum4 = null;
    target.tvNum5 = null;
    target.tvNum6 = null;
    target.checkbox = null;
    target.flInput = null;
    target.tvClean = null;
    target.tvClose = null;
    target.recyclerView = null;
  }
}
