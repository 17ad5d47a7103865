/*
 * Binds seven PayDetailActivity view fields by id and routes clicks from five views to its
 * handlers through debouncing listeners. findRequiredView looks each view up and castView casts it
 * to the field's type; the quoted text names the field or method in any failure message. unbind
 * nulls the same seven fields, so after it runs the activity no longer references those views.
 */
package com.beldenex.app.mine.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class PayDetailActivity$$ViewBinder<T extends PayDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvShouldPay, "field 'tvShouldPay'");
    target.tvShouldPay = finder.castView(view, R.id.tvShouldPay, "field 'tvShouldPay'");
    view = finder.findRequiredView(source, R.id.cbOpenInvoice, "field 'cbOpenInvoice'");
    target.cbOpenInvoice = finder.castView(view, R.id.cbOpenInvoice, "field 'cbOpenInvoice'");
    view = finder.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tvCoupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.tvReallyPay, "field 'tvReallyPay'");
    target.tvReallyPay = finder.castView(view, R.id.tvReallyPay, "field 'tvReallyPay'");
    view = finder.findRequiredView(source, R.id.rbZhiFuBao, "field 'rbZhiFuBao'");
    target.rbZhiFuBao = finder.castView(view, R.id.rbZhiFuBao, "field 'rbZhiFuBao'");
    view = finder.findRequiredView(source, R.id.rbWeiXin, "field 'rbWeiXin'");
    target.rbWeiXin = finder.castView(view, R.id.rbWeiXin, "field 'rbWeiXin'");
    view = finder.findRequiredView(source, R.id.tvCost, "field 'tvCost'");
    target.tvCost = finder.castView(view, R.id.tvCost, "field 'tvCost'");
    // btnPay, llChooseCoupon, llZhifubao and llWeiXin each get their own listener, all forwarding
    // to onClick, which tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.btnPay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llChooseCoupon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llZhifubao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llWeiXin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // ivEdit is annotated for two handlers, so its single listener calls both in turn: onClick
    // with the view, then the no-argument onViewClicked. A view holds one click listener, so
    // merging them keeps either from replacing the other.
    view = finder.findRequiredView(source, R.id.ivEdit, "method 'onClick' and method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.tvShouldPay = null;
    target.cbOpenInvoice = null;
    target.tvCoupon = null;
    target.tvReallyPay = null;
    target.rbZhiFuBao = null;
    target.rbWeiXin = null;
    target.tvCost = null;
  }
}
