/*
 * Wires the views of RecordOrderAdapter.Holder by id: title, status info, status, date, the
 * next-arrow image and the top container. On unbind it clears them all. tvStatusInfo is cast to
 * DiyStyleTextView because that is the field's declared type.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;

public class RecordOrderAdapter$Holder$$ViewBinder<T extends RecordOrderAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up and casts the six views in field order. A view missing from item_record_order fails
   * the lookup, with the field named in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvStatusInfo, "field 'tvStatusInfo'");
    target.tvStatusInfo = finder.castView(view, R.id.tvStatusInfo, "field 'tvStatusInfo'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
    // castView checks that the view's type matches the field, here ImageView, and for rlTop a
    // RelativeLayout.
    target.ivNext = finder.castView(view, R.id.ivNext, "field 'ivNext'");
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
  }

  /**
   * Sets all six references back to null so the holder stops holding the row's views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvStatusInfo = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.ivNext = null;
    target.rlTop = null;
  }
}
