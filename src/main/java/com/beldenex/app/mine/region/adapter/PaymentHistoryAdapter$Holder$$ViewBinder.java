/*
 * Connects the payment history row holder to its views. bind looks up each id in the row, casts
 * the view to the field's type and stores it; unbind clears the same nine fields, so a field added
 * to the holder needs a matching pair of lines in both.
 */
package com.beldenex.app.mine.region.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class PaymentHistoryAdapter$Holder$$ViewBinder<T extends PaymentHistoryAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout has no such id, so
    // a missing view is reported at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.tvCost, "field 'tvCost'");
    target.tvCost = finder.castView(view, R.id.tvCost, "field 'tvCost'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvCost2, "field 'tvCost2'");
    target.tvCost2 = finder.castView(view, R.id.tvCost2, "field 'tvCost2'");
    view = finder.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tvCoupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.tvPayType, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tvPayType, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tvPayNum, "field 'tvPayNum'");
    target.tvPayNum = finder.castView(view, R.id.tvPayNum, "field 'tvPayNum'");
    view = finder.findRequiredView(source, R.id.llDetail, "field 'llDetail'");
    target.llDetail = finder.castView(view, R.id.llDetail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    // rlTop and ivXiala are declared as plain View, so no cast is needed.
    target.rlTop = view;
    view = finder.findRequiredView(source, R.id.ivXiala, "field 'ivXiala'");
    target.ivXiala = view;
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be released while the holder object lives on.
    target.tvCost = null;
    target.tvDate = null;
    target.tvCost2 = null;
    target.tvCoupon = null;
    target.tvPayType = null;
    target.tvPayNum = null;
    target.llDetail = null;
    target.rlTop = null;
    target.ivXiala = null;
  }
}
