/*
 * Binds the four views of the search list screen for ButterKnife: `bind` looks up each id in
 * `source`, casts the view to the field's type and stores it on the target activity. `unbind`
 * clears the same four fields again. The quoted field names are used only as labels in the
 * messages raised when a view is absent or has the wrong type.
 */
package com.beldenex.app.common.base;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class SearchListActivity$$ViewBinder<T extends SearchListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so a layout without one of these ids fails here instead of leaving a
    // null field for later code to trip over.
    view = finder.findRequiredView(source, R.id.et_search_input, "field 'etSearchInput'");
    target.etSearchInput = finder.castView(view, R.id.et_search_input, "field 'etSearchInput'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_dialog, "field 'tvDialog'");
    target.tvDialog = finder.castView(view, R.id.tv_dialog, "field 'tvDialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sidrbar'");
    target.sidrbar = finder.castView(view, R.id.sidrbar, "field 'sidrbar'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references after teardown keeps the activity from holding on to the view tree
    // it no longer shows.
    target.etSearchInput = null;
    target.listview = null;
    target.tvDialog = null;
    target.sidrbar = null;
  }
}
