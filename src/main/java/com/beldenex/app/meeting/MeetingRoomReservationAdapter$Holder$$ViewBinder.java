/*
 * Binds the nine text views of one booking row. bind finds each id in the row view and casts it
 * into the holder field of the same name, failing if any id is absent. unbind nulls all nine so a
 * released holder keeps no views.
 */
package com.beldenex.app.meeting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class MeetingRoomReservationAdapter$Holder$$ViewBinder<T extends MeetingRoomReservationAdapter.Holder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView result goes straight into its field.
    View view;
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
    // Looked up even though bindData hides it on every bind, so the id must still exist in the row
    // layout or bind fails.
    view = finder.findRequiredView(source, R.id.tvQxyd, "field 'tvQxyd'");
    target.tvQxyd = finder.castView(view, R.id.tvQxyd, "field 'tvQxyd'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
  }

  @Override
  public void unbind(T target) {
    // Clears fields in the same order as bind; a field added to one method needs adding to the
    // other.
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
