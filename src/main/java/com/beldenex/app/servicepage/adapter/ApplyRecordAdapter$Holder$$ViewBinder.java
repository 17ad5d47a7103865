/*
 * Wires the eight view fields of ApplyRecordAdapter.Holder to views in the row and clears them
 * again. bind looks up each id in source through the finder, casts the view to the field's
 * declared type and assigns it, and unbind sets every field back to null so the holder stops
 * referencing the views.
 */
package com.beldenex.app.servicepage.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;

public class ApplyRecordAdapter$Holder$$ViewBinder<T extends ApplyRecordAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required lookup fails with the quoted field description when the id is absent, and
    // castView fails the same way if the view does not fit the field's type; for example, tvBtn
    // must be a Button here.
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
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn'");
    target.tvBtn = finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
    target.ivNext = finder.castView(view, R.id.ivNext, "field 'ivNext'");
  }

  @Override
  public void unbind(T target) {
    target.rlTop = null;
    target.tvTitle = null;
    target.tvStatusInfo = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvType = null;
    target.tvBtn = null;
    target.ivNext = null;
  }
}
