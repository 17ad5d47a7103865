/*
 * Binds DirectorComplaintFragment's list and refresh layout. The fields rvComplaint and srlRefresh
 * are looked up under the ids loadRecycleView and swipeRefreshLayout, so the common_list layout
 * must keep those ids. unbind clears both fields.
 */
package com.beldenex.app.mine.director;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class DirectorComplaintFragment$$ViewBinder<T extends DirectorComplaintFragment> implements ButterKnife.ViewBinder<T> {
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
