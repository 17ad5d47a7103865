/*
 * Looks up the web view and progress bar by id, casts them and stores them in the activity's
 * fields, so the activity can use them after binding. ButterKnife's findRequiredView throws if
 * either id is missing from the inflated layout.
 */
package com.beldenex.app.servicepage.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ThirdServiceDetailActivity$$ViewBinder<T extends ThirdServiceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wvService, "field 'wvService'");
    target.wvService = finder.castView(view, R.id.wvService, "field 'wvService'");
    view = finder.findRequiredView(source, R.id.pbProgress, "field 'pbProgress'");
    target.pbProgress = finder.castView(view, R.id.pbProgress, "field 'pbProgress'");
  }

  /**
   * Clears both fields so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.wvService = null;
    target.pbProgress = null;
  }
}
