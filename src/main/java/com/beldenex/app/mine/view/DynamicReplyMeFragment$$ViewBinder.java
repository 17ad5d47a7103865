/*
 * Fills the fragment's two view fields with views looked up by id in the source, cast to each
 * field's type, and sets them back to null on unbind.
 */
package com.beldenex.app.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class DynamicReplyMeFragment$$ViewBinder<T extends DynamicReplyMeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the source has no view with this id, findRequiredView fails and names the field in its
    // message, so the fragment's layout must contain both ids.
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
