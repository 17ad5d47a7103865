/*
 * Binds the help list and its refresh layout to fields, and routes clicks on the tvMenu view to
 * the activity's onClick. unbind clears only the two fields and leaves the click listener on the
 * view.
 */
package com.beldenex.app.mine.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beldenex.app.R;

public class HelpCenterActivity$$ViewBinder<T extends HelpCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvHelp, "field 'rvHelp'");
    target.rvHelp = finder.castView(view, R.id.rvHelp, "field 'rvHelp'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    // tvMenu is required even though no field holds it. DebouncingOnClickListener ignores a click
    // that comes right after one it has just handled, and forwards the clicked view otherwise.
    view = finder.findRequiredView(source, R.id.tvMenu, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.rvHelp = null;
    target.srlRefresh = null;
  }
}
