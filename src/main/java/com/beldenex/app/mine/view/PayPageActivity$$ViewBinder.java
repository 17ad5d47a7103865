/*
 * Connects PayPageActivity's layout to its fields and click handler. bind looks up each view by
 * id, casts it into the matching field on the target, and routes the pay button and both
 * payment-method rows to the target's single onClick. unbind clears those fields again.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class PayPageActivity$$ViewBinder<T extends PayPageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife treats a required view as mandatory: if the id is missing from the layout,
    // binding fails, and the quoted text names the field in the error message.
    view = finder.findRequiredView(source, R.id.rbZhiFuBao, "field 'rbZhiFuBao'");
    target.rbZhiFuBao = finder.castView(view, R.id.rbZhiFuBao, "field 'rbZhiFuBao'");
    view = finder.findRequiredView(source, R.id.rbWeiXin, "field 'rbWeiXin'");
    target.rbWeiXin = finder.castView(view, R.id.rbWeiXin, "field 'rbWeiXin'");
    view = finder.findRequiredView(source, R.id.tvCost, "field 'tvCost'");
    target.tvCost = finder.castView(view, R.id.tvCost, "field 'tvCost'");
    view = finder.findRequiredView(source, R.id.wvPay, "field 'wvPay'");
    target.wvPay = finder.castView(view, R.id.wvPay, "field 'wvPay'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.btnPay, "method 'onClick'");
    // DebouncingOnClickListener drops a second click that comes right after the first, so one tap
    // on the pay button cannot start two payment requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.llZhifubao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.llWeiXin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.rbZhiFuBao = null;
    target.rbWeiXin = null;
    target.tvCost = null;
    target.wvPay = null;
    target.checkbox = null;
  }
}
