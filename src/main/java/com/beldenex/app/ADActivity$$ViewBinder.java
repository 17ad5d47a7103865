/*
 * Binds the ad activity's image view to its field when binding, and clears that field on unbind so
 * the activity drops the view reference.
 */
package com.beldenex.app;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class ADActivity$$ViewBinder<T extends ADActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_ad, "field 'ivAd'");
    target.ivAd = finder.castView(view, R.id.iv_ad, "field 'ivAd'");
  }

  @Override public void unbind(T target) {
    target.ivAd = null;
  }
}
