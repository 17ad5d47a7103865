/*
 * Binds the splash screen's cover image and skip label to the fields of a SplashActivity, failing
 * if either id is missing from the layout, and sets both fields back to null in unbind.
 */
package com.beldenex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.ivCover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tvSkip, "field 'tvSkip'");
    target.tvSkip = finder.castView(view, R.id.tvSkip, "field 'tvSkip'");
  }

  @Override
  public void unbind(T target) {
    target.ivCover = null;
    target.tvSkip = null;
  }
}
