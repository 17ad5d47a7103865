/*
 * Wires the newer complaint detail screen. super.bind first binds every view the base class
 * declares. Then click listeners are attached to btnNo and btnYes, and both call the target's
 * onViewClicked. No fields are added here, so unbind only hands off to the base binder.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class MyComplaintDetailActivity2$$ViewBinder<T extends com.beldenex.app.mine.view.MyComplaintDetailActivity2> extends BaseComplaintsActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // This lookup names only the method because this class stores no field for the button; the
    // base binder handles the views' fields.
    view = finder.findRequiredView(source, R.id.btnNo, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnYes, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only listeners were added above, so there is nothing extra to clear after the base unbind.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);
  }
}
