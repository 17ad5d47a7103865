/*
 * Finds the nine text views of a booking history item by id and assigns them to
 * HistoryBookingAdapter.Holder's fields, attaching no listeners; unbind nulls all nine.
 */
package com.beldenex.app.meeting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class HistoryBookingAdapter$Holder$$ViewBinder<T extends HistoryBookingAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Every lookup is required: if the layout lacks any of these ids, findRequiredView throws and
    // names the field in its message.
    view = finder.findRequiredView(source, R.id.tvXdsj, "field 'tvXdsj'");
    target.tvXdsj = finder.castView(view, R.id.tvXdsj, "field 'tvXdsj'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvPerson, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tvPerson, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tvEquipment, "field 'tvEquipment'");
    target.tvEquipment = finder.castView(view, R.id.tvEquipment, "field 'tvEquipment'");
    view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tvPay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.tvQxyd, "field 'tvQxyd'");
    target.tvQxyd = finder.castView(view, R.id.tvQxyd, "field 'tvQxyd'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
  }

  /**
   * Sets each of the nine fields to null so the holder drops its view references.
   */
  @Override public void unbind(T target) {
    target.tvXdsj = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvPerson = null;
    target.tvEquipment = null;
    target.tvPay = null;
    target.tvQxyd = null;
    target.tvState = null;
  }
}
