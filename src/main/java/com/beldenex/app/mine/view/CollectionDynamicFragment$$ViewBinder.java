/*
 * Looks up rvCollection and srlRefresh in the source by id and casts each into the fragment's
 * field, with findRequiredView throwing when either id is missing. unbind sets both fields back to
 * null so the fragment keeps no references to the released views.
 */
package com.beldenex.app.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class CollectionDynamicFragment$$ViewBinder<T extends CollectionDynamicFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvCollection, "field 'rvCollection'");
    target.rvCollection = finder.castView(view, R.id.rvCollection, "field 'rvCollection'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
  }

  @Override public void unbind(T target) {
    target.rvCollection = null;
    target.srlRefresh = null;
  }
}
