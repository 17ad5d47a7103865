/*
 * Butter Knife view binder for the repair list fragment. bind finds the swipe-refresh layout and
 * the loading recycler view in the inflated layout and assigns them to the fragment's fields.
 * unbind sets both references back to null.
 */
package com.beldenex.app.mine.director;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class DirectorRepairListFragment$$ViewBinder<T extends com.beldenex.app.mine.director.DirectorRepairListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is used in the error reported when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'");
    target.srlRefresh = finder.<SwipeRefreshLayout>castView(view, R.id.swipeRefreshLayout, "field 'srlRefresh'");
    view = finder.findRequiredView(source, R.id.loadRecycleView, "field 'rvRepair'");
    target.rvRepair = finder.<LoadRecycleView>castView(view, R.id.loadRecycleView, "field 'rvRepair'");
  }

  @Override
  public void unbind(T target) {
    target.srlRefresh = null;
    target.rvRepair = null;
  }
}
