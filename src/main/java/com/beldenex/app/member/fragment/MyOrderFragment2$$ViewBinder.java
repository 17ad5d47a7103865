/*
 * Connects MyOrderFragment2 to the loading list and refresh views of its layout and releases them.
 * bind finds each view by id, throwing with the quoted field name when one is absent, and casts it
 * to the field type; unbind nulls both fields afterwards.
 */
package com.beldenex.app.member.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class MyOrderFragment2$$ViewBinder<T extends MyOrderFragment2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loadRecycleView, "field 'loadRecycleView'");
    target.loadRecycleView = finder.castView(view, R.id.loadRecycleView, "field 'loadRecycleView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.loadRecycleView = null;
    target.swipeRefreshLayout = null;
  }
}
