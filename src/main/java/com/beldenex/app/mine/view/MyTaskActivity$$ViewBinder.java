/*
 * Binds MyTaskActivity's two tab labels and two indicator views, and routes clicks on both labels
 * to a single onClick. The indicators are plain Views, so they are stored without castView. unbind
 * clears all four fields but leaves the listeners on the views.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class MyTaskActivity$$ViewBinder<T extends MyTaskActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click hook, so a missing tvNoHandle fails the whole
    // bind.
    view = finder.findRequiredView(source, R.id.tvNoHandle, "field 'tvNoHandle' and method 'onClick'");
    target.tvNoHandle = finder.castView(view, R.id.tvNoHandle, "field 'tvNoHandle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvHasHandle, "field 'tvHasHandle' and method 'onClick'");
    target.tvHasHandle = finder.castView(view, R.id.tvHasHandle, "field 'tvHasHandle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vHasHandle, "field 'vHasHandle'");
    target.vHasHandle = view;
    view = finder.findRequiredView(source, R.id.vNoHandle, "field 'vNoHandle'");
    target.vNoHandle = view;
  }

  @Override
  public void unbind(T target) {
    target.tvNoHandle = null;
    target.tvHasHandle = null;
    target.vHasHandle = null;
    target.vNoHandle = null;
  }
}
