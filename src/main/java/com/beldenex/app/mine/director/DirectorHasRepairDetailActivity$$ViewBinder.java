/*
 * Binds twelve views of the repair detail layout onto the fields of a
 * DirectorHasRepairDetailActivity, and later releases them. bind looks up each id in the given
 * source through the ButterKnife finder and casts each view to its field's type. unbind clears the
 * same twelve fields. bind must run after the layout is in place, because every lookup is
 * required.
 */
package com.beldenex.app.mine.director;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class DirectorHasRepairDetailActivity$$ViewBinder<T extends DirectorHasRepairDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception carrying the quoted field description when the id is
    // not in the source. A layout missing any of these ids therefore stops binding at that field.
    view = finder.findRequiredView(source, R.id.tvFinishTime, "field 'tvFinishTime'");
    // castView converts the found view to the declared type of the target field, so the widget
    // type in the layout has to match the field.
    target.tvFinishTime = finder.castView(view, R.id.tvFinishTime, "field 'tvFinishTime'");
    view = finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'");
    target.tvHouseNo = finder.castView(view, R.id.tvHouseNo, "field 'tvHouseNo'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvPersonName, "field 'tvPersonName'");
    target.tvPersonName = finder.castView(view, R.id.tvPersonName, "field 'tvPersonName'");
    view = finder.findRequiredView(source, R.id.tvPersonPhone, "field 'tvPersonPhone'");
    target.tvPersonPhone = finder.castView(view, R.id.tvPersonPhone, "field 'tvPersonPhone'");
    view = finder.findRequiredView(source, R.id.tvSubmitTime, "field 'tvSubmitTime'");
    target.tvSubmitTime = finder.castView(view, R.id.tvSubmitTime, "field 'tvSubmitTime'");
    view = finder.findRequiredView(source, R.id.rvPhoto, "field 'rvPhoto'");
    target.rvPhoto = finder.castView(view, R.id.rvPhoto, "field 'rvPhoto'");
    view = finder.findRequiredView(source, R.id.rvFinishPhoto, "field 'rvFinishPhoto'");
    target.rvFinishPhoto = finder.castView(view, R.id.rvFinishPhoto, "field 'rvFinishPhoto'");
    view = finder.findRequiredView(source, R.id.llPerson, "field 'llPerson'");
    target.llPerson = finder.castView(view, R.id.llPerson, "field 'llPerson'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tvRemark, "field 'tvRemark'");
  }

  /**
   * Setting every bound field to null drops the target's references to its views, and any later
   * access to these fields sees null.
   */
  @Override public void unbind(T target) {
    target.tvFinishTime = null;
    target.tvHouseNo = null;
    target.tvPhone = null;
    target.tvPersonName = null;
    target.tvPersonPhone = null;
    target.tvSubmitTime = null;
    target.rvPhoto = null;
    target.rvFinishPhoto = null;
    target.llPerson = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvRemark = null;
  }
}
