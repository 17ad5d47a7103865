/*
 * Connects MyCouponsFragment to the list and refresh views of its layout and releases them again.
 * bind finds each view by id, throwing with the quoted field name when one is absent, and casts it
 * to the field type; unbind nulls both fields.
 */
package com.beldenex.app.member.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;
import com.beldenex.app.common.widget.LoadRecycleView;

public class MyCouponsFragment$$ViewBinder<T extends MyCouponsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loadRecycleView, "field 'rvComplaint'");
    target.rvComplaint = finder.castView(view, R.id.loadRecycleView, "field 'rvComplaint'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.swipeRefreshLayout, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.rvComplaint = null;
    target.srlRefresh = null;
  }
}
