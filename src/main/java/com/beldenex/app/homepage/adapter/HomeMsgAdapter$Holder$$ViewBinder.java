/*
 * Connects HomeMsgAdapter.Holder's tvTitle field to the R.id.tvTitle view in bind, failing if that
 * view is missing. unbind sets the field back to null.
 */
package com.beldenex.app.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class HomeMsgAdapter$Holder$$ViewBinder<T extends HomeMsgAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
  }
}
