/*
 * Binds the payment screen's web view, progress bar and back control to the target, and nulls them
 * in unbind; all three must exist in the layout.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wvPay, "field 'wvPay'");
    target.wvPay = finder.castView(view, R.id.wvPay, "field 'wvPay'");
    view = finder.findRequiredView(source, R.id.pbProgress, "field 'pbProgress'");
    target.pbProgress = finder.castView(view, R.id.pbProgress, "field 'pbProgress'");
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    // tvBack is declared as a plain View, so no cast is needed.
    target.tvBack = view;
  }

  @Override public void unbind(T target) {
    target.wvPay = null;
    target.pbProgress = null;
    target.tvBack = null;
  }
}
