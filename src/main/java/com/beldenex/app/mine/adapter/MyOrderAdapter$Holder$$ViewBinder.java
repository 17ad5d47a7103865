/*
 * Fills the eight view fields of a MyOrderAdapter.Holder from a service order row and clears them
 * on unbind. Each view is looked up by resource id. Every view except ivNext is cast to its
 * field's declared type, and ivNext is stored as a plain View.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.DiyStyleTextView;

public class MyOrderAdapter$Holder$$ViewBinder<T extends MyOrderAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a row layout lacking any of these ids fails when the holder is
   * bound instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
    // No cast is needed because the ivNext field is declared as View, so the layout may use any
    // view type for it.
    target.ivNext = view;
    view = finder.findRequiredView(source, R.id.tvBtn, "field 'tvBtn'");
    target.tvBtn = finder.castView(view, R.id.tvBtn, "field 'tvBtn'");
  }

  @Override public void unbind(T target) {
    target.rlTop = null;
    target.tvTitle = null;
    target.tvStatusInfo = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvType = null;
    target.ivNext = null;
    target.tvBtn = null;
  }
}
