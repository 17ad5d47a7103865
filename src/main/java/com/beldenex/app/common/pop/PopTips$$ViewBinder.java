/*
 * Connects the views of the inflated tip layout to PopTips' package-private fields and sends
 * clicks on both buttons to PopTips.onViewClicked. bind runs once the layout exists, and unbind
 * clears every field that bind set, so the two methods must cover the same fields.
 */
package com.beldenex.app.common.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class PopTips$$ViewBinder<T extends com.beldenex.app.common.pop.PopTips> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // A required lookup fails with the quoted description when the id is missing from the layout.
    // Both buttons share one handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // The debouncing listener ignores a click that comes right after another one, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    // vLine is a plain View field, so no cast is needed.
    target.vLine = view;
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.tvText = null;
    target.vLine = null;
  }
}
