/*
 * Wires HandleContractActivity's layout views into its fields and connects its two buttons, then
 * clears the fields again on unbind. bind finds each view by resource id through the Finder, casts
 * it to the declared field type and assigns it. btnNo and btnYes both get a debounced listener
 * that calls the same onViewClicked(View), and that method tells them apart by view id. vItem and
 * vItem2 are stored without a cast because their fields are plain View. unbind nulls all
 * twenty-one fields that bind filled.
 */
package com.beldenex.app.servicepage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class HandleContractActivity$$ViewBinder<T extends HandleContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    View view2;
    // findRequiredView reports the description string when the id is absent, so any missing id in
    // the layout fails during bind instead of leaving a null field for the activity to hit later.
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvType = finder.castView(finder.findRequiredView(source, R.id.tvType, "field 'tvType'"), R.id.tvType, "field 'tvType'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
    target.tvPark = finder.castView(finder.findRequiredView(source, R.id.tvPark, "field 'tvPark'"), R.id.tvPark, "field 'tvPark'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'"), R.id.tvNum, "field 'tvNum'");
    target.tvMain = finder.castView(finder.findRequiredView(source, R.id.tvMain, "field 'tvMain'"), R.id.tvMain, "field 'tvMain'");
    target.tvNewName = finder.castView(finder.findRequiredView(source, R.id.tvNewName, "field 'tvNewName'"), R.id.tvNewName, "field 'tvNewName'");
    target.tvNumber = finder.castView(finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.llBack = finder.castView(finder.findRequiredView(source, R.id.llBack, "field 'llBack'"), R.id.llBack, "field 'llBack'");
    target.tvOther = finder.castView(finder.findRequiredView(source, R.id.tvOther, "field 'tvOther'"), R.id.tvOther, "field 'tvOther'");
    target.upPhotoView = finder.castView(finder.findRequiredView(source, R.id.upPhotoView, "field 'upPhotoView'"), R.id.upPhotoView, "field 'upPhotoView'");
    // The lookup description names both the field and the method, because this one view feeds the
    // btnNo field and the click binding.
    view = finder.findRequiredView(source, R.id.btnNo, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = finder.castView(view, R.id.btnNo, "field 'btnNo'");
    view2 = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not open the reject
    // dialog twice.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = finder.castView(view, R.id.btnYes, "field 'btnYes'");
    view2 = view;
    // btnYes passes its own view to the same handler as btnNo; the handler's switch on the id
    // picks the dialog and the status code.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is needed here, since the field type is View, the type findRequiredView already
    // returns.
    target.vItem = finder.findRequiredView(source, R.id.vItem, "field 'vItem'");
    // The reason row is bound so the activity can hide it, together with vItem, when the response
    // has no audit result.
    target.llReason = finder.castView(finder.findRequiredView(source, R.id.llReason, "field 'llReason'"), R.id.llReason, "field 'llReason'");
    target.tvReason = finder.castView(finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'"), R.id.tvReason, "field 'tvReason'");
    target.vItem2 = finder.findRequiredView(source, R.id.vItem2, "field 'vItem2'");
    // The feedback row and its divider vItem2 are bound as a pair, because both are hidden
    // together when the response lacks feedback content.
    target.llFknr = finder.castView(finder.findRequiredView(source, R.id.llFknr, "field 'llFknr'"), R.id.llFknr, "field 'llFknr'");
    target.tvFknr = finder.castView(finder.findRequiredView(source, R.id.tvFknr, "field 'tvFknr'"), R.id.tvFknr, "field 'tvFknr'");
    target.tvBz = finder.castView(finder.findRequiredView(source, R.id.tvBz, "field 'tvBz'"), R.id.tvBz, "field 'tvBz'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same set of fields that bind assigned; the click listeners stay attached to the
    // views themselves.
    target.tvName = null;
    target.tvType = null;
    target.tvPhone = null;
    target.tvPark = null;
    target.tvNum = null;
    target.tvMain = null;
    target.tvNewName = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.llBack = null;
    target.tvOther = null;
    target.upPhotoView = null;
    target.btnNo = null;
    target.btnYes = null;
    target.vItem = null;
    target.llReason = null;
    target.tvReason = null;
    target.vItem2 = null;
    target.llFknr = null;
    target.tvFknr = null;
    target.tvBz = null;
  }
}
