/*
 * Wires the seven view fields of ApplyRecordCCAdapter.Holder to views in the row and clears them
 * on unbind. bind finds each required id in source, casts the view to the field's type and assigns
 * it; a missing id or a mismatched type fails with the quoted field description.
 */
package com.beldenex.app.servicepage.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;

public class ApplyRecordCCAdapter$Holder$$ViewBinder<T extends ApplyRecordCCAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvStatusInfo, "field 'tvStatusInfo'");
    target.tvStatusInfo = finder.castView(view, R.id.tvStatusInfo, "field 'tvStatusInfo'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    // tvBtn is cast to TextView, matching this holder's field type, even though ApplyRecordAdapter
    // inflates the same layout and expects a Button there.
    view = finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn'");
    target.tvBtn = finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the holder keeps no view references, so calling bindData afterwards would reach
    // null fields.
    target.rlTop = null;
    target.tvTitle = null;
    target.tvStatusInfo = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvBtn = null;
    target.tvType = null;
  }
}
