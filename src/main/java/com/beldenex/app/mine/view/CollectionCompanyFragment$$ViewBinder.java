/*
 * Binds the collection list and the pull-to-refresh container of CollectionCompanyFragment's
 * layout to its fields, and unbind clears them. Unlike the tag screens, no click handlers are
 * attached.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class CollectionCompanyFragment$$ViewBinder<T extends CollectionCompanyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, naming the field in its message.
    view = finder.findRequiredView(source, R.id.rvCollection, "field 'rvCollection'");
    target.rvCollection = finder.castView(view, R.id.rvCollection, "field 'rvCollection'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.rvCollection = null;
    target.srlRefresh = null;
  }
}
