/*
 * Looks up the two required views of the public-message layout by id, casts them and stores them
 * in the fragment's fields; unbind sets both fields back to null so the fragment keeps no view
 * references once unbound.
 */
package com.beldenex.app.homepage.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.homepage.widget.SlideRecyclerView;

public class PublicMessageFragment$$ViewBinder<T extends com.beldenex.app.homepage.view.PublicMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and ButterKnife puts it in the error it raises when
    // a required view is missing.
    view = (View) finder.findRequiredView(source, R.id.rvMessage, "field 'rvMessage'");
    target.rvMessage = (SlideRecyclerView) finder.castView(view, R.id.rvMessage, "field 'rvMessage'");
    view = (View) finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.rvMessage = null;
    target.srlRefresh = null;
  }
}
