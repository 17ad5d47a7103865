/*
 * Binds RegionComplaintFragment's list and refresh layout. bind looks up both required views in
 * source, casts them to LoadRecycleView and SwipeRefreshLayout, and stores them; unbind clears
 * both fields. No listeners are set here, because the fragment attaches its own.
 */
package com.beldenex.app.mine.region;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class RegionComplaintFragment$$ViewBinder<T extends RegionComplaintFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loadRecycleView, "field 'rvComplaint'");
    target.rvComplaint = finder.castView(view, R.id.loadRecycleView, "field 'rvComplaint'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.swipeRefreshLayout, "field 'srlRefresh'");
  }

  @Override public void unbind(T target) {
    target.rvComplaint = null;
    target.srlRefresh = null;
  }
}
