/*
 * Binds the dynamic search fragment's list and refresh layout to the views with matching ids, and
 * nulls both references on unbind.
 */
package com.beldenex.app.homepage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class SearchDynamicFragment$$ViewBinder<T extends SearchDynamicFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView report the quoted field, so both views must be present
    // in the inflated layout.
    view = finder.findRequiredView(source, R.id.rvDynamic, "field 'rvDynamic'");
    target.rvDynamic = finder.castView(view, R.id.rvDynamic, "field 'rvDynamic'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.rvDynamic = null;
    target.srlRefresh = null;
  }
}
