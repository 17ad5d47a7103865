/*
 * Finds the list view and pull-to-refresh layout by id and assigns them to the activity's fields.
 * A click on the customer-service view calls the activity's no-argument onViewClicked. ButterKnife
 * throws if any of the three ids is missing from the layout.
 */
package com.beldenex.app.servicepage.zzsq;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class ZzsqRecordActivity$$ViewBinder<T extends ZzsqRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    // The listener is a DebouncingOnClickListener, so a second tap while a click is still being
    // handled is ignored.
    view = finder.findRequiredView(source, R.id.vKefu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears only the two fields; the click listener on vKefu stays attached.
   */
  @Override public void unbind(T target) {
    target.recycleView = null;
    target.swipeRefreshLayout = null;
  }
}
