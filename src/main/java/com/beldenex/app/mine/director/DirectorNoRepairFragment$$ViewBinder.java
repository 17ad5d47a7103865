/*
 * Looks up the swipe-refresh layout and the repair list view by resource id in the given source
 * and stores them on the fragment's fields. ButterKnife's findRequiredView throws when an id is
 * missing, so both views must exist in the fragment's layout. Unbind clears both fields.
 */
package com.beldenex.app.mine.director;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class DirectorNoRepairFragment$$ViewBinder<T extends DirectorNoRepairFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.srlRefresh = finder.<SwipeRefreshLayout>castView((View) finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'"), R.id.srlRefresh, "field 'srlRefresh'");
    target.rvRepair = finder.<LoadRecycleView>castView((View) finder.findRequiredView(source, R.id.rvRepair, "field 'rvRepair'"), R.id.rvRepair, "field 'rvRepair'");
  }

  @Override
  public void unbind(T target) {
    target.srlRefresh = null;
    target.rvRepair = null;
  }
}
