/*
 * Connects H5Activity's view fields to the views of its layout and ties the more icon to
 * moreClick. bind looks each view up by id with findRequiredView, which fails with the quoted
 * field description when the layout lacks it, then castView converts it to the field's type.
 * unbind nulls the same eight fields so the activity stops holding its views.
 */
package com.beldenex.app.common.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class H5Activity$$ViewBinder<T extends H5Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // vBar is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_bar, "field 'vBar'");
    target.vBar = view;
    view = finder.findRequiredView(source, R.id.fl_top, "field 'flTop'");
    target.flTop = finder.castView(view, R.id.fl_top, "field 'flTop'");
    view = finder.findRequiredView(source, R.id.pb_downloading, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.pb_downloading, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleview'");
    target.titleview = finder.castView(view, R.id.tv_title, "field 'titleview'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'moreClick'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    // Clicks on iv_more go through a debouncing listener, which drops a second click arriving
    // right after the first, so one tap opens only one popup menu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMenu, "field 'tvMenu'");
    target.tvMenu = finder.castView(view, R.id.tvMenu, "field 'tvMenu'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
  }

  /**
   * Must clear exactly the fields bind set; a field added to bind but not here stays referenced
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.vBar = null;
    target.flTop = null;
    target.progressBar = null;
    target.titleview = null;
    target.ivBack = null;
    target.ivMore = null;
    target.tvMenu = null;
    target.webView = null;
  }
}
