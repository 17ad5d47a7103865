/*
 * Binds MyComplaintFragment's list view and swipe-refresh layout to views found by resource id in
 * bind. ButterKnife's findRequiredView throws if either view is missing from the inflated layout,
 * and unbind nulls both fields so the fragment no longer holds the views.
 */
package com.beldenex.app.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class MyComplaintFragment$$ViewBinder<T extends MyComplaintFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rvComplaint = (LoadRecycleView) finder.castView((View) finder.findRequiredView(source, R.id.loadRecycleView, "field 'rvComplaint'"), R.id.loadRecycleView, "field 'rvComplaint'");
    target.srlRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'"), R.id.swipeRefreshLayout, "field 'srlRefresh'");
  }

  @Override public void unbind(T target) {
    target.rvComplaint = null;
    target.srlRefresh = null;
  }
}
