/*
 * Looks up the five views that DiscountDetailsDialog marks with @Bind in the inflated layout,
 * stores them in its fields, and clears them again on unbind. findRequiredView fails with the
 * quoted field description when an id is missing from the layout. castView converts each view to
 * the field's declared type, while the plain View field is stored without a cast.
 */
package com.beldenex.app.member;

import android.view.View;
import android.widget.TextView;

import com.beldenex.app.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class DiscountDetailsDialog$$ViewBinder<T extends DiscountDetailsDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPriceTotal, "field 'tvPriceTotal'");
    target.tvPriceTotal = finder.castView(view, R.id.tvPriceTotal, "field 'tvPriceTotal'");
    view = finder.findRequiredView(source, R.id.tvDiscountTotal, "field 'tvDiscountTotal'");
    target.tvDiscountTotal = finder.castView(view, R.id.tvDiscountTotal, "field 'tvDiscountTotal'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvExemption, "field 'tvExemption'");
    target.tvExemption = finder.castView(view, R.id.tvExemption, "field 'tvExemption'");
  }

  /**
   * Only the field references are cleared here; the views and any listeners the dialog set on them
   * stay as they are.
   */
  @Override public void unbind(T target) {
    target.tvPriceTotal = null;
    target.tvDiscountTotal = null;
    target.view = null;
    target.tvPrice = null;
    target.tvExemption = null;
  }
}
