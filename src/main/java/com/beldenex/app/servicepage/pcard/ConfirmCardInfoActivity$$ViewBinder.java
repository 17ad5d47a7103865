/*
 * Looks up each view ConfirmCardInfoActivity uses by resource id, casts it into the matching field
 * and attaches the next button's click handler. unbind drops those references again.
 */
package com.beldenex.app.servicepage.pcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ConfirmCardInfoActivity$$ViewBinder<T extends com.beldenex.app.servicepage.pcard.ConfirmCardInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes binding fail, and the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.tvCommodity, "field 'tvCommodity'");
    target.tvCommodity = finder.castView(view, R.id.tvCommodity, "field 'tvCommodity'");
    view = finder.findRequiredView(source, R.id.llBack1, "field 'llBack1'");
    target.llBack1 = finder.castView(view, R.id.llBack1, "field 'llBack1'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPark, "field 'tvPark'");
    target.tvPark = finder.castView(view, R.id.tvPark, "field 'tvPark'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tvArea, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tvArea, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvPriceRow, "field 'tvPriceRow'");
    target.tvPriceRow = finder.castView(view, R.id.tvPriceRow, "field 'tvPriceRow'");
    view = finder.findRequiredView(source, R.id.llBack2, "field 'llBack2'");
    target.llBack2 = finder.castView(view, R.id.llBack2, "field 'llBack2'");
    // One lookup serves both the tvNext field and its click method, so the description names both.
    view = finder.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tvNext, "field 'tvNext'");
    // The debouncing listener absorbs rapid repeat taps, so a quick double tap does not send two
    // goPayment requests through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // All ten fields set in bind are nulled. The click listener stays attached to the tvNext view
    // itself.
    target.tvCommodity = null;
    target.llBack1 = null;
    target.tvName = null;
    target.tvPark = null;
    target.tvNum = null;
    target.tvArea = null;
    target.tvPrice = null;
    target.tvPriceRow = null;
    target.llBack2 = null;
    target.tvNext = null;
  }
}
