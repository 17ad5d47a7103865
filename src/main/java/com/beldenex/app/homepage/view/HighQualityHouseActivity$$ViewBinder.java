/*
 * Wires the high-quality house screen's views for ButterKnife. bind looks up the refresh layout,
 * house list and top anchor by id in the source, casts them and stores them in the target's
 * fields. It also routes debounced taps on the filter menu item to the target's onClick, and
 * unbind nulls the three fields.
 */
package com.beldenex.app.homepage.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class HighQualityHouseActivity$$ViewBinder<T extends HighQualityHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.<SwipeRefreshLayout>castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    view = finder.findRequiredView(source, R.id.rvHouse, "field 'rvHouse'");
    target.rvHouse = finder.<LoadRecycleView>castView(view, R.id.rvHouse, "field 'rvHouse'");
    view = finder.findRequiredView(source, R.id.vTop, "field 'vTop'");
    target.vTop = view;
    // The menu item only gets a click listener and is never stored in a field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tvMenu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.srlRefresh = null;
    target.rvHouse = null;
    target.vTop = null;
  }
}
