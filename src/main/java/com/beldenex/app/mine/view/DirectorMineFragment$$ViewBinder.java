/*
 * Connects a DirectorMineFragment to its layout for ButterKnife. bind looks up three required
 * views and stores them in the fragment's package-visible fields. It then gives six row views
 * debounced click listeners that all forward to the fragment's one onClick, which tells the rows
 * apart by view id. unbind clears only the three fields.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T is bounded by DirectorMineFragment so bind can assign its fields and call its onClick
 * directly.
 */
public class DirectorMineFragment$$ViewBinder<T extends DirectorMineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description string in its message when the id is absent, so
    // a layout without this view fails at bind time.
    view = finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'");
    // castView checks the found view against the field's declared type before the assignment.
    target.tvPersonName = finder.castView(view, R.id.tvPersonName, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.flTag, "field 'flTag'");
    target.flTag = finder.castView(view, R.id.flTag, "field 'flTag'");
    // The description reads "method" because this view only receives a listener and is never
    // stored in a field.
    view = finder.findRequiredView(source, R.id.llSendMessage, "method 'onClick'");
    // Each row gets its own debouncing listener, which drops rapid repeat clicks. All of them pass
    // the clicked view to target.onClick.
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
    view = finder.findRequiredView(source, R.id.llRepair, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llComplaint, "method 'onClick'");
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
  }

  /**
   * Only the three view fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvPersonName = null;
    target.tvPhone = null;
    target.flTag = null;
  }
}
