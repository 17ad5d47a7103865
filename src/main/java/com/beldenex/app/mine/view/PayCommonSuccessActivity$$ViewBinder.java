/*
 * Connects the exit view of a PayCommonSuccessActivity layout to its onViewClicked handler through
 * a debouncing listener; unbind is empty because no view fields are held.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class PayCommonSuccessActivity$$ViewBinder<T extends PayCommonSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails if the layout has no exit view, quoting the handler name in the error text.
    view = finder.findRequiredView(source, R.id.exit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
