/*
 * Connects an ApplyRecordCCActivity to its inflated layout. bind looks up the list and refresh
 * views by id, casts them into the activity's fields, and sends clicks on the vKefu view to kefu
 * through a debouncing listener. unbind clears the two fields again, so bind must run after the
 * layout exists and before those fields are read.
 */
package com.beldenex.app.servicepage.ght;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ApplyRecordCCActivity$$ViewBinder<T extends ApplyRecordCCActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.vKefu, "method 'kefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefu();
      }
    });
  }

  /**
   * Only the two view fields are nulled; the click listener set in bind stays on the vKefu view.
   */
  @Override public void unbind(T target) {
    target.recycleView = null;
    target.swipeRefreshLayout = null;
  }
}
