/*
 * Wires MyBookingActivity to its layout. bind finds the list, the pull-to-refresh container and
 * the right-hand title text by id, casts each into the matching activity field, and sends taps on
 * that text to onViewClicked. unbind clears the fields.
 */
package com.beldenex.app.meeting;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class MyBookingActivity$$ViewBinder<T extends MyBookingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops the bind if the inflated layout lacks this id, so every id used here
    // must exist in it.
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'");
    target.srlRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field 'srlRefresh'");
    view = (View) finder.findRequiredView(source, R.id.tvRight2, "field 'tvRight2' and method 'onViewClicked'");
    target.tvRight2 = (TextView) finder.castView(view, R.id.tvRight2, "field 'tvRight2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listener set in bind stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.srlRefresh = null;
    target.tvRight2 = null;
  }
}
