/*
 * Binds a PaymentHistoryActivity to its layout: bind finds the list, the pull-to-refresh container
 * and the empty-state view by id and stores them in the target's fields, and unbind clears the
 * same three fields. No click listeners are attached.
 */
package com.beldenex.app.mine.region;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class PaymentHistoryActivity$$ViewBinder<T extends PaymentHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    // tvEmpty is declared as a plain View, so it is stored without a cast.
    target.tvEmpty = view;
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvEmpty = null;
  }
}
