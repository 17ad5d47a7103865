/*
 * Connects the views of ShopCartPaymentActivity's layout to its fields for the ButterKnife
 * library, and sends taps on three views to its handlers. bind looks up each id in the given
 * source, casts the view to the field's declared type and stores it on the target. Taps on tvLjzf
 * and llLq call target.onClick, and taps on rlGd_ddqr call target.onViewClicked. unbind clears the
 * same twelve fields, so they hold views only between bind and unbind.
 */
package com.beldenex.app.member.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ShopCartPaymentActivity$$ViewBinder<T extends com.beldenex.app.member.activity.ShopCartPaymentActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // rlTop is a plain View, so it is stored without castView. Every lookup here is a required
    // one, so a layout that lacks any of these ids makes the whole bind fail rather than leave a
    // field null.
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = view;
    view = finder.findRequiredView(source, R.id.tvDeAddress, "field 'tvDeAddress'");
    target.tvDeAddress = finder.castView(view, R.id.tvDeAddress, "field 'tvDeAddress'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvMobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tvMobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvMoney2, "field 'tvMoney2'");
    target.tvMoney2 = finder.castView(view, R.id.tvMoney2, "field 'tvMoney2'");
    view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tvPay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tvMoney3, "field 'tvMoney3'");
    target.tvMoney3 = finder.castView(view, R.id.tvMoney3, "field 'tvMoney3'");
    view = finder.findRequiredView(source, R.id.tvUse, "field 'tvUse'");
    target.tvUse = finder.castView(view, R.id.tvUse, "field 'tvUse'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvLjzf, "method 'onClick'");
    // The debouncing listener drops clicks that arrive straight after one it has just passed on. A
    // fast double tap on the pay button therefore reaches onClick once, and only one payment
    // request is sent.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llLq, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlGd_ddqr, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay on the views, and
   * through them the views still reach the target.
   */
  @Override public void unbind(T target) {
    target.rlTop = null;
    target.tvDeAddress = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvMoney = null;
    target.tvMoney2 = null;
    target.tvPay = null;
    target.recyclerView = null;
    target.tvMoney3 = null;
    target.tvUse = null;
    target.tvType = null;
  }
}
