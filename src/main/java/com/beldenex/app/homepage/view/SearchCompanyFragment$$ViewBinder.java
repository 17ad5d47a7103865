/*
 * Binds the company search fragment's refresh layout and result list to the views with matching
 * ids in its inflated layout, and clears both references again on unbind.
 */
package com.beldenex.app.homepage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class SearchCompanyFragment$$ViewBinder<T extends SearchCompanyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView names the quoted field when the id is absent from the layout, so both views
    // must exist before the fragment's setup code runs.
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    view = finder.findRequiredView(source, R.id.rvCompany, "field 'rvCompany'");
    target.rvCompany = finder.castView(view, R.id.rvCompany, "field 'rvCompany'");
  }

  @Override
  public void unbind(T target) {
    target.srlRefresh = null;
    target.rvCompany = null;
  }
}
