/*
 * Fills the eight TextView fields of a MyBookingAdapter row holder from the row view. bind finds
 * each id in the source view, casts it to TextView and stores it on the holder, and unbind sets
 * all eight back to null. No click handlers are attached here; the cancel text's listener is set
 * in bindData for each row.
 */
package com.beldenex.app.meeting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MyBookingAdapter$Holder$$ViewBinder<T extends MyBookingAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops the bind if the row layout lacks any of these ids, and the quoted
    // string names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.tvXdsj, "field 'tvXdsj'");
    target.tvXdsj = (TextView) finder.castView(view, R.id.tvXdsj, "field 'tvXdsj'");
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.tvPerson, "field 'tvPerson'");
    target.tvPerson = (TextView) finder.castView(view, R.id.tvPerson, "field 'tvPerson'");
    view = (View) finder.findRequiredView(source, R.id.tvEquipment, "field 'tvEquipment'");
    target.tvEquipment = (TextView) finder.castView(view, R.id.tvEquipment, "field 'tvEquipment'");
    view = (View) finder.findRequiredView(source, R.id.tvPay, "field 'tvPay'");
    target.tvPay = (TextView) finder.castView(view, R.id.tvPay, "field 'tvPay'");
    view = (View) finder.findRequiredView(source, R.id.tvQxyd, "field 'tvQxyd'");
    target.tvQxyd = (TextView) finder.castView(view, R.id.tvQxyd, "field 'tvQxyd'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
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
  }
}
