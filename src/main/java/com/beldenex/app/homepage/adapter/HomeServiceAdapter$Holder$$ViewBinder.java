/*
 * Connects HomeServiceAdapter.Holder's tvDay field to the R.id.tvDay view and tvName to the
 * R.id.tvName view, failing if either is missing. unbind sets both fields back to null.
 */
package com.beldenex.app.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class HomeServiceAdapter$Holder$$ViewBinder<T extends HomeServiceAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tvDay, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvDay = null;
    target.tvName = null;
  }
}
