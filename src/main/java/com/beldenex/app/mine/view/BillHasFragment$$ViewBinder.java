/*
 * Binds BillHasFragment's paid-bill list and refresh layout by id, and sets both fields back to
 * null on unbind.
 */
package com.beldenex.app.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class BillHasFragment$$ViewBinder<T extends com.beldenex.app.mine.view.BillHasFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvBill, "field 'rvBill'");
    target.rvBill = finder.castView(view, R.id.rvBill, "field 'rvBill'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.rvBill = null;
    target.srlRefresh = null;
  }
}
