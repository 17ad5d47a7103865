/*
 * Finds the room tags and the park name label and assigns them to the activity's fields. It
 * attaches click listeners to the menu and next buttons. Both buttons call the same
 * onViewClicked(View), which tells them apart by the clicked view's id.
 */
package com.beldenex.app.servicepage.zzsq;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ZzsqActivity$$ViewBinder<T extends ZzsqActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tagFlowLayout, "field 'tagFlowLayout'");
    target.tagFlowLayout = finder.castView(view, R.id.tagFlowLayout, "field 'tagFlowLayout'");
    view = finder.findRequiredView(source, R.id.tvMenu, "method 'onViewClicked'");
    // ButterKnife's DebouncingOnClickListener ignores a click that comes in while an earlier one
    // is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the two fields are cleared. The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tagFlowLayout = null;
  }
}
