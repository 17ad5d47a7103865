/*
 * Connects OrderConfirmationActivity to its layout. bind finds each view by id and stores the
 * typed view in the matching activity field. It gives the decrement, count, increment, price and
 * finish views a click listener that calls onViewClicked, which tells them apart by id. tvFinish
 * gets only the listener and no field, and unbind clears the eight fields.
 */
package com.beldenex.app.meeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;

public class OrderConfirmationActivity$$ViewBinder<T extends OrderConfirmationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.vLess, "field 'vLess' and method 'onViewClicked'");
    target.vLess = (ImageView) finder.castView(view, R.id.vLess, "field 'vLess'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a quick double tap counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = (TextView) finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.vAdd, "field 'vAdd' and method 'onViewClicked'");
    target.vAdd = (ImageView) finder.castView(view, R.id.vAdd, "field 'vAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = (TextView) finder.castView(view, R.id.tvPay, "field 'tvPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
    // tvTips is cast to DiyStyleTextView, so the layout must declare that class for this id.
    target.tvTips = (DiyStyleTextView) finder.castView(view, R.id.tvTips, "field 'tvTips'");
    // tvFinish needs only a listener because the activity keeps no field for it; this is the view
    // that starts payment.
    view = (View) finder.findRequiredView(source, R.id.tvFinish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * All eight fields are cleared; the listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.vLess = null;
    target.tvNumber = null;
    target.vAdd = null;
    target.tvPay = null;
    target.tvTips = null;
  }
}
