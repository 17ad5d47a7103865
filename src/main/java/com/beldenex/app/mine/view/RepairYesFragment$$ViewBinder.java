/*
 * Connects a RepairYesFragment to its layout. bind finds the two required views by id and casts
 * them into the fragment's fields. unbind sets both fields back to null, so no view references
 * outlive the view.
 */
package com.beldenex.app.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class RepairYesFragment$$ViewBinder<T extends RepairYesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvRepair = (LoadRecycleView) finder.castView(finder.<View>findRequiredView(source, R.id.rvRepair, "field 'rvRepair'"), R.id.rvRepair, "field 'rvRepair'");
    target.srlRefresh = (SwipeRefreshLayout) finder.castView(finder.<View>findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'"), R.id.srlRefresh, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.rvRepair = null;
    target.srlRefresh = null;
  }
}
