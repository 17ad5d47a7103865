/*
 * Connects SystemMessageFragment's message list and refresh layout fields to its inflated layout,
 * requiring both ids to exist and casting each found view to its field type; unbind sets both
 * fields back to null.
 */
package com.beldenex.app.homepage.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.homepage.widget.SlideRecyclerView;

public class SystemMessageFragment$$ViewBinder<T extends com.beldenex.app.homepage.view.SystemMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvMessage, "field 'rvMessage'");
    target.rvMessage = (SlideRecyclerView) finder.castView(view, R.id.rvMessage, "field 'rvMessage'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
  }

  /**
   * After this runs the fragment holds no reference to either view.
   */
  @Override
  public void unbind(T target) {
    target.rvMessage = null;
    target.srlRefresh = null;
  }
}
