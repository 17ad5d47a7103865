/*
 * Copies six views of a handled-task row from a layout into a TaskHasHandleAdapter.VH, and clears
 * them again. bind runs when the VH constructor calls ButterKnife.bind. It finds each id with
 * findRequiredView, which fails when the id is missing from the layout, and casts the view with
 * castView, which fails on a type mismatch. unbind sets every field to null so the holder releases
 * the views.
 */
package com.beldenex.app.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.beldenex.app.R;

public class TaskHasHandleAdapter$VH$$ViewBinder<T extends TaskHasHandleAdapter.VH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.ivPhoto, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tvHouseNo, "field 'tvHouseNo'");
    target.tvHouseNo = finder.castView(view, R.id.tvHouseNo, "field 'tvHouseNo'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    // tvFinishTime is the one binding not shared with TaskNoHandleAdapter's binder, which binds
    // tvContent in its place.
    view = finder.findRequiredView(source, R.id.tvFinishTime, "field 'tvFinishTime'");
    target.tvFinishTime = finder.castView(view, R.id.tvFinishTime, "field 'tvFinishTime'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.ivPhoto = null;
    target.tvHouseNo = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvFinishTime = null;
  }
}
