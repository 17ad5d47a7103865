/*
 * Binds the empty-cart screen's views. bind stores the label view on the target and gives the
 * claim row a click listener that calls onViewClicked. unbind clears only the label, since the row
 * is not kept in a field.
 */
package com.beldenex.app.member.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class DefaultShopCartActivity$$ViewBinder<T extends com.beldenex.app.member.activity.DefaultShopCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.llLq, "method 'onViewClicked'");
    // The debouncing listener ignores clicks that arrive before the previous click has finished
    // being processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvType = null;
  }
}
