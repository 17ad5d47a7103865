/*
 * Wires a PersonalMineFragment's layout to its fields and its click handler. bind looks up two
 * text views and seven clickable views in the inflated source, and unbind clears the two stored
 * text views. Every lookup is required, so the layout must contain each of these ids or binding
 * fails through ButterKnife.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

/**
 * ViewBinder for PersonalMineFragment or any subclass. ButterKnife calls bind once the layout
 * exists and unbind when the views are released.
 */
public class PersonalMineFragment$$ViewBinder<T extends PersonalMineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView turns the found View into the field's declared type, here a TextView, and passes
    // the same id and description for its error message.
    target.tvPersonName = finder.castView((View) finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'"), R.id.tvPersonName, "field 'tvPersonName'");
    // The field tvReallyName is filled from the view whose id is tvPhone, so whatever the fragment
    // writes to tvReallyName appears in that phone view.
    target.tvReallyName = finder.castView((View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvReallyName'"), R.id.tvPhone, "field 'tvReallyName'");
    View view;
    // All seven click targets call the same onClick, and the fragment tells them apart by view id.
    // Each listener is a DebouncingOnClickListener, which drops repeat clicks that arrive in quick
    // succession.
    view = (View) finder.findRequiredView(source, R.id.llPersonInfo, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.llSetting, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.llCollection, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.llMyIntegral, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.llMyAct, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.llSjqyyh, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvRepair, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the two field references are cleared. The click listeners set in bind stay attached to
   * their views.
   */
  @Override
  public void unbind(T target) {
    target.tvPersonName = null;
    target.tvReallyName = null;
  }
}
