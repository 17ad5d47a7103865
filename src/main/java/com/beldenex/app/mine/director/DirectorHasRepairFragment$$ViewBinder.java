/*
 * Binds the swipe refresh layout and the repair list of a DirectorHasRepairFragment from a source
 * view, throwing if either id is absent. unbind sets both fields back to null.
 */
package com.beldenex.app.mine.director;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class DirectorHasRepairFragment$$ViewBinder<T extends DirectorHasRepairFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    view = finder.findRequiredView(source, R.id.rvRepair, "field 'rvRepair'");
    target.rvRepair = finder.castView(view, R.id.rvRepair, "field 'rvRepair'");
  }

  @Override public void unbind(T target) {
    target.srlRefresh = null;
    target.rvRepair = null;
  }
}
