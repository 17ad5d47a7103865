/*
 * Attaches CategoryDialog's views and button handlers to a laid-out view tree. bind looks up both
 * recycler views by id and stores them in the dialog's fields. It also routes clicks on the cancel
 * and OK views to the dialog's onViewClicked, and unbind clears the two recycler fields.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class CategoryDialog$$ViewBinder<T extends CategoryDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recyclerView2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    // A debouncing listener drops repeated taps that arrive in quick succession, so one double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvOK, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the two fields are cleared here; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.recyclerView1 = null;
    target.recyclerView2 = null;
  }
}
