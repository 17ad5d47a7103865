/*
 * Binds DynamicMySetFragment's list and its swipe-to-refresh container by id with explicit casts
 * and no click listeners; unbind nulls both fields.
 */
package com.beldenex.app.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class DynamicMySetFragment$$ViewBinder<T extends DynamicMySetFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvDynamic, "field 'rvDynamic'");
    // Explicit type arguments fix the cast target to the custom LoadRecycleView here and to
    // SwipeRefreshLayout below.
    target.rvDynamic = finder.<LoadRecycleView>castView(view, R.id.rvDynamic, "field 'rvDynamic'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.<SwipeRefreshLayout>castView(view, R.id.srlRefresh, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.rvDynamic = null;
    target.srlRefresh = null;
  }
}
