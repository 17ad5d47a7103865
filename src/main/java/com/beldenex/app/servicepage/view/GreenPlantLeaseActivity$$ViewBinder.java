/*
 * Connects the lease list's RecyclerView and its pull-to-refresh container to views in a layout.
 * bind looks up both ids as required views and casts them, and unbind nulls both fields.
 */
package com.beldenex.app.servicepage.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class GreenPlantLeaseActivity$$ViewBinder<T extends GreenPlantLeaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes bind fail here instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.rvGreenPlant, "field 'rvGreenPlant'");
    target.rvGreenPlant = finder.<LoadRecycleView>castView(view, R.id.rvGreenPlant, "field 'rvGreenPlant'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.<SwipeRefreshLayout>castView(view, R.id.srlRefresh, "field 'srlRefresh'");
  }

  @Override public void unbind(T target) {
    target.rvGreenPlant = null;
    target.srlRefresh = null;
  }
}
