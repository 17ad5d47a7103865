/*
 * Binds the cleaning list screen's LoadRecycleView and SwipeRefreshLayout by required id, failing
 * with the quoted description when either is missing, and clears both fields in unbind.
 */
package com.beldenex.app.servicepage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class ParkCleaningActivity$$ViewBinder<T extends com.beldenex.app.servicepage.view.ParkCleaningActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvCleaning, "field 'rvCleaning'");
    target.rvCleaning = finder.castView(view, R.id.rvCleaning, "field 'rvCleaning'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.rvCleaning = null;
    target.srlRefresh = null;
  }
}
