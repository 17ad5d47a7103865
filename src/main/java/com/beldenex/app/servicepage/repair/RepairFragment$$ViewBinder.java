/*
 * Binds RepairFragment's list and pull-to-refresh views by id through ButterKnife and clears both
 * fields in unbind; the field names differ from the ids loadRecycleView and swipeRefreshLayout.
 */
package com.beldenex.app.servicepage.repair;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class RepairFragment$$ViewBinder<T extends RepairFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loadRecycleView, "field 'rvComplaint'");
    target.rvComplaint = finder.castView(view, R.id.loadRecycleView, "field 'rvComplaint'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.swipeRefreshLayout, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.rvComplaint = null;
    target.srlRefresh = null;
  }
}
