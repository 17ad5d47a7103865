/*
 * Links the single tvType field of a people row holder to the view with that id on bind, and sets
 * it back to null on unbind so the holder drops the reference.
 */
package com.beldenex.app.mine.worker.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class RecordOrderPeopleAdapter$Holder$$ViewBinder<T extends com.beldenex.app.mine.worker.adapter.RecordOrderPeopleAdapter.Holder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
  }

  @Override
  public void unbind(T target) {
    target.tvType = null;
  }
}
