/*
 * Finds the complaint list view and swipe-refresh layout in the source by id, casts them and
 * stores them on the fragment's fields; unbind nulls both fields so the fragment stops holding
 * those views.
 */
package com.beldenex.app.servicepage.complaint;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class ComplaintFragment$$ViewBinder<T extends ComplaintFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The label string names the field in the error raised when the id is missing from the layout.
    target.rvComplaint = (LoadRecycleView) finder.castView((View) finder.findRequiredView(source, R.id.loadRecycleView, "field 'rvComplaint'"), R.id.loadRecycleView, "field 'rvComplaint'");
    target.srlRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'"), R.id.swipeRefreshLayout, "field 'srlRefresh'");
  }

  @Override public void unbind(T target) {
    target.rvComplaint = null;
    target.srlRefresh = null;
  }
}
