/*
 * Connects the views of the privacy dialog's layout to the fields of a PopPrivacy instance, and
 * sends clicks on both buttons to its onViewClicked handler. bind looks up each required view by
 * id, casts it to the field's type and stores it on the target. unbind clears the same five
 * fields, so the target keeps no view references once it is torn down.
 */
package com.beldenex.app;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.common.widget.DiyStyleTextView;

public class PopPrivacy$$ViewBinder<T extends PopPrivacy> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tvInfo, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    // Both buttons share one handler. ButterKnife's debouncing listener ignores a click that
    // follows another too closely, so a double tap reports only one choice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    // vLine is declared as a plain View, so it is stored without a cast.
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = finder.castView(view, R.id.btnOK, "field 'btnOK'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvInfo = null;
    target.btnCancel = null;
    target.vLine = null;
    target.btnOK = null;
  }
}
