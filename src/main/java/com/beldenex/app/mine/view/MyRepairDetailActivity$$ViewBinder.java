/*
 * Extends the base repair binder: after the parent binds its part, clicks on btnNo and btnYes are
 * both routed to onViewClicked with the clicked view, which lets the activity tell the two buttons
 * apart.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class MyRepairDetailActivity$$ViewBinder<T extends MyRepairDetailActivity> extends BaseRepairActivity$$ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // The parent binder runs first, so its work is done before these listeners are attached.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.btnNo, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnYes, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only delegates, because this binder stores no fields of its own, only click listeners.
    super.unbind(target);
  }
}
