/*
 * Finds five views of one CertRecordAdapter row by resource id, stores each in the matching Holder
 * field, and clears those fields again in unbind. The fields stay null until bind has run, so
 * bindData's use of tvName, tvCompany and tvDate relies on it having been called.
 */
package com.beldenex.app.other.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class CertRecordAdapter$Holder$$ViewBinder<T extends CertRecordAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails if the row lacks that id, and the quoted field name labels the
   * failure. castView then casts the view to the field's declared type, so a layout view of the
   * wrong type also fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ivXiala, "field 'ivXiala'");
    target.ivXiala = finder.castView(view, R.id.ivXiala, "field 'ivXiala'");
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
  }

  /**
   * Drops every view reference set by bind, so the holder no longer holds the row's views and
   * reads of these fields give null.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvCompany = null;
    target.tvDate = null;
    target.ivXiala = null;
    target.rlTop = null;
  }
}
