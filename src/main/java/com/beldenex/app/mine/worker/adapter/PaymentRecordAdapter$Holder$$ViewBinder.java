/*
 * Connects each view field of a payment record row holder to the view with the matching id inside
 * the row, and clears those references again. bind fills the seven fields one after another, each
 * through a required lookup followed by a cast to the field's declared type. unbind sets the same
 * seven fields back to null, so the holder stops pointing at the row's views.
 */
package com.beldenex.app.mine.worker.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class PaymentRecordAdapter$Holder$$ViewBinder<T extends com.beldenex.app.mine.worker.adapter.PaymentRecordAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description passed with the id lets a missing view be reported by field name.
    // castView then turns the plain View into the type the holder field declares.
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
  }

  @Override
  public void unbind(T target) {
    target.rlTop = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDate = null;
    target.tvType = null;
    target.tvMoney = null;
  }
}
