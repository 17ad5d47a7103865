/*
 * Binds the single WebView of ProtocolActivity, failing through findRequiredView if the layout
 * lacks it. unbind clears the reference.
 */
package com.beldenex.app.other.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

// Generated code from Butter Knife. Do not modify!
public class ProtocolActivity$$ViewBinder<T extends ProtocolActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
