/*
 * Binds HistoryBookingActivity's list view and its swipe refresh layout by id, then clears both
 * fields on unbind.
 */
package com.beldenex.app.meeting;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class HistoryBookingActivity$$ViewBinder<T extends HistoryBookingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The field srlRefresh is looked up by the id swipeRefreshLayout. Because the two names
    // differ, renaming either one also means changing this line.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.swipeRefreshLayout, "field 'srlRefresh'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.srlRefresh = null;
  }
}
