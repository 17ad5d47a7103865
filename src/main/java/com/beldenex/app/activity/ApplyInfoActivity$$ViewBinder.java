/*
 * Binds the list and the refresh layout of ApplyInfoActivity's layout to its fields, failing if
 * either id is missing. unbind nulls both fields so the activity stops referencing the views.
 */
package com.beldenex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ApplyInfoActivity$$ViewBinder<T extends com.beldenex.app.activity.ApplyInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
